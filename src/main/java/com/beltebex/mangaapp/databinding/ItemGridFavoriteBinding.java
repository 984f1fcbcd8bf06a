/*
 * Holds typed references to the favorite button, the card, the image, the container and the time
 * and title views of the item_grid_favorite layout, and a bindable FavoriteItemVH presenter.
 * Static factories inflate or bind that layout; the short forms pass DataBindingUtil's default
 * component to the explicit forms. setPresenter is abstract, so the concrete binding returned by
 * the factories decides how presenter values reach these views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.favorite.FavoriteItemVH;

public abstract class ItemGridFavoriteBinding extends ViewDataBinding {
  /**
   * Exposed directly so callers can attach their own handlers or state to the favorite button.
   */
  @NonNull
  public final ImageButton btnFavorite;

  /**
   * The card is exposed as a field, so it is not the binding's root in the way the CardView is for
   * the category grid.
   */
  @NonNull
  public final CardView cvMangaReader;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The presenter for this cell, possibly null and readable through getPresenter; it changes only
   * through setPresenter.
   */
  @Bindable
  protected FavoriteItemVH mPresenter;

  protected ItemGridFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFavorite, CardView cvMangaReader, ImageView imvImage, LinearLayout llParent,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.cvMangaReader = cvMangaReader;
    this.imvImage = imvImage;
    this.llParent = llParent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the presenter and schedule a rebind, as the category and
   * download bindings do.
   */
  public abstract void setPresenter(@Nullable FavoriteItemVH presenter);

  @Nullable
  public FavoriteItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemGridFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_grid_favorite and adds the result to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemGridFavoriteBinding>inflateInternal(inflater, R.layout.item_grid_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemGridFavoriteBinding>inflateInternal(inflater, R.layout.item_grid_favorite, null, false, component);
  }

  public static ItemGridFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_grid_favorite hierarchy for this cast to hold.
    return (ItemGridFavoriteBinding)bind(component, view, R.layout.item_grid_favorite);
  }
}
