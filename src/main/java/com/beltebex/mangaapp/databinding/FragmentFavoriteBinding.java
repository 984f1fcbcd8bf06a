/*
 * Exposes the views of the fragment_favorite layout as typed fields and holds the
 * FavoriteFragmentPresenter bound to it. Every static inflate and bind overload ends in a data
 * binding library call for R.layout.fragment_favorite and casts the result to this type. Callers
 * then hand a presenter to setPresenter, and FragmentFavoriteBindingImpl uses it to install the
 * presenter's adapter on recyclerView. The three view fields are set once in the constructor and
 * never reassigned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.favorite.FavoriteFragmentPresenter;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read through getPresenter and written only by subclasses in setPresenter; null is allowed
     * and means no presenter is bound.
     */
    @Bindable
    protected FavoriteFragmentPresenter mPresenter;

    /**
     * The views arrive already resolved from the inflated layout; _localFieldCount tells the base
     * class how many observable slots to reserve.
     */
    protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEmpty
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setPresenter(@Nullable FavoriteFragmentPresenter Presenter);

    @Nullable
    public FavoriteFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root, otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that was already inflated from fragment_favorite instead of inflating a
     * new one.
     */
    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFavoriteBinding)bind(bindingComponent, view, R.layout.fragment_favorite);
    }
}
