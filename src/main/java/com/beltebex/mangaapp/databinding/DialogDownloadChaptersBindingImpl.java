/*
 * Keeps the dialog's views in step with an observable presenter. setPresenter, and whole-object
 * notices from the presenter, set bit 0x1 and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then pulls the chapter total, a click listener and an adapter from the presenter
 * and writes them to the views. Flags are read and cleared under the instance lock, so requests
 * made during a rebind land in the next one.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter;
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemData;
import com.beltebex.mangaapp.utils.BindingUtils;

/**
 * Binds the chapter total, the three buttons to the presenter's click listener and its adapter to
 * the list. The layout manager is set only on a full rebind.
 */
public class DialogDownloadChaptersBindingImpl extends DialogDownloadChaptersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_selected_count gets slot 6 by id. Slots 1 to 5 are filled by mapBindings without an
        // id entry.
        sViewsWithIds.put(R.id.tv_selected_count, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1: presenter, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DialogDownloadChaptersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogDownloadChaptersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the presenter, which setPresenter
        // registers with updateRegistration.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Views written by executeBindings have their tags cleared. tvSelectedCount is not among
        // them.
        this.btnDownloadSelected.setTag(null);
        this.btnNewest.setTag(null);
        this.btnOldest.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvChapterTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests 0x3 for the presenter block. So a
                // full rebind refreshes everything and also sets the layout manager.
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
        // Id 1 is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setPresenter((DownloadChapterDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DownloadChapterDialogPresenter Presenter) {
        // Moves the observer in slot 0 from the old presenter to the new one before storing it, so
        // later notices from the old one are ignored.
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
        // Only a whole-object notice, field id 0, marks the presenter dirty, and returning true
        // requests the rebind. A single-property notice returns false and leaves the views as they
        // are.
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
        DownloadChapterDialogPresenter presenter = mPresenter;
        String presenterTotalChapters = null;
        View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;
        BaseRecyclerAdapter<DownloadChapterItemData> presenterAdapter = null;

        // Either bit runs this block. With a null presenter all three values stay null, which
        // clears the text, removes the buttons' listeners and detaches the adapter. One listener
        // instance serves all three buttons.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    presenterTotalChapters = presenter.getTotalChapters();
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                    presenterAdapter = presenter.getAdapter();
                }
            TextViewBindingAdapter.setText(this.tvChapterTotal, presenterTotalChapters);
            this.btnDownloadSelected.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnNewest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnOldest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.recyclerView.setAdapter(presenterAdapter);
        }
        // For example, setPresenter right after construction leaves the flags at 0x3, so both
        // blocks run. A later presenter notice leaves 0x1, so the layout manager is kept.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtils.linearManager(this.recyclerView, 1);
        }
    }
}
