/*
 * Gives a typed binding for the item_process_bar layout, which exposes no views and has no
 * variables. The static inflate overloads build the layout, and the bind overloads wrap a view
 * already inflated from it. Both go through ViewDataBinding, which returns the concrete subclass
 * for this layout.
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

public abstract class ItemProcessBarBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout exposes none to callers. It only forwards to the base
   * constructor.
   */
  protected ItemProcessBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, so the result matches the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true, otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemProcessBarBinding>inflateInternal(inflater, R.layout.item_process_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemProcessBarBinding>inflateInternal(inflater, R.layout.item_process_bar, null, false, component);
  }

  public static ItemProcessBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_process_bar layout for the cast to this type to
    // succeed.
    return (ItemProcessBarBinding)bind(component, view, R.layout.item_process_bar);
  }
}
