/*
 * Wires the download-chapter screen to its presenter: on a presenter change or full invalidation,
 * three buttons get the presenter's click listener and the RecyclerView gets its adapter. The
 * RecyclerView's layout manager is set only on a full invalidation. setPresenter and
 * onChangePresenter set bit 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears
 * these under the lock before applying them.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter;
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemData;
import com.beltebex.mangaapp.utils.BindingUtils;

public class FragmentDownloadChapterBindingImpl extends FragmentDownloadChapterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the root (slot 0), the three buttons (1 to 3) and the RecyclerView
        // (4) are found by tag, and the two ids below give slots 5 and 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chapter_total, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The RecyclerView is kept privately here because the parent class exposes no field for it.
     */
    @NonNull
    private final RecyclerView mboundView4;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentDownloadChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 makes the presenter observable field 0; view arguments follow the parent's
        // alphabetical order, so tvChapterTotal (slot 5) comes after swipeRefreshLayout (slot 6).
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            );
        this.btDownloadMore.setTag(null);
        this.btnNewest.setTag(null);
        this.btnOldest.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The initial full pass is the one that installs the layout manager, so it must run before
        // the list can show items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 1 is the presenter; other ids return false.
        if (1 == variableId) {
            setPresenter((DownloadChapterFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DownloadChapterFragmentPresenter Presenter) {
        // Observes the presenter as field 0, replacing any earlier registration.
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
                return onChangePresenter((DownloadChapterFragmentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(DownloadChapterFragmentPresenter Presenter, int fieldId) {
        // Only the whole-object notification (fieldId 0) triggers a rebind.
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
            // Flags are read and cleared while locked so concurrent changes schedule another pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadChapterFragmentPresenter presenter = mPresenter;
        View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;
        BaseRecyclerAdapter<DownloadChapterItemData> presenterAdapter = null;

        // Both values come from the presenter only when bit 0x1 or 0x2 is set; with a null
        // presenter both stay null, which removes the click listeners and the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener instance serves all three buttons, so any difference in behaviour
            // must come from the View passed to onClick.
            this.btDownloadMore.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnNewest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnOldest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.mboundView4.setAdapter(presenterAdapter);
        }
        // Only a full invalidation (bit 0x2) reinstalls the layout manager; a presenter change
        // alone gives 0x1 & 0x2 = 0 and leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtils.linearManager(this.mboundView4, 1);
        }
    }
}
