/*
 * Exposes the single title TextView of the title-only app bar and produces instances by inflating
 * R.layout.app_bar_title_only or by binding an already inflated view. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate, so every path reaches inflateInternal
 * or bind through a deprecated overload.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltebex.mangaapp.R;

public abstract class AppBarTitleOnlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected AppBarTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleOnlyBinding>inflateInternal(inflater, R.layout.app_bar_title_only, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleOnlyBinding>inflateInternal(inflater, R.layout.app_bar_title_only, null, false, component);
  }

  /**
   * The view should be the root of a layout inflated from app_bar_title_only, since the layout id
   * passed on decides which implementation is returned.
   */
  public static AppBarTitleOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarTitleOnlyBinding)bind(component, view, R.layout.app_bar_title_only);
  }
}
