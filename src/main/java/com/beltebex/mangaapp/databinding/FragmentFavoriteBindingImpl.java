/*
 * Keeps the RecyclerView of fragment_favorite showing the adapter of the current
 * FavoriteFragmentPresenter. Setters and change notices only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits, and when a relevant bit
 * is set it reads getAdapter from the presenter and installs it. The presenter is also registered
 * as observable slot 0, so its change notices schedule the same update.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.beltebex.mangaapp.ui.fragment.favorite.FavoriteFragmentPresenter;
import com.beltebex.mangaapp.ui.list.favorite.FavoriteItemData;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout and the empty view are found by id, into slots 2 and 3; the root
        // and the list take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public FragmentFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the list gets an adapter, or null if no presenter is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone passes the 0x3 mask in
                // executeBindings and older bits add nothing.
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
        // Id 1 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setPresenter((FavoriteFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FavoriteFragmentPresenter Presenter) {
        // Registers the new presenter in local slot 0 so its change notices come back through
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((FavoriteFragmentPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the presenter dirty; any other property id returns false and schedules
     * nothing.
     */
    private boolean onChangePresenter(FavoriteFragmentPresenter Presenter, int fieldId) {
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
            // Reading and zeroing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter<FavoriteItemData> presenterAdapter = null;

        // Example: after setPresenter the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter is
        // fetched; with flags 0 both blocks are skipped and the current adapter stays.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    presenterAdapter = presenter.getAdapter();
                }
        }
        // With a null presenter presenterAdapter stays null, so the list's adapter is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
}
