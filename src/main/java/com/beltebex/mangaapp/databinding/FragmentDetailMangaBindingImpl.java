/*
 * Backs the detail manga layout by mapping its thirteen views and forwarding rebinds to the
 * included app bar. It stores the presenter but does not observe it. The only observed field is
 * the app bar, and executeBindings does nothing beyond clearing flags and flushing the app bar.
 * Bit 0x1 marks an app bar change, 0x2 a new presenter, and 0x4 a full invalidation.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter;

public class FragmentDetailMangaBindingImpl extends FragmentDetailMangaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 the included app_bar_detail_manga declared
        // on slot 0, and 2 to 12 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_detail_manga"},
            new int[] {1},
            new int[] {R.layout.app_bar_detail_manga});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_image, 2);
        sViewsWithIds.put(R.id.tv_author, 3);
        sViewsWithIds.put(R.id.tv_artist, 4);
        sViewsWithIds.put(R.id.tv_year_of_release, 5);
        sViewsWithIds.put(R.id.tv_last_update, 6);
        sViewsWithIds.put(R.id.tv_chapter_number, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_manga_source, 9);
        sViewsWithIds.put(R.id.tags, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDetailMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 makes the app bar observable field 0. Arguments follow the parent's
        // alphabetical parameter order, so the slots jump around; for example, tvArtist takes
        // bindings[4] and tvAuthor bindings[3].
        super(bindingComponent, root, 1
            , (AppBarDetailMangaBinding) bindings[1]
            , (ImageView) bindings[2]
            , (SmartTabLayout) bindings[11]
            , (FlexboxLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ViewPager) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial pass, which in practice only flushes the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included app bar so a full rebind reaches its views.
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
        // Pending work in the included app bar also counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter; other ids return false and change nothing.
        if (1 == variableId) {
            setPresenter((DetailMangaFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DetailMangaFragmentPresenter Presenter) {
        // Unlike setters that call updateRegistration, this one only stores and flags the
        // presenter (0x2), so later changes inside the presenter never trigger a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Local field 0 is the app bar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarDetailMangaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarDetailMangaBinding AppBar, int fieldId) {
        // Only the whole-object notification (fieldId 0) marks the app bar dirty.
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
        // No view here reads the presenter, so the flags are cleared without being inspected and
        // the pass only forwards to the app bar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
