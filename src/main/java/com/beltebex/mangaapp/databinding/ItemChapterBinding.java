/*
 * Gives typed access to the item_chapter layout: seven view fields (two images, the parent row and
 * four text views) plus a ChapterItemVH presenter. The presenter is set through the abstract
 * setPresenter, which the subclass implements to schedule a rebind. It is read back through
 * getPresenter. The static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.item_chapter, and the short forms supply DataBindingUtil's default component.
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
import com.beltebex.mangaapp.ui.list.chapters.ChapterItemVH;

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvNew;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setPresenter is called; the subclass reads it each time it refreshes the views.
   */
  @Bindable
  protected ChapterItemVH mPresenter;

  /**
   * The subclass passes each view from its bindings array in exactly this order. Swapping two
   * arguments of the same type, such as the four TextViews, would still compile but would wire the
   * wrong view.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvDownload, ImageView imvNew, LinearLayout llParent, TextView tvChapter, TextView tvChapterNumber, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDownload = imvDownload;
    this.imvNew = imvNew;
    this.llParent = llParent;
    this.tvChapter = tvChapter;
    this.tvChapterNumber = tvChapterNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides what storing a presenter triggers.
   */
  public abstract void setPresenter(@Nullable ChapterItemVH presenter);

  @Nullable
  public ChapterItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; root may be null.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_chapter.
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
