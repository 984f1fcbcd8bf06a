/*
 * Maps the item_grid_category hierarchy, a CardView root with three child views, and binds the
 * image, the title text and the container's click listener from a CategoryItemVH. Bit 0 of the
 * dirty flags marks a presenter change and bit 1 a full invalidation. executeBindings snapshots
 * and clears both under the lock and reapplies all three values when either bit is set. A null
 * presenter sends null for the image, the text and the listener.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltebex.mangaapp.ui.list.category.CategoryItemVH;
import com.beltebex.mangaapp.utils.BindingUtils;

public class ItemGridCategoryBindingImpl extends ItemGridCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final CardView mboundView0;

  public ItemGridCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the card, 1 is llParent, 2 is the image and 3 is the title, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGridCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.imvImage.setTag(null);
    this.llParent.setTag(null);
    // Assigned after super because only this subclass declares the field.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root, so a later bind call on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces pending bits with 0x2. Either bit causes the same full update
        // in executeBindings.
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
      // Variable id 1 is the presenter, matching notifyPropertyChanged(1). Other ids return false.
      if (1 == variableId) {
        setPresenter((CategoryItemVH) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable CategoryItemVH Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Uses OR so that a pending invalidate bit is kept.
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
      // Cleared inside the lock, so a setPresenter arriving mid-pass sets a new bit and a further
      // rebind.
      mDirtyFlags = 0;
    }
    View.OnClickListener presenterOnItemClicked = null;
    String presenterTitle = null;
    String presenterImage = null;
    // Read once, so all three getters hit the same presenter.
    CategoryItemVH presenter = mPresenter;

    if ((dirtyFlags & 0x3L) != 0) {



        if (presenter != null) {
          // read presenter.onItemClicked()
          presenterOnItemClicked = presenter.onItemClicked();
          // read presenter.title
          presenterTitle = presenter.getTitle();
          // read presenter.image
          presenterImage = presenter.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // This runs even when presenter is null, in which case BindingUtils.setImage receives a null
      // image string.
      BindingUtils.setImage(this.imvImage, presenterImage, 192, 256);
      // The click listener goes on the inner container, not on the CardView root. A null listener
      // removes any earlier one.
      this.llParent.setOnClickListener(presenterOnItemClicked);
      TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is never a change to report.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
