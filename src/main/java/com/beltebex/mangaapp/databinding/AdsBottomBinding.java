/*
 * Provides the ways to create or attach a binding for the ads_bottom layout, which exposes no
 * views or variables. Overloads without a component supply DataBindingUtil's default and delegate
 * to the deprecated ones. Those pass the layout id to ViewDataBinding's inflate and bind helpers.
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

public abstract class AdsBottomBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 observed fields.
   */
  protected AdsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsBottomBinding>inflateInternal(inflater, R.layout.ads_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AdsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller places the returned root.
    return ViewDataBinding.<AdsBottomBinding>inflateInternal(inflater, R.layout.ads_bottom, null, false, component);
  }

  public static AdsBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for this view tree.
    return (AdsBottomBinding)bind(component, view, R.layout.ads_bottom);
  }
}
