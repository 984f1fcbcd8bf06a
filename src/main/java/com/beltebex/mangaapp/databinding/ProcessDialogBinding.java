/*
 * Typed entry point for the process_dialog layout, which exposes no child views. The overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward. The rest
 * call inflateInternal or ViewDataBinding.bind with R.layout.process_dialog.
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

public abstract class ProcessDialogBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed fields the base class tracks; the
   * implementation passes 0.
   */
  protected ProcessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ProcessDialogBinding>inflateInternal(inflater, R.layout.process_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProcessDialogBinding>inflateInternal(inflater, R.layout.process_dialog, null, false, component);
  }

  public static ProcessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from process_dialog.
    return (ProcessDialogBinding)bind(component, view, R.layout.process_dialog);
  }
}
