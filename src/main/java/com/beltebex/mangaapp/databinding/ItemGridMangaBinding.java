/*
 * Gives typed access to the item_grid_manga layout: a delete button, a cover image, a parent
 * layout, and status, time and title text views, plus a MangaItemVH presenter. setPresenter is
 * abstract; the subclass implements it and supplies the views, while getPresenter returns the last
 * stored value. The inflate overloads create views from R.layout.item_grid_manga and bind wraps
 * existing ones. The short overloads pass DataBindingUtil's default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.manga.MangaItemVH;

public abstract class ItemGridMangaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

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
   * Starts as null; the subclass reads it on each rebind.
   */
  @Bindable
  protected MangaItemVH mPresenter;

  /**
   * Three TextView parameters in a row: the subclass must pass them as status, time and title,
   * because the types cannot catch a swap.
   */
  protected ItemGridMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnDelete, ImageView imvImage, LinearLayout llParent, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imvImage = imvImage;
    this.llParent = llParent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides what storing a presenter triggers.
   */
  public abstract void setPresenter(@Nullable MangaItemVH presenter);

  @Nullable
  public MangaItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemGridMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; root may be null.
    return ViewDataBinding.<ItemGridMangaBinding>inflateInternal(inflater, R.layout.item_grid_manga, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the views stay detached until a caller adds them.
    return ViewDataBinding.<ItemGridMangaBinding>inflateInternal(inflater, R.layout.item_grid_manga, null, false, component);
  }

  public static ItemGridMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_grid_manga.
    return (ItemGridMangaBinding)bind(component, view, R.layout.item_grid_manga);
  }
}
