/*
 * Gives typed access to the single LinearLayout of the item_empty_category layout, which declares
 * no binding variables, and offers static inflate and bind factories for it. The short inflate and
 * bind forms pass DataBindingUtil's default component to the forms that take one explicitly.
 * ItemEmptyCategoryBindingImpl below only maps the view and never writes any values to it.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class ItemEmptyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  protected ItemEmptyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_empty_category and adds the result to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemEmptyCategoryBinding>inflateInternal(inflater, R.layout.item_empty_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ItemEmptyCategoryBinding>inflateInternal(inflater, R.layout.item_empty_category, null, false, component);
  }

  public static ItemEmptyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_empty_category hierarchy for this cast to hold.
    return (ItemEmptyCategoryBinding)bind(component, view, R.layout.item_empty_category);
  }
}
