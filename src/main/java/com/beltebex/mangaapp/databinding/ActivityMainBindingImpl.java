/*
 * Binds the main activity layout: a drawer root that includes an app-bar layout and holds two
 * navigation views. The constructor maps the view tree into a four-slot array, hands the slots to
 * the superclass, then marks everything dirty so the first rebind runs. Dirty bits in mDirtyFlags
 * track the include (0x1), the presenter (0x2) and a full invalidation (0x4). executeBindings
 * clears them and forwards the pass to the included app-bar binding. Changes from the include
 * reach onFieldChange as local field 0.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.activity.main.MainActivityPresenter;
import com.google.android.material.navigation.NavigationView;

/**
 * The presenter is only held; nothing is bound from it.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the root, includes app_bar_main, whose binding lands in slot 1 of the mapped array.
    sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {R.layout.app_bar_main});
    sViewsWithIds = new SparseIntArray();
    // The two navigation views are found by id and stored in slots 2 and 3, matching the casts in
    // the private constructor.
    sViewsWithIds.put(R.id.nav_right_view, 2);
    sViewsWithIds.put(R.id.nav_view, 3);
  }
  /**
   * Starts with all bits set, so the binding counts as dirty even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; field 0 is the included app bar, which
    // onFieldChange watches.
    super(bindingComponent, root, 1
        , (AppBarMainBinding) bindings[1]
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[2]
        , (NavigationView) bindings[3]
        );
    // Clears the layout tag that was used to locate the drawer while mapping the views.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so hasPendingBindings stays true until both have rebound.
    appBarMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBarMain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setPresenter((MainActivityPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable MainActivityPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 1 is the same id setVariable dispatches on, so observers of the presenter
    // property hear of the change.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes lifecycle-aware data with the same owner.
    appBarMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarMain((AppBarMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarMain(AppBarMainBinding AppBarMain, int fieldId) {
    // Only fieldId 0 sets a dirty bit; any other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change that lands during the pass sets a
      // fresh bit and causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings now, in the same pass as this one.
    executeBindingsOn(appBarMain);
  }
}
