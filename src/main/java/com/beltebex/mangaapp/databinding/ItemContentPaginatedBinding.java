/*
 * Gives typed view access to the item_content_paginated layout: a single PhotoView field,
 * imvImage, plus a ContentItemVH presenter. Callers create an instance with the inflate overloads
 * or wrap existing views with bind. Each overload ends in a ViewDataBinding call carrying
 * R.layout.item_content_paginated. The forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.content_viewer.ContentItemVH;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemContentPaginatedBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imvImage;

  /**
   * Null until the subclass's setPresenter stores a value; getPresenter returns the last one
   * stored.
   */
  @Bindable
  protected ContentItemVH mPresenter;

  protected ItemContentPaginatedBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView imvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvImage = imvImage;
  }

  /**
   * Abstract, so the subclass decides whether storing a presenter triggers anything beyond the
   * assignment.
   */
  public abstract void setPresenter(@Nullable ContentItemVH presenter);

  @Nullable
  public ContentItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemContentPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the page view is added to root; root may be null.
    return ViewDataBinding.<ItemContentPaginatedBinding>inflateInternal(inflater, R.layout.item_content_paginated, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentPaginatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemContentPaginatedBinding>inflateInternal(inflater, R.layout.item_content_paginated, null, false, component);
  }

  public static ItemContentPaginatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentPaginatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_content_paginated.
    return (ItemContentPaginatedBinding)bind(component, view, R.layout.item_content_paginated);
  }
}
