/*
 * Gives typed access to the views of the fragment_category layout and holds a bindable presenter
 * slot. Every static inflate and bind factory ends in a ViewDataBinding call keyed by
 * R.layout.fragment_category, so the data binding library chooses the concrete subclass from that
 * layout id. The subclass supplies setPresenter and decides which views react to the presenter.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

    /**
     * Binding of the included empty-state layout, so its own views are reached through this object
     * rather than by id lookups.
     */
    @NonNull
    public final ItemEmptyCategoryBinding layoutEmptyCategory;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Read through getPresenter; it is written only by the subclass's setPresenter, which is where
     * the change gets flagged and a rebind requested.
     */
    @Bindable
    protected CategoryFragmentPresenter mPresenter;

    /**
     * The view references arrive already resolved by the subclass; _localFieldCount tells the base
     * class how many observable slots the subclass will register.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemEmptyCategoryBinding layoutEmptyCategory
        , LinearLayout llCategory
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmptyCategory = layoutEmptyCategory;
        this.llCategory = llCategory;
        this.recyclerView = recyclerView;
    }
    public abstract void setPresenter(@Nullable CategoryFragmentPresenter Presenter);

    @Nullable
    public CategoryFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the app-wide default binding component; root and attachToRoot keep their usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with a null root and attachToRoot false, so no parent layout params are
     * applied.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_category instead of inflating a new tree.
     */
    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCategoryBinding)bind(bindingComponent, view, R.layout.fragment_category);
    }
}
