/*
 * Declares the binding type for fragment_latest_manga: the list and swipe-refresh views a fragment
 * reaches directly, plus the presenter variable. The static factories inflate or bind that layout
 * and cast the result to this type. The deprecated forms take an explicit binding component, and
 * the others pass DataBindingUtil's default component.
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
import com.beltebex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter;

public abstract class FragmentLatestMangaBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read through getPresenter; only the subclass's setPresenter assigns it, and that setter also
     * schedules the rebind.
     */
    @Bindable
    protected LatestMangaFragmentPresenter mPresenter;

    protected FragmentLatestMangaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setPresenter(@Nullable LatestMangaFragmentPresenter Presenter);

    @Nullable
    public LatestMangaFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, and a null root supplies none.
        return (FragmentLatestMangaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_latest_manga, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated detached, with no parent layout parameters.
        return (FragmentLatestMangaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_latest_manga, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLatestMangaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLatestMangaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view that is already inflated from fragment_latest_manga.
        return (FragmentLatestMangaBinding)bind(bindingComponent, view, R.layout.fragment_latest_manga);
    }
}
