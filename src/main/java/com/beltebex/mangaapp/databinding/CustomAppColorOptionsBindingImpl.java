/*
 * Builds the colour-options binding by mapping the six swatches and the root LinearLayout out of
 * the view tree into a seven-slot array, then passing the swatches to the superclass by slot. Slot
 * numbers follow the order of the id registrations, while the superclass takes its views
 * alphabetically, so the constructor reorders them. A dirty-flag word guarded by this object's
 * monitor tracks whether the empty binding pass is pending.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class CustomAppColorOptionsBindingImpl extends CustomAppColorOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_orange, 1);
    sViewsWithIds.put(R.id.v_red, 2);
    sViewsWithIds.put(R.id.v_yellow, 3);
    sViewsWithIds.put(R.id.v_blue, 4);
    sViewsWithIds.put(R.id.v_pink, 5);
    sViewsWithIds.put(R.id.v_green, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CustomAppColorOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CustomAppColorOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments map in turn to vBlue, vGreen, vOrange, vPink, vRed and vYellow; for example,
    // v_blue was registered as slot 4, so bindings[4] comes first.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags is declared at the end of the class, but its initializer runs after super
    // returns and before this body, so this call narrows it from all bits set to 0x1.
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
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
