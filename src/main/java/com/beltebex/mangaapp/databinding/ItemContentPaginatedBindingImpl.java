/*
 * Concrete binding for the paginated content item. mapBindings finds the root FrameLayout and the
 * PhotoView; the PhotoView goes to the parent class and the frame is kept here. The presenter is
 * stored, but executeBindings reads nothing from it. As a result, the dirty-flag cycle only sets
 * and clears bit 0x1.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.content_viewer.ContentItemVH;
import com.github.chrisbanes.photoview.PhotoView;

public class ItemContentPaginatedBindingImpl extends ItemContentPaginatedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The PhotoView is found by id and placed in slot 1; slot 0 is the root frame.
    sViewsWithIds.put(R.id.imv_image, 1);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemContentPaginatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root frame and the PhotoView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemContentPaginatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PhotoView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set, so hasPendingBindings stays true until executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Id 1 selects the presenter; any other id returns false and changes nothing.
      if (1 == variableId) {
        setPresenter((ContentItemVH) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ContentItemVH Presenter) {
    // Only the field changes here: no flag is set and no rebind is requested, so
    // hasPendingBindings is unaffected.
    this.mPresenter = Presenter;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags completes the rebind, because no view expression reads the presenter.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
