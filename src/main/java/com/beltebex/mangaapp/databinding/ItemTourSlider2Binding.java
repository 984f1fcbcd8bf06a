/*
 * Typed entry point for the item_tour_slider_2 layout, for creating a new view tree or wrapping
 * one already inflated. The three-argument and one-argument inflate calls add
 * DataBindingUtil.getDefaultComponent() and forward to their component overloads. Those overloads
 * call inflateInternal with R.layout.item_tour_slider_2, and bind(view) forwards the same way to
 * ViewDataBinding.bind.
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

public abstract class ItemTourSlider2Binding extends ViewDataBinding {
  protected ItemTourSlider2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTourSlider2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourSlider2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only provides layout
    // params and may be null.
    return ViewDataBinding.<ItemTourSlider2Binding>inflateInternal(inflater, R.layout.item_tour_slider_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourSlider2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourSlider2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTourSlider2Binding>inflateInternal(inflater, R.layout.item_tour_slider_2, null, false, component);
  }

  public static ItemTourSlider2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourSlider2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_tour_slider_2.
    return (ItemTourSlider2Binding)bind(component, view, R.layout.item_tour_slider_2);
  }
}
