/*
 * Binds the chapters layout to a ChaptersFragmentPresenter. One click listener from the presenter
 * goes to both sort buttons, and its adapter goes to the chapter list. Presenter changes and the
 * full-rebind bit both refresh the listener and adapter, but the list's layout manager is set up
 * only on a full rebind. Dirty bits are raised by setters and callbacks under the object's monitor
 * and consumed all at once by executeBindings.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter;
import com.beltebex.mangaapp.ui.list.chapters.ChapterItemData;
import com.beltebex.mangaapp.utils.BindingUtils;

public class FragmentChaptersBindingImpl extends FragmentChaptersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 btnNewest, 2 btnOldest, 3 the chapter RecyclerView, and 4 and 5
        // the navigation bar and divider, which are both found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_navigation, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The chapter list has no public field and is reached only through this reference. It receives
     * both the adapter and the layout-manager call.
     */
    @NonNull
    private final RecyclerView mboundView3;
    // bit 0x1: presenter, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    public FragmentChaptersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChaptersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to the divider and slot 4 to llNavigation, matching the id map in the
        // static block. Both are located only by id, so their tags are not cleared below.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (RelativeLayout) bindings[4]
            );
        // The buttons, root and list carried binding tags that mapBindings has consumed, so their
        // tags are reset to null.
        this.btnNewest.setTag(null);
        this.btnOldest.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass has bit 0x2 set, so it wires the listener and adapter and also sets up
        // the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is an assignment. Earlier presenter bits are dropped because bit 0x2
                // covers the same work.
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
        // Only id 1 is accepted, and any other id reports false to the caller.
        boolean variableSet = true;
        // 1 is the id of the "presenter" variable
        if (1 == variableId) {
            setPresenter((ChaptersFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ChaptersFragmentPresenter Presenter) {
        // Rebinds observable slot 0 to the new presenter, dropping the previous one's
        // registration, before the field is replaced.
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
                return onChangePresenter((ChaptersFragmentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ChaptersFragmentPresenter Presenter, int fieldId) {
        // Reacts only to the all-properties id 0 and ignores notifications for single properties.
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
            // Reading and zeroing the flags inside one lock keeps bits raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChaptersFragmentPresenter presenter = mPresenter;
        View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;
        BaseRecyclerAdapter<ChapterItemData> presenterAdapter = null;

        // One read covers both the listener and the adapter. With a null presenter both stay null,
        // which removes the buttons' click listeners and the list's adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter.onItemClicked()
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                    // read presenter.getAdapter()
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one listener. The clicked View passed to it is what tells the two
            // buttons apart.
            this.btnNewest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnOldest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.mboundView3.setAdapter(presenterAdapter);
        }
        // Only the full-rebind bit runs this. The first pass has flags 0x2, and 0x2 & 0x2 = 2, so
        // it runs. A later setPresenter leaves flags 0x1, and 0x1 & 0x2 = 0, so the layout manager
        // set at the start is kept.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtils.linearManager(this.mboundView3, 1);
        }
    }
}
