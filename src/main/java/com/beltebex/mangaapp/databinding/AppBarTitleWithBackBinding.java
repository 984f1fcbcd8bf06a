/*
 * Exposes the back button and title TextView of the app bar that has both, and creates instances
 * by inflating R.layout.app_bar_title_with_back or by binding an existing view from that layout.
 * The convenience overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call into ViewDataBinding with the layout id, which returns the
 * matching implementation.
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

public abstract class AppBarTitleWithBackBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so holders may keep the reference for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  protected AppBarTitleWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleWithBackBinding>inflateInternal(inflater, R.layout.app_bar_title_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleWithBackBinding>inflateInternal(inflater, R.layout.app_bar_title_with_back, null, false, component);
  }

  public static AppBarTitleWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarTitleWithBackBinding)bind(component, view, R.layout.app_bar_title_with_back);
  }
}
