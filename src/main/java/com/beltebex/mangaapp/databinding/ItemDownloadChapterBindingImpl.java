/*
 * Maps the inflated item_download_chapter hierarchy into an indexed array and binds six of its
 * views to values read from the presenter. Two dirty bits drive the work: bit 0 is set by
 * setPresenter and bit 1 by invalidateAll. executeBindings snapshots and clears both under the
 * object lock, then rereads every presenter getter when either bit is set. With a null presenter
 * the texts and the delete listener are set to null and both visibilities get 0, which is
 * View.VISIBLE.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemVH;

public class ItemDownloadChapterBindingImpl extends ItemDownloadChapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have ids but no binding expression get fixed array slots 6 to 9. Views with
    // expressions take slots 0 to 5, which the constructor's casts rely on.
    sViewsWithIds.put(R.id.ll_title, 6);
    sViewsWithIds.put(R.id.tv_chapter, 7);
    sViewsWithIds.put(R.id.ll_time, 8);
    sViewsWithIds.put(R.id.imv_new, 9);
  }

  public ItemDownloadChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots in all, indices 0 to 9, which matches the highest index (9, imv_new) used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemDownloadChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable object is tracked, which is also why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate these views, leaving each view's tag free.
    this.imvDelete.setTag(null);
    this.imvTicked.setTag(null);
    this.llParent.setTag(null);
    this.tvChapterNumber.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so that a later bind call on the same view returns this
    // instance.
    setRootTag(root);
    // Marks everything dirty so that the first pass writes the initial values, even before any
    // presenter is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits with 0x2. That is enough, because
        // executeBindings reacts to either bit with the same full update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts as all ones, so this is true from construction onward, and it becomes
      // false only after a binding pass has cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 1 is recognised here, the same id announced by notifyPropertyChanged in
      // setPresenter. Any other id is rejected with false.
      if (1 == variableId) {
        setPresenter((DownloadChapterItemVH) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable DownloadChapterItemVH Presenter) {
    // The field is written before the dirty bit is set, so a pass that sees the bit also sees the
    // new presenter.
    this.mPresenter = Presenter;
    synchronized(this) {
      // Uses OR so that a pending invalidateAll bit is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared inside the lock, so a setPresenter that runs during this pass sets a
      // fresh bit and causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String presenterTitle = null;
    // Both visibility ints default to 0, View.VISIBLE, and keep that value when presenter is null.
    int presenterIsShowDelete = 0;
    View.OnClickListener presenterOnItemClicked = null;
    int presenterIsSelected = 0;
    CharSequence presenterTime = null;
    String presenterChapterNumber = null;
    // Reads the field once, so every getter below is called on the same presenter even if
    // setPresenter runs concurrently.
    DownloadChapterItemVH presenter = mPresenter;

    // Mask 0x3 covers both the presenter bit and the invalidate bit.
    if ((dirtyFlags & 0x3L) != 0) {





        if (presenter != null) {
          // read presenter.title
          presenterTitle = presenter.getTitle();
          // read presenter.isShowDelete
          presenterIsShowDelete = presenter.isShowDelete();
          // read presenter.time
          presenterTime = presenter.getTime();
          // read presenter.isSelected
          presenterIsSelected = presenter.isSelected();
          // read presenter.onItemClicked()
          presenterOnItemClicked = presenter.onItemClicked();
          // read presenter.chapterNumber
          presenterChapterNumber = presenter.getChapterNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.imvDelete.setOnClickListener(presenterOnItemClicked);
      // isShowDelete and isSelected return ints that go straight to setVisibility, so they must be
      // View.VISIBLE, INVISIBLE or GONE.
      this.imvDelete.setVisibility(presenterIsShowDelete);
      this.imvTicked.setVisibility(presenterIsSelected);
      // TextViewBindingAdapter.setText skips the update when the new text equals the current text,
      // avoiding a needless relayout on rebinds.
      TextViewBindingAdapter.setText(this.tvChapterNumber, presenterChapterNumber);
      TextViewBindingAdapter.setText(this.tvTime, presenterTime);
      TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
