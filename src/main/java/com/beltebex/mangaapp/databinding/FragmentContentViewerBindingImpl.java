/*
 * Keeps the content viewer's RecyclerView adapter in step with its presenter and forwards work to
 * the included app bar binding. setPresenter and change callbacks from the presenter or app bar
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and applies only what they call for, then flushes the app bar. Bit 0x1 means
 * presenter changed, 0x2 app bar changed, 0x4 full invalidation.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.beltebex.mangaapp.ui.customview.SettingMenuView;
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter;
import com.beltebex.mangaapp.ui.list.content_viewer.ContentItemData;

public class FragmentContentViewerBindingImpl extends FragmentContentViewerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 is the root FrameLayout, 1 the RecyclerView, 2 the
        // app_bar_content_viewer include declared on root slot 0, and 3 setting_menu_view found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content_viewer"},
            new int[] {2},
            new int[] {R.layout.app_bar_content_viewer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_menu_view, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set so the binding never looks clean before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentContentViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentContentViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: observable field 0 is the presenter and field 1 is the app bar.
        super(bindingComponent, root, 2
            , (AppBarContentViewerBinding) bindings[2]
            , (RecyclerView) bindings[1]
            , (SettingMenuView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the adapter is assigned (null if no presenter) even if
        // setPresenter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the app bar
        // views.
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
        // Work still queued in the app bar counts as pending for this binding too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter; any other id is rejected by returning false.
        if (1 == variableId) {
            setPresenter((ContentViewerFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ContentViewerFragmentPresenter Presenter) {
        // Registers the presenter as observable field 0 so its notifications reach onFieldChange;
        // the call also drops the registration of any previous presenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ContentViewerFragmentPresenter) object, fieldId);
            case 1 :
                return onChangeAppBar((AppBarContentViewerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ContentViewerFragmentPresenter Presenter, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the presenter dirty; a
        // single-property notification returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarContentViewerBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock and applied outside it, so a change
        // arriving during this pass sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentViewerFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter<ContentItemData> presenterAdapter = null;

        // Mask 0x5 covers presenter change and full invalidation. After setPresenter only 0x1 is
        // set, 0x1 & 0x5 = 1, so the adapter is reapplied; an app bar change alone gives 0x2 & 0x5
        // = 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null presenter the adapter stays null, so the RecyclerView is left with no
            // adapter.
            this.recyclerView.setAdapter(presenterAdapter);
        }
        // Runs on every pass so the included app bar's pending bindings are flushed together with
        // this one.
        executeBindingsOn(appBar);
    }
}
