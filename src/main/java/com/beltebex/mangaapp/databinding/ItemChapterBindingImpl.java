/*
 * Concrete binding for a chapter row. The constructor fills a seven-slot array through
 * mapBindings, passes the views to the parent in its parameter order and marks everything dirty.
 * setPresenter stores a ChapterItemVH, sets flag 0x1 and requests a rebind. executeBindings then
 * copies the click listener, chapter number, time and title from the presenter onto the row.
 * Synchronized blocks guard the dirty flags, while the view updates happen outside them.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.chapters.ChapterItemVH;

public class ItemChapterBindingImpl extends ItemChapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_chapter, imv_new and imv_download are found by id and go to slots 4, 5 and 6; mapBindings
    // locates the other slots from the layout.
    sViewsWithIds.put(R.id.tv_chapter, 4);
    sViewsWithIds.put(R.id.imv_new, 5);
    sViewsWithIds.put(R.id.imv_download, 6);
  }

  public ItemChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping for the remaining views: slot 0 is llParent, 1 is tvChapterNumber, 2 is tvTitle
    // and 3 is tvTime.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Only the views that receive values from the presenter, plus the root row, have their tag
    // cleared here.
    this.llParent.setTag(null);
    this.tvChapterNumber.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 passes the 0x3 test in executeBindings, so every bound view is refreshed even if
        // no presenter was ever set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 1 is the same id that setPresenter passes to notifyPropertyChanged, so it selects the
      // presenter; any other id returns false and changes nothing.
      if (1 == variableId) {
        setPresenter((ChapterItemVH) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ChapterItemVH Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then schedules the view refresh.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener presenterOnItemClicked = null;
    String presenterChapterNumber = null;
    CharSequence presenterTime = null;
    String presenterTitle = null;
    ChapterItemVH presenter = mPresenter;

    // The 0x3 mask covers both the presenter bit and the invalidate-all bit. Flags are 0x1 after
    // setPresenter alone and 0x2 after invalidateAll alone, and either value passes.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null presenter every local stays null, so the row loses its click listener and
        // all three texts are set to null.
        if (presenter != null) {
          presenterOnItemClicked = presenter.onItemClicked();
          presenterChapterNumber = presenter.getChapterNumber();
          presenterTime = presenter.getTime();
          presenterTitle = presenter.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.llParent.setOnClickListener(presenterOnItemClicked);
      TextViewBindingAdapter.setText(this.tvChapterNumber, presenterChapterNumber);
      TextViewBindingAdapter.setText(this.tvTime, presenterTime);
      TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
