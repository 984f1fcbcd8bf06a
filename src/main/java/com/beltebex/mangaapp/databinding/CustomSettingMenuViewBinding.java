/*
 * Declares the typed handle for a layout holding one image view and four text views. Subclasses
 * fill the fields through the protected constructor. Callers get an instance from one of the
 * inflate methods, or from bind on a view already inflated from that layout.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binding for R.layout.custom_setting_menu_view, the reader quick menu. No variables.
 */
public abstract class CustomSettingMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvFavorite;

  @NonNull
  public final TextView tvLandscape;

  @NonNull
  public final TextView tvPortrait;

  @NonNull
  public final TextView tvRightLeft;

  @NonNull
  public final TextView tvTopBottom;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are stored
   * as given, with no null check.
   */
  protected CustomSettingMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvFavorite,
      TextView tvLandscape,
      TextView tvPortrait,
      TextView tvRightLeft,
      TextView tvTopBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvFavorite = imvFavorite;
    this.tvLandscape = tvLandscape;
    this.tvPortrait = tvPortrait;
    this.tvRightLeft = tvRightLeft;
    this.tvTopBottom = tvTopBottom;
  }

  @NonNull
  public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_setting_menu_view. The parent supplies layout params and receives the new
    // root only when attachToRoot is true.
    return ViewDataBinding.<CustomSettingMenuViewBinding>inflateInternal(inflater, R.layout.custom_setting_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<CustomSettingMenuViewBinding>inflateInternal(inflater, R.layout.custom_setting_menu_view, null, false, component);
  }

  public static CustomSettingMenuViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSettingMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSettingMenuViewBinding)bind(component, view, R.layout.custom_setting_menu_view);
  }
}
