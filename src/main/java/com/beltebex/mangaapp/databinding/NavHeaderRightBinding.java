/*
 * Typed handle for the nav_header_right layout that exposes its CustomNavRightView as
 * customNavRightView. All inflate overloads end in inflateInternal with R.layout.nav_header_right,
 * and bind ends in ViewDataBinding.bind. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). Callers get the view from the binding without looking it
 * up in the tree.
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
import com.beltebex.mangaapp.ui.customview.CustomNavRightView;

public abstract class NavHeaderRightBinding extends ViewDataBinding {
  @NonNull
  public final CustomNavRightView customNavRightView;

  protected NavHeaderRightBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomNavRightView customNavRightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customNavRightView = customNavRightView;
  }

  @NonNull
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, only root's layout params are
    // used, and root may be null.
    return ViewDataBinding.<NavHeaderRightBinding>inflateInternal(inflater, R.layout.nav_header_right, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderRightBinding>inflateInternal(inflater, R.layout.nav_header_right, null, false, component);
  }

  public static NavHeaderRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from nav_header_right.
    return (NavHeaderRightBinding)bind(component, view, R.layout.nav_header_right);
  }
}
