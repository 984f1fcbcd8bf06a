/*
 * Exposes the six colour swatch views of R.layout.custom_app_color_options as plain View fields,
 * each non-null and fixed once the constructor runs. Instances come from inflating the layout or
 * binding an existing view from it. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. The fields are typed as View, so callers get no widget-specific methods
 * through them.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binding for R.layout.custom_app_color_options: one swatch view per app colour, no variables.
 */
public abstract class CustomAppColorOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View vBlue;

  @NonNull
  public final View vGreen;

  @NonNull
  public final View vOrange;

  @NonNull
  public final View vPink;

  @NonNull
  public final View vRed;

  @NonNull
  public final View vYellow;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass must pass each
   * swatch in the matching position, because all six share the View type and a swap would still
   * compile.
   */
  protected CustomAppColorOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBlue,
      View vGreen,
      View vOrange,
      View vPink,
      View vRed,
      View vYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBlue = vBlue;
    this.vGreen = vGreen;
    this.vOrange = vOrange;
    this.vPink = vPink;
    this.vRed = vRed;
    this.vYellow = vYellow;
  }

  @NonNull
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAppColorOptionsBinding>inflateInternal(inflater, R.layout.custom_app_color_options, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the swatch row comes back unattached.
    return ViewDataBinding.<CustomAppColorOptionsBinding>inflateInternal(inflater, R.layout.custom_app_color_options, null, false, component);
  }

  public static CustomAppColorOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppColorOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomAppColorOptionsBinding)bind(component, view, R.layout.custom_app_color_options);
  }
}
