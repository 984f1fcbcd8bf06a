/*
 * Exposes the ways to create or attach a binding for the activity_secondary layout, which has no
 * variables or named views. Each overload without a component forwards to its deprecated sibling
 * with DataBindingUtil's default component. Those siblings pass the layout id to ViewDataBinding's
 * shared inflate or bind helpers.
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

public abstract class ActivitySecondaryBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected ActivitySecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondaryBinding>inflateInternal(inflater, R.layout.activity_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivitySecondaryBinding>inflateInternal(inflater, R.layout.activity_secondary, null, false, component);
  }

  public static ActivitySecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the shared helper build the binding that matches this view tree.
    return (ActivitySecondaryBinding)bind(component, view, R.layout.activity_secondary);
  }
}
