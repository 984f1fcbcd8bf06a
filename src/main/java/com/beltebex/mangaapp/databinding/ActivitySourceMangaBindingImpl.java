/*
 * Wires the source manga screen: a vertical root holding six tiles plus an included title-only app
 * bar. Setting the presenter flags bit 0x2 and requests a rebind. executeBindings then asks the
 * presenter for one click listener, attaches it to all six tiles and runs the app bar's own
 * bindings. Bit 0x4 marks a full invalidation and 0x1 a change of the include. All three bits
 * share one dirty word, so a single pass handles them.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivityPresenter;

/**
 * The six source tiles (slots 1-6) share presenter.onItemClick().
 */
public class ActivitySourceMangaBindingImpl extends ActivitySourceMangaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root (slot 0) includes app_bar_title_only, which maps to slot 7, after the six tile
    // slots 1 to 6.
    sIncludes.setIncludes(0, new String[] {"app_bar_title_only"}, new int[] {7}, new int[] {R.layout.app_bar_title_only});
    // No views are looked up by id; every kept view is found by its position tag.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final LinearLayout mboundView6;
  private long mDirtyFlags = -1L;

  public ActivitySourceMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySourceMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: field 0, the app bar include.
    super(bindingComponent, root, 1
        , (AppBarTitleOnlyBinding) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each setTag(null) clears the layout tag used to find that view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit; it falls inside the 0x6 mask, so the tile listeners are
      // reapplied.
      mDirtyFlags = 0x4L;
    }
    // Also invalidates the include so the whole tree rebinds.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Variable id 1 is the presenter; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (1 == variableId) {
      setPresenter((SourceMangaActivityPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable SourceMangaActivityPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x2 belongs to the presenter; it falls inside mask 0x6, so the next pass reattaches
      // the listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((AppBarTitleOnlyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarTitleOnlyBinding AppBar, int fieldId) {
    // Only fieldId 0 from the include counts. It sets 0x1, which lies outside 0x6, so the tile
    // listeners are left as they are.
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
      // Read and cleared under the lock, so later changes set new bits instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied to a local so one pass uses a single presenter value throughout.
    SourceMangaActivityPresenter presenter = mPresenter;
    View.OnClickListener presenterOnItemClick = null;

    // Example: after setPresenter, dirtyFlags is 0x2 and 0x2 & 0x6 is 2, so the listener is read.
    // After only an include change, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so this step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null presenter the listener stays null, and the next block sets null on every tile,
      // removing any earlier listener.
      if (presenter != null) {
        // read presenter.onItemClick()
        presenterOnItemClick = presenter.onItemClick();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // All six tiles receive the same listener instance; which tile was clicked reaches it only
      // as the view argument.
      this.mboundView1.setOnClickListener(presenterOnItemClick);
      this.mboundView2.setOnClickListener(presenterOnItemClick);
      this.mboundView3.setOnClickListener(presenterOnItemClick);
      this.mboundView4.setOnClickListener(presenterOnItemClick);
      this.mboundView5.setOnClickListener(presenterOnItemClick);
      this.mboundView6.setOnClickListener(presenterOnItemClick);
    }
    // Runs after the tiles, so the app bar's pending bindings finish in the same pass.
    executeBindingsOn(appBar);
  }
}
