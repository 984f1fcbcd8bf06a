/*
 * Connects the category screen's layout to a CategoryFragmentPresenter. Setting the presenter, or
 * a whole-object change notification from it, raises a dirty bit and schedules a rebind;
 * executeBindings later reads the presenter's adapter into the RecyclerView. The layout embeds an
 * empty-category layout, and this binding passes its own invalidation, pending-work checks,
 * lifecycle owner and rebind passes on to that layout's binding. All dirty bits live in one long
 * guarded by the object's monitor. Setters and callbacks only raise bits, and executeBindings
 * takes and clears them in one step before touching any view.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter;
import com.beltebex.mangaapp.ui.list.category.CategoryItemData;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the tagged RecyclerView, 2 the included
        // empty-category layout placed under the root, and 3 the ll_category view, which is mapped
        // by id below rather than by a binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_category"},
            new int[] {2},
            new int[] {R.layout.item_empty_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_category, 3);
    }
    /**
     * The root LinearLayout from slot 0 binds no value and is kept only to clear its tag. The
     * dirty flags below start at -1L with every bit set, but the constructor's invalidateAll
     * narrows them to the full-rebind bit.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1: presenter, bit 0x2: layoutEmptyCategory, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the four-slot array. The private
        // constructor then casts each slot into a typed field, so those casts must match the slot
        // layout in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: the presenter at id 0 and the included binding
        // at id 1, which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (ItemEmptyCategoryBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings has already read from the
        // inflated views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the RecyclerView gets an adapter without anyone
        // calling setPresenter; that adapter is null until a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits raised earlier are replaced. The
                // full-rebind bit on its own already makes executeBindings reread the presenter.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included layout here lets both bindings refresh in the same pass.
        layoutEmptyCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding reports pending work even when only the included layout is dirty.
        if (layoutEmptyCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, so a caller setting variables by id can tell this
        // layout does not declare them. A wrong object type for id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the "presenter" variable
        if (1 == variableId) {
            setPresenter((CategoryFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CategoryFragmentPresenter Presenter) {
        // Registers the new presenter as observable local field 0, replacing any earlier
        // registration in that slot, so its later change notifications reach onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its presenter property changed, separately from
        // scheduling the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe with one owner.
        layoutEmptyCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 is the presenter and 1 the included
        // layout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CategoryFragmentPresenter) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyCategory((ItemEmptyCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(CategoryFragmentPresenter Presenter, int fieldId) {
        // fieldId 0 is the data binding library's id for "all properties". A notification for any
        // single property returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyCategory(ItemEmptyCategoryBinding LayoutEmptyCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is not part of the 0x5 mask in executeBindings, so an empty-layout
                    // change never resets the adapter. The included layout's own bindings still
                    // run through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change raised while views update
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter<CategoryItemData> presenterAdapter = null;

        // The 0x5 mask is presenter (0x1) plus full rebind (0x4). On the first pass the flags are
        // 0x4 and 0x4 & 0x5 = 4, so the adapter is applied. If only the empty layout changed, the
        // flags are 0x2 and 0x2 & 0x5 = 0, so the RecyclerView is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null presenter, presenterAdapter stays null, so the RecyclerView's
                // adapter is cleared rather than left stale.
                if (presenter != null) {
                    // read presenter.getAdapter()
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(presenterAdapter);
        }
        // Runs the included layout's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(layoutEmptyCategory);
    }
}
