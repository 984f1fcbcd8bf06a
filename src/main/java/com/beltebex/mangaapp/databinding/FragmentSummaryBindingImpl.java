/*
 * Shows the presenter's description as tvDescription's text. mapBindings fills two slots, the root
 * ScrollView at 0 and tvDescription at 1, with no id table since both are found by tag.
 * setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * clears them, calls getDescription and passes the Spanned result to
 * TextViewBindingAdapter.setText.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id alone, so the table is null.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public FragmentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root and 1 for tvDescription.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag mapBindings used to find this view, leaving it free for other code.
    this.tvDescription.setTag(null);
    setRootTag(root);
    // Ensures the first rebind sets the text even if no presenter is ever set, giving null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 mask in executeBindings, so any earlier bits are not needed.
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

  /**
   * Only id 1, the presenter, is accepted; any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setPresenter((com.beltebex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragmentPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(
      @Nullable
      com.beltebex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragmentPresenter Presenter) {
    // Stores the presenter, then sets 0x1 under the lock executeBindings uses, so a call during a
    // rebind keeps its bit for the next pass.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and zeroed together, so changes during the update wait for the next pass.
      mDirtyFlags = 0;
    }
    com.beltebex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragmentPresenter presenter = mPresenter;
    // Stays null with no presenter, so the text is then set to null.
    android.text.Spanned presenterGetDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // getDescription is called again on each rebind, so a new description appears only after
        // setPresenter or invalidateAll.
        if (presenter != null) {
            // read presenter.getDescription()
            presenterGetDescription = presenter.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, presenterGetDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
