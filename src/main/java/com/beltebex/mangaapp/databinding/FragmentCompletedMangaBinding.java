/*
 * Declares the completed-manga layout's RecyclerView and SwipeRefreshLayout references and its
 * presenter variable. It provides static factories that inflate fragment_completed_manga or bind
 * an existing view and return the concrete subclass. That subclass implements setPresenter. The
 * constructor stores the views once in final fields.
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
import com.beltebex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter;

public abstract class FragmentCompletedMangaBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected CompletedMangaFragmentPresenter mPresenter;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected FragmentCompletedMangaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setPresenter(@Nullable CompletedMangaFragmentPresenter Presenter);

    @Nullable
    public CompletedMangaFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which stays null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_completed_manga into root, attaching it only if attachToRoot is true,
        // then casts the binding.
        return (FragmentCompletedMangaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completed_manga, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root view receives no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCompletedMangaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completed_manga, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCompletedMangaBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated fragment_completed_manga layout, because the
        // binding is resolved by that layout id before the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompletedMangaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCompletedMangaBinding)bind(bindingComponent, view, R.layout.fragment_completed_manga);
    }
}
