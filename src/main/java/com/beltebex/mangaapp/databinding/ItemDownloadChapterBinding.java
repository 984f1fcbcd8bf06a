/*
 * Holds typed references to the views of the item_download_chapter layout and a bindable
 * DownloadChapterItemVH presenter, and offers static factories that inflate or bind that layout.
 * Callers inflate or bind first, then call setPresenter; ItemDownloadChapterBindingImpl below
 * reads the presenter and pushes its values into the views. The four-argument inflate and
 * two-argument bind forms take an explicit binding component, and the shorter forms pass the
 * default component to them.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemVH;

public abstract class ItemDownloadChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvNew;

  @NonNull
  public final ImageView imvTicked;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The presenter currently applied to this row, possibly null; it changes only through
   * setPresenter, and the values it holds are read at the next binding pass.
   */
  @Bindable
  protected DownloadChapterItemVH mPresenter;

  protected ItemDownloadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvDelete, ImageView imvNew, ImageView imvTicked, RelativeLayout llParent,
      LinearLayout llTime, LinearLayout llTitle, TextView tvChapter, TextView tvChapterNumber,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDelete = imvDelete;
    this.imvNew = imvNew;
    this.imvTicked = imvTicked;
    this.llParent = llParent;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.tvChapter = tvChapter;
    this.tvChapterNumber = tvChapterNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the presenter, marks it dirty and schedules a rebind, so views
   * update on the next pass, not during the call.
   */
  public abstract void setPresenter(@Nullable DownloadChapterItemVH presenter);

  @Nullable
  public DownloadChapterItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root. When it is false, root only
    // supplies layout parameters, the way a RecyclerView row is normally inflated.
    return ViewDataBinding.<ItemDownloadChapterBinding>inflateInternal(inflater, R.layout.item_download_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout_ attributes have no
    // parent to resolve against, so the item gets no parent layout params until it is added to
    // one.
    return ViewDataBinding.<ItemDownloadChapterBinding>inflateInternal(inflater, R.layout.item_download_chapter, null, false, component);
  }

  public static ItemDownloadChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_download_chapter hierarchy for this cast to hold.
    return (ItemDownloadChapterBinding)bind(component, view, R.layout.item_download_chapter);
  }
}
