/*
 * Gives typed access to the seven views of the item_list_favorite layout, including a favorite
 * button and a FlexboxLayout called tags, and holds one bindable FavoriteItemVH presenter. The
 * static inflate methods build the layout, and the bind methods wrap a view already inflated from
 * it. Both routes go through ViewDataBinding, which returns the concrete subclass. That subclass
 * implements setPresenter and copies the presenter's values onto the views when bindings run,
 * while tags is exposed for the caller to fill.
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
import com.beltebex.mangaapp.ui.list.favorite.FavoriteItemVH;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemListFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Exposed for direct use. No value from the presenter is written to it during binding.
   */
  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setPresenter runs, and getPresenter hands it back unchanged, so callers must expect
   * null.
   */
  @Bindable
  protected FavoriteItemVH mPresenter;

  /**
   * Stores views that the subclass has already located and cast, in constructor parameter order.
   */
  protected ItemListFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnFavorite, ImageView imvImage, LinearLayout llParent, FlexboxLayout tags, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.imvImage = imvImage;
    this.llParent = llParent;
    this.tags = tags;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable FavoriteItemVH presenter);

  @Nullable
  public FavoriteItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, so this overload matches passing that component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view later.
    return ViewDataBinding.<ItemListFavoriteBinding>inflateInternal(inflater, R.layout.item_list_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets parent layout params only once it is added to
    // a container.
    return ViewDataBinding.<ItemListFavoriteBinding>inflateInternal(inflater, R.layout.item_list_favorite, null, false, component);
  }

  public static ItemListFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view is the root of an item_list_favorite layout.
    return (ItemListFavoriteBinding)bind(component, view, R.layout.item_list_favorite);
  }
}
