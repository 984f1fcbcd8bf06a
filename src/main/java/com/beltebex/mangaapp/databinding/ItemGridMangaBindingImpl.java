/*
 * Binds a MangaItemVH presenter onto the manga grid item. All six views are located by mapBindings
 * without an id table and handed to ItemGridMangaBinding in its parameter order. setPresenter sets
 * bit 0x1 and requests a rebind. executeBindings reads the listener, image, title, last update,
 * status and two visibility values from the presenter, then applies them, including visibility for
 * the delete button and the time text.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltebex.mangaapp.ui.list.manga.MangaItemVH;
import com.beltebex.mangaapp.utils.BindingUtils;

public class ItemGridMangaBindingImpl extends ItemGridMangaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null means no view is looked up by id; mapBindings locates all six slots from the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemGridMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemGridMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping: 0 llParent, 1 imvImage, 2 btnDelete, 3 tvTitle, 4 tvStatus, 5 tvTime. For
    // example, the view in slot 4 becomes tvStatus even though it is the fifth argument.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.btnDelete.setTag(null);
    this.imvImage.setTag(null);
    this.llParent.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes the next executeBindings refresh every view, with or without a presenter.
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
      // Id 1 is the presenter, the same id notifyPropertyChanged receives below; other ids return
      // false.
      if (1 == variableId) {
        setPresenter((MangaItemVH) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable MangaItemVH Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    String presenterImage = null;
    String presenterTitle = null;
    String presenterLastUpdate = null;
    String presenterStatus = null;
    // Both visibility defaults are 0, which equals View.VISIBLE, so with a null presenter the time
    // text and the delete button are shown.
    int presenterIsVisibleTime = 0;
    int presenterIsVisibleDelete = 0;
    MangaItemVH presenter = mPresenter;

    // The 0x3 mask catches both bits: flags of 0x1 after setPresenter or 0x2 after invalidateAll
    // both pass, while 0 skips all view updates.
    if ((dirtyFlags & 0x3L) != 0) {

        if (presenter != null) {
          presenterOnItemClicked = presenter.onItemClicked();
          presenterImage = presenter.getImage();
          presenterTitle = presenter.getTitle();
          presenterLastUpdate = presenter.getLastUpdate();
          presenterStatus = presenter.getStatus();
          // These ints go straight to setVisibility, so the presenter has to return View
          // visibility constants such as VISIBLE or GONE.
          presenterIsVisibleTime = presenter.isVisibleTime();
          presenterIsVisibleDelete = presenter.isVisibleDelete();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The delete button and the parent layout share one listener, so a tap on either runs the
      // presenter's onItemClicked result.
      this.btnDelete.setOnClickListener(presenterOnItemClicked);
      this.btnDelete.setVisibility(presenterIsVisibleDelete);
      // Runs even when presenterImage is null, passing the same 192 and 256 arguments as in every
      // other case.
      BindingUtils.setImage(this.imvImage, presenterImage, 192, 256);
      this.llParent.setOnClickListener(presenterOnItemClicked);
      TextViewBindingAdapter.setText(this.tvStatus, presenterStatus);
      TextViewBindingAdapter.setText(this.tvTime, presenterLastUpdate);
      this.tvTime.setVisibility(presenterIsVisibleTime);
      TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because this binding observes no fields.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
