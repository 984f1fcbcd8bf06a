/*
 * Keeps the list adapter in step with an observable presenter. The presenter, watched in observer
 * slot 0, sets bit 0x1 when it is replaced or when it sends a whole-object notice, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and, if either bit
 * is set, puts the presenter's adapter on the list.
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
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter;
import com.beltebex.mangaapp.ui.list.manga.MangaItemData;

public class FragmentAllMangaBindingImpl extends FragmentAllMangaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout gets slot 2 by id only. No binding writes to it, so its tag is left
        // alone.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public FragmentAllMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAllMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the presenter its observer slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full rebind also sets the adapter.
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
        // Only variable id 1 is accepted. Other ids return false and change nothing.
        if (1 == variableId) {
            setPresenter((AllMangaFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AllMangaFragmentPresenter Presenter) {
        // Re-registers observer slot 0 on the new presenter and drops the old one, before the
        // field is updated and a rebind is requested.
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
                return onChangePresenter((AllMangaFragmentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(AllMangaFragmentPresenter Presenter, int fieldId) {
        // Only field id 0, a whole-object notice, marks the presenter dirty. Notices about single
        // properties return false and trigger no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllMangaFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter<MangaItemData> presenterAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves the adapter null, so the rebind detaches any adapter the
                // list had.
                if (presenter != null) {
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
}
