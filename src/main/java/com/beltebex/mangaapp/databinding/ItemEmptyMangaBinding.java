/*
 * Gives typed access to the single LinearLayout of the item_empty_manga layout, which declares no
 * binding variables, and offers static inflate and bind factories for it. The short forms forward
 * DataBindingUtil's default component to the forms that take one explicitly.
 * ItemEmptyMangaBindingImpl below only maps the view and applies nothing to it.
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

public abstract class ItemEmptyMangaBinding extends ViewDataBinding {
  /**
   * The layout's root view, exposed so callers can change it directly.
   */
  @NonNull
  public final LinearLayout llEmpty;

  protected ItemEmptyMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_empty_manga and attaches the result to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemEmptyMangaBinding>inflateInternal(inflater, R.layout.item_empty_manga, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemEmptyMangaBinding>inflateInternal(inflater, R.layout.item_empty_manga, null, false, component);
  }

  public static ItemEmptyMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_empty_manga hierarchy for this cast to hold.
    return (ItemEmptyMangaBinding)bind(component, view, R.layout.item_empty_manga);
  }
}
