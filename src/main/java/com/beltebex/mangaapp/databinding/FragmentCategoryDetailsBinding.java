/*
 * Declares the typed view references and the presenter variable for the category-details layout.
 * It also offers static factories that inflate that layout or bind an existing view and return the
 * concrete binding the data binding library creates. The subclass supplies setPresenter. The view
 * fields are set once in the constructor and are final.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter;

public abstract class FragmentCategoryDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected CategoryDetailsFragmentPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. It is passed
     * straight to ViewDataBinding, which sizes its listener storage from it.
     */
    protected FragmentCategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setPresenter(@Nullable CategoryDetailsFragmentPresenter Presenter);

    @Nullable
    public CategoryDetailsFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_category_details into root, attaching it only when
        // attachToRoot is true, and the result is cast to this type.
        return (FragmentCategoryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCategoryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_details, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryDetailsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_category_details layout, since the
        // library looks up or creates the binding for that layout id before the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCategoryDetailsBinding)bind(bindingComponent, view, R.layout.fragment_category_details);
    }
}
