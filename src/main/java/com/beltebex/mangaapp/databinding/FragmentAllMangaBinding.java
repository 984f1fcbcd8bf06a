/*
 * Declares the typed handle for the fragment_all_manga layout, with a list, a swipe-to-refresh
 * container and one presenter variable. The concrete subclass passes the views to the constructor
 * and implements setPresenter. The static inflate and bind methods create or wrap the layout and
 * cast the result to this type.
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
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter;

public abstract class FragmentAllMangaBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by the subclass's setPresenter and read on each rebind. It is null until a presenter
     * is set.
     */
    @Bindable
    protected AllMangaFragmentPresenter mPresenter;

    protected FragmentAllMangaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * In the shown subclass this also observes the presenter, so the presenter's whole-object
     * change notices refresh the list adapter.
     */
    public abstract void setPresenter(@Nullable AllMangaFragmentPresenter Presenter);

    @Nullable
    public AllMangaFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentAllMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_all_manga and attaches the root to the parent only when attachToRoot
        // is true.
        return (FragmentAllMangaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_manga, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAllMangaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root comes back detached and without container layout params.
        return (FragmentAllMangaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_manga, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAllMangaBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component, which may
        // be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllMangaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAllMangaBinding)bind(bindingComponent, view, R.layout.fragment_all_manga);
    }
}
