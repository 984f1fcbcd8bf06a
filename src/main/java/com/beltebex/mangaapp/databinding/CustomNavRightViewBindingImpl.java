/*
 * Ties the right-side navigation panel's views to typed fields and runs an empty binding cycle for
 * them. The public constructor gathers the views into a 13-slot array with mapBindings, and the
 * private one passes slots 1 to 12 to the base class and keeps slot 0, the root LinearLayout.
 * Since nothing is bound, a rebind only clears the dirty flag.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class CustomNavRightViewBindingImpl extends CustomNavRightViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only id-mapped views get slots here. Slot 0 is reserved for the root, so the numbering
    // starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_sort_header, 2);
    sViewsWithIds.put(R.id.ll_sort_options, 3);
    sViewsWithIds.put(R.id.tv_sort_alphabetically, 4);
    sViewsWithIds.put(R.id.tv_sort_latest_updates, 5);
    sViewsWithIds.put(R.id.tv_sort_recommendation, 6);
    sViewsWithIds.put(R.id.tv_sort_newest, 7);
    sViewsWithIds.put(R.id.tv_sort_oldest, 8);
    sViewsWithIds.put(R.id.tv_display_header, 9);
    sViewsWithIds.put(R.id.ll_display_options, 10);
    sViewsWithIds.put(R.id.tv_display_grid, 11);
    sViewsWithIds.put(R.id.tv_display_list, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CustomNavRightViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CustomNavRightViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is watched. The slots go in the base
    // constructor's parameter order, not slot order, so slot 10 comes second.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup from that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value. One bit is enough because the layout has no
        // variables.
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock turns hasPendingBindings false until the next
    // invalidateAll. There is no view to update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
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
