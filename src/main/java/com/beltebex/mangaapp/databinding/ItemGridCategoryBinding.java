/*
 * Holds typed references to the image, container and title views of the item_grid_category layout
 * and a bindable CategoryItemVH presenter, plus static inflate and bind factories. After inflating
 * or binding, callers set a presenter; ItemGridCategoryBindingImpl below applies the presenter's
 * image, title and click listener on the next binding pass.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.category.CategoryItemVH;

public abstract class ItemGridCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The presenter in use for this grid cell, possibly null; it changes only through setPresenter,
   * and its values are applied at the next binding pass.
   */
  @Bindable
  protected CategoryItemVH mPresenter;

  protected ItemGridCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvImage, LinearLayout llParent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvImage = imvImage;
    this.llParent = llParent;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the presenter, marks it dirty and requests a rebind, so the views
   * update later, not during the call.
   */
  public abstract void setPresenter(@Nullable CategoryItemVH presenter);

  @Nullable
  public CategoryItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_grid_category and adds the result to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemGridCategoryBinding>inflateInternal(inflater, R.layout.item_grid_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemGridCategoryBinding>inflateInternal(inflater, R.layout.item_grid_category, null, false, component);
  }

  public static ItemGridCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_grid_category hierarchy for this cast to hold.
    return (ItemGridCategoryBinding)bind(component, view, R.layout.item_grid_category);
  }
}
