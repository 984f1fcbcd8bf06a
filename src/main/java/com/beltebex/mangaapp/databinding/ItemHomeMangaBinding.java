/*
 * Gives typed access to the five views of the item_home_manga layout and holds one bindable
 * HomeMangaItemVH presenter. The static inflate methods build the layout and return its binding,
 * and the bind methods wrap a view that was already inflated from it. Both routes hand off to
 * ViewDataBinding, which returns the concrete subclass. That subclass supplies setPresenter and,
 * when bindings run, copies the presenter's values onto these views.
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
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemVH;

public abstract class ItemHomeMangaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setPresenter runs, and getPresenter returns it unchanged, so callers must
   * allow for null.
   */
  @Bindable
  protected HomeMangaItemVH mPresenter;

  /**
   * The views arrive already located and cast by the subclass, and this constructor only stores
   * them in the public final fields.
   */
  protected ItemHomeMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvImage, LinearLayout llParent, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvImage = imvImage;
    this.llParent = llParent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable HomeMangaItemVH presenter);

  @Nullable
  public HomeMangaItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, so the one-argument-shorter
    // overloads behave the same as passing that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params and the caller must add the view later.
    return ViewDataBinding.<ItemHomeMangaBinding>inflateInternal(inflater, R.layout.item_home_manga, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ItemHomeMangaBinding>inflateInternal(inflater, R.layout.item_home_manga, null, false, component);
  }

  public static ItemHomeMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_manga layout, because the result is cast to this
    // binding type.
    return (ItemHomeMangaBinding)bind(component, view, R.layout.item_home_manga);
  }
}
