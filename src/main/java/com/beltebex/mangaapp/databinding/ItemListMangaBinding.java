/*
 * Gives typed access to the eight views of the item_list_manga layout, including a delete button,
 * an author text and a FlexboxLayout called tags, and holds one bindable MangaItemVH presenter.
 * The static inflate overloads create the layout, and the bind overloads wrap a view already
 * inflated from it. All of them pass through ViewDataBinding, which returns the concrete subclass.
 * That subclass implements setPresenter and writes the presenter's texts, listener and
 * visibilities when bindings run. Tags is left for the caller.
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
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemListMangaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final LinearLayout llParent;

  /**
   * No presenter value is bound to it, and callers fill it directly.
   */
  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts as null and is returned as is by getPresenter until setPresenter stores a value.
   */
  @Bindable
  protected MangaItemVH mPresenter;

  /**
   * Receives views that the subclass has already located and cast, and keeps them in public final
   * fields.
   */
  protected ItemListMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnDelete, ImageView imvImage, LinearLayout llParent, FlexboxLayout tags, TextView tvAuthor, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imvImage = imvImage;
    this.llParent = llParent;
    this.tags = tags;
    this.tvAuthor = tvAuthor;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable MangaItemVH presenter);

  @Nullable
  public MangaItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingUtil default component, so this is the same as the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemListMangaBinding>inflateInternal(inflater, R.layout.item_list_manga, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<ItemListMangaBinding>inflateInternal(inflater, R.layout.item_list_manga, null, false, component);
  }

  public static ItemListMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_list_manga layout, or the cast to this type fails.
    return (ItemListMangaBinding)bind(component, view, R.layout.item_list_manga);
  }
}
