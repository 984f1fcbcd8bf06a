/*
 * Connects the tour layout to its presenter: a relative root holding a ViewPager found by id and
 * two text buttons found by position tag. Dirty bit 0x1 marks a new presenter and 0x2 a full
 * invalidation. executeBindings reads both through mask 0x3, fetches a single click listener from
 * the presenter and puts it on both buttons. Nothing is observed, so only setPresenter and
 * invalidateAll cause work.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter;

/**
 * Skip and next share presenter.onItemClick().
 */
public class ActivityTourBindingImpl extends ActivityTourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager takes slot 3; slots 1 and 2 hold skip and next, matched by the casts in the
    // constructor.
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange never marks anything dirty.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ViewPager) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the position-tagged views get their tags cleared; the pager, found by id, is left as
    // is.
    this.btnNext.setTag(null);
    this.btnSkip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside mask 0x3, so a full invalidation reapplies the listeners.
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
    // Only id 1, the presenter, is accepted; other ids return false.
    if (1 == variableId) {
      setPresenter((TourActivityPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable TourActivityPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Example: setPresenter leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 1, so the next pass reads
      // the listener.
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
      // Cleared under the lock, so a set made after this point marks the flags again.
      mDirtyFlags = 0;
    }
    TourActivityPresenter presenter = mPresenter;
    View.OnClickListener presenterOnItemClick = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null presenter leaves the listener null; the buttons then get null, dropping any earlier
      // listener.
      if (presenter != null) {
        // read presenter.onItemClick()
        presenterOnItemClick = presenter.onItemClick();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both buttons share one listener; the clicked view is what tells next and skip apart.
      this.btnNext.setOnClickListener(presenterOnItemClick);
      this.btnSkip.setOnClickListener(presenterOnItemClick);
    }
  }
}
