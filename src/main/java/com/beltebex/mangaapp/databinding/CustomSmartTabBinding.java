/*
 * Declares the typed handle for the custom_smart_tab layout, whose single field is its root
 * TextView. The static inflate methods create the view and the binding together, while bind wraps
 * a view already inflated from that layout. The concrete subclass supplies the view through the
 * constructor.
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

/**
 * Binding for R.layout.custom_smart_tab, whose root is the tab title. No variables.
 */
public abstract class CustomSmartTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView customText;

  protected CustomSmartTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Refers to the root itself. There is no separate container view.
    this.customText = customText;
  }

  @NonNull
  public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_smart_tab with the given parent for layout params, and adds the view to that
    // parent only when attachToRoot is true.
    return ViewDataBinding.<CustomSmartTabBinding>inflateInternal(inflater, R.layout.custom_smart_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the text view is returned unattached and without container
    // layout params.
    return ViewDataBinding.<CustomSmartTabBinding>inflateInternal(inflater, R.layout.custom_smart_tab, null, false, component);
  }

  public static CustomSmartTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSmartTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSmartTabBinding)bind(component, view, R.layout.custom_smart_tab);
  }
}
