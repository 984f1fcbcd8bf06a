/*
 * Binds the category-details layout to a CategoryDetailsFragmentPresenter and puts the presenter's
 * adapter on the RecyclerView. setPresenter, or a whole-object change notification, raises the
 * presenter bit, and invalidateAll sets the full-rebind bit. executeBindings takes both under the
 * object's monitor and applies the adapter once. The SwipeRefreshLayout is only located by id and
 * exposed to callers; nothing is bound to it here.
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
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter;
import com.beltebex.mangaapp.ui.list.manga.MangaItemData;

public class FragmentCategoryDetailsBindingImpl extends FragmentCategoryDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and three slots: 0 the root, 1 the tagged RecyclerView,
        // and 2 the SwipeRefreshLayout found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }
    /**
     * The root LinearLayout binds no value and is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1: presenter, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    public FragmentCategoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the presenter in slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x2 set, giving the RecyclerView a null adapter until
        // a presenter arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x2 alone already drives the adapter work
                // in executeBindings.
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
        // Returns false for every id but 1, so generic setters learn the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 1 is the id of the "presenter" variable
        if (1 == variableId) {
            setPresenter((CategoryDetailsFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CategoryDetailsFragmentPresenter Presenter) {
        // Moves the observer registration for slot 0 to the new presenter before storing it, so
        // notifications from a replaced presenter stop reaching this binding.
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
                return onChangePresenter((CategoryDetailsFragmentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(CategoryDetailsFragmentPresenter Presenter, int fieldId) {
        // Only the all-properties id 0 marks the presenter dirty. Notifications naming a single
        // property are ignored because nothing here reads one.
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
            // The flags are snapshotted and zeroed together, so bits raised during the view
            // updates survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryDetailsFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter<MangaItemData> presenterAdapter = null;

        // The 0x3 mask is presenter (0x1) plus full rebind (0x2). For example, a setPresenter
        // after the first pass leaves the flags at 0x1, and 0x1 & 0x3 = 1, so getAdapter is called
        // and applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves the adapter null and clears the list's adapter.
                if (presenter != null) {
                    // read presenter.getAdapter()
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
}
