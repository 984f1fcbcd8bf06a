/*
 * Wires the home hub screen to its presenter: four lists each get an adapter from the presenter,
 * four row layouts share one click listener from it, and an included empty-state layout runs as a
 * child binding. Setters and invalidation only record work as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and applies
 * just the parts they select. Bit 0x4 means a full rebind, 0x2 a new presenter, and 0x1 a change
 * reported by the included layout. The child binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.home_manga_hub.HomeHubFragmentPresenter;
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter;
import com.beltebex.mangaapp.utils.BindingUtils;

public class FragmentHomeHubBindingImpl extends FragmentHomeHubBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in the bindings array: 0 is the root FrameLayout, 1, 3, 5 and 7 are
        // LinearLayouts, 2, 4, 6 and 8 the lists, 9 the empty-state include and 10 the ll_manga
        // view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_manga"},
            new int[] {9},
            new int[] {R.layout.item_empty_manga});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_manga, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final RecyclerView mboundView6;
    @NonNull
    private final RecyclerView mboundView8;
    /**
     * Starts at all ones, but the constructor's invalidateAll narrows it to 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeHubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeHubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the one observed slot is the included layout, which onFieldChange
        // treats as id 0.
        super(bindingComponent, root, 1
            , (ItemEmptyMangaBinding) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // These views were located through binding tags; the tags are cleared once the views are
        // held in fields, and the root gets its own tag from setRootTag.
        this.llViewAllAllManga.setTag(null);
        this.llViewAllCompletedManga.setTag(null);
        this.llViewAllLatestUpdates.setTag(null);
        this.llViewAllPopularManga.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which loses nothing because 0x4 alone
                // passes both the 0x6 and the 0x4 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included layout counts too, so anything waiting on this binding also
        // waits for the child.
        if (layoutEmptyManga.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter, the same id setPresenter reports through
        // notifyPropertyChanged; any other id is rejected with false.
        if (1 == variableId) {
            setPresenter((HomeHubFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomeHubFragmentPresenter Presenter) {
        // The presenter is not registered for change notifications here, so its adapters and
        // listener are read again only on another setPresenter call or a full invalidation.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: after construction the flags are 0x4; this makes them 0x6, so the next pass
            // sets listeners, adapters and layout managers. A later call leaves only 0x2, which
            // skips the layout managers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyManga.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyManga((ItemEmptyMangaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyManga(ItemEmptyMangaBinding LayoutEmptyManga, int fieldId) {
        // Only field id 0 of the include sets bit 0x1; other ids return false. Bit 0x1 selects no
        // block in executeBindings, because the child's own work runs through executeBindingsOn.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null presenter leaves every local null, so the lists lose their adapters and the rows
        // their click listener.
        HomeHubFragmentPresenter presenter = mPresenter;
        View.OnClickListener presenterOnClickListenerAndroidViewViewOnClickListener = null;
        HomeMangaAdapter presenterLatestMangaAdapter = null;
        HomeMangaAdapter presenterPopularMangaAdapter = null;
        HomeMangaAdapter presenterCompletedMangaAdapter = null;
        HomeMangaAdapter presenterAllMangaAdapter = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (presenter != null) {
                    presenterOnClickListenerAndroidViewViewOnClickListener = presenter.onClickListener();
                    presenterLatestMangaAdapter = presenter.getLatestMangaAdapter();
                    presenterPopularMangaAdapter = presenter.getPopularMangaAdapter();
                    presenterCompletedMangaAdapter = presenter.getCompletedMangaAdapter();
                    presenterAllMangaAdapter = presenter.getAllMangaAdapter();
                }
        }
        // Mask 0x6 is presenter or full rebind; one listener instance serves all four rows.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llViewAllAllManga.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.llViewAllCompletedManga.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.llViewAllLatestUpdates.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.llViewAllPopularManga.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.mboundView2.setAdapter(presenterLatestMangaAdapter);
            this.mboundView4.setAdapter(presenterPopularMangaAdapter);
            this.mboundView6.setAdapter(presenterCompletedMangaAdapter);
            this.mboundView8.setAdapter(presenterAllMangaAdapter);
        }
        // Only a full rebind applies the layout managers through BindingUtils.linearManager with
        // argument 0; a presenter change alone leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingUtils.linearManager(this.mboundView2, 0);
            BindingUtils.linearManager(this.mboundView4, 0);
            BindingUtils.linearManager(this.mboundView6, 0);
            BindingUtils.linearManager(this.mboundView8, 0);
        }
        // Runs on every pass, after this binding's own work, whatever bits were set.
        executeBindingsOn(layoutEmptyManga);
    }
}
