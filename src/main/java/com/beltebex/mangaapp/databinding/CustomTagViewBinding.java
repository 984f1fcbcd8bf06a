/*
 * Declares the typed handle for the tag layout and exposes its root TextView as tvTag. Callers
 * create it through inflate, which builds the view and binding together, or through bind on a view
 * already inflated from custom_tag_view. The subclass passes the view to the protected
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
 * Binding for R.layout.custom_tag_view, whose root is the tag label. No variables.
 */
public abstract class CustomTagViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  protected CustomTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTagViewBinding>inflateInternal(inflater, R.layout.custom_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and gets no layout params from a container.
    return ViewDataBinding.<CustomTagViewBinding>inflateInternal(inflater, R.layout.custom_tag_view, null, false, component);
  }

  public static CustomTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from custom_tag_view, so its binding is this type.
    return (CustomTagViewBinding)bind(component, view, R.layout.custom_tag_view);
  }
}
