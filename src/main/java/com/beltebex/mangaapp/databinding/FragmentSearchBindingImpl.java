/*
 * The presenter is observed as local field 0, so a new presenter or a whole-object notification
 * from it marks the list adapter for refresh. invalidateAll marks a full rebind here and cascades
 * to both children. Each pass reads and clears the bits under the lock, refreshes the adapter when
 * any bit is set, and then runs both children.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter;
import com.beltebex.mangaapp.ui.list.manga.MangaItemData;

/**
 * Sets the presenter's adapter on the result list. The two included layouts are child bindings and
 * follow this one's invalidation and execution.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 app bar include, 2 RecyclerView, 3 empty include, 4-7 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_search_screen", "item_empty_manga"},
            new int[] {1, 3},
            new int[] {R.layout.app_bar_search_screen, R.layout.item_empty_manga});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_source, 4);
        sViewsWithIds.put(R.id.rd_manga_eden, 5);
        sViewsWithIds.put(R.id.rd_manga_hub, 6);
        sViewsWithIds.put(R.id.spinner_category, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1: presenter, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: the radio buttons come from slots
        // 5 and 6, the group from 4, and the spinner from 7.
        super(bindingComponent, root, 1
            , (AppBarSearchScreenBinding) bindings[1]
            , (ItemEmptyMangaBinding) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RecyclerView) bindings[2]
            , (RadioGroup) bindings[4]
            , (Spinner) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Root and list were located by binding tags, which are cleared here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which loses nothing because 0x2 alone also
                // passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        layoutEmptyManga.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child keeps this binding reported as pending.
        return appBar.hasPendingBindings() || layoutEmptyManga.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((SearchFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SearchFragmentPresenter Presenter) {
        // Moves observation from the previous presenter to this one; null just drops it.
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
        layoutEmptyManga.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0, the whole-object change, counts; a notification naming a
        // single property returns false.
        if (localFieldId == 0 && fieldId == 0) {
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
        SearchFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter<MangaItemData> presenterAdapter = null;

        // Example: the presenter calls notifyChange, the flags become 0x1, 0x1 & 0x3 is nonzero,
        // so getAdapter is read again and set. A null presenter clears the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    presenterAdapter = presenter.getAdapter();
                }
            this.recyclerView.setAdapter(presenterAdapter);
        }
        // Both children run on every pass, after the list adapter, whatever this binding's bits
        // were.
        executeBindingsOn(appBar);
        executeBindingsOn(layoutEmptyManga);
    }
}
