/*
 * Binds one HomeMangaItemVH presenter to the item_home_manga views using a two-bit dirty mask: bit
 * 0x1 means the presenter changed and bit 0x2 means everything must be rebound. setPresenter and
 * invalidateAll set bits and then call requestRebind. executeBindings later reads and clears the
 * mask under the object lock. If either bit was set, it reads the click listener, image, title,
 * last update and status from the presenter and writes all of them to the views. A null presenter
 * writes null to every target, which clears the text, the image input and the click handler.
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

import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemVH;
import com.beltebex.mangaapp.utils.BindingUtils;

public class ItemHomeMangaBindingImpl extends ItemHomeMangaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemHomeMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array, one slot per bound view, with the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHomeMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 llParent, 1 image, 2 title, 3 status, 4 time. The local field count is 0
    // because no observable fields are watched.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views, so the views keep no leftover
    // marker values.
    this.imvImage.setTag(null);
    this.llParent.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    // Ties the root view to this binding so DataBindingUtil can find the binding again from that
    // view.
    setRootTag(root);
    // Schedules a first pass even if no presenter is ever set, so the views start with null
    // values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending 0x1 bit. That is harmless because
        // executeBindings treats both bits alike.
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
      // Id 1 is the presenter variable. A value of another type throws ClassCastException, and any
      // other id returns false to show nothing was set.
      if (1 == variableId) {
        setPresenter((HomeMangaItemVH) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable HomeMangaItemVH Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of id 1 before scheduling the rebind that will push the new
    // values.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it in one locked step means a setPresenter that arrives
      // during this pass sets its bit again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener presenterOnItemClicked = null;
    String presenterImage = null;
    String presenterTitle = null;
    String presenterLastUpdate = null;
    String presenterStatus = null;
    HomeMangaItemVH presenter = mPresenter;

    // For example, after only setPresenter the mask is 0x1, and 0x1 & 0x3 = 1, so every value is
    // read.
    if ((dirtyFlags & 0x3L) != 0) {

        if (presenter != null) {
          presenterOnItemClicked = presenter.onItemClicked();
          presenterImage = presenter.getImage();
          presenterTitle = presenter.getTitle();
          presenterLastUpdate = presenter.getLastUpdate();
          presenterStatus = presenter.getStatus();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Passes the image string together with the fixed numbers 192 and 256.
      BindingUtils.setImage(this.imvImage, presenterImage, 192, 256);
      // A null listener removes any click handler left over from an earlier presenter.
      this.llParent.setOnClickListener(presenterOnItemClicked);
      TextViewBindingAdapter.setText(this.tvStatus, presenterStatus);
      TextViewBindingAdapter.setText(this.tvTime, presenterLastUpdate);
      TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
