/*
 * Declares the search screen's binding type, with the views a fragment uses directly, two child
 * bindings for included layouts, and the presenter slot. The static factories inflate or bind
 * fragment_search and cast the result to this type. The deprecated forms take an explicit
 * component, and the others pass DataBindingUtil's default.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter;

/**
 * Base binding for fragment_search: search app bar, source switch, category spinner, result list
 * and the empty placeholder, plus the presenter variable.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    /**
     * A child binding rather than a view: the subclass invalidates it, executes it and passes it
     * the lifecycle owner together with this binding.
     */
    @NonNull
    public final AppBarSearchScreenBinding appBar;

    /**
     * Also a child binding, handled by the subclass the same way as appBar.
     */
    @NonNull
    public final ItemEmptyMangaBinding layoutEmptyManga;

    @NonNull
    public final RadioButton rdMangaEden;

    @NonNull
    public final RadioButton rdMangaHub;

    /**
     * The only view the subclass writes to; it receives the presenter's adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * No binding in the subclass writes to the radio group, the radio buttons or the spinner.
     */
    @NonNull
    public final RadioGroup rgSource;

    @NonNull
    public final Spinner spinnerCategory;

    /**
     * Assigned only through setPresenter, which also registers it for change notifications.
     */
    @Bindable
    protected SearchFragmentPresenter mPresenter;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarSearchScreenBinding appBar
        , ItemEmptyMangaBinding layoutEmptyManga
        , RadioButton rdMangaEden
        , RadioButton rdMangaHub
        , RecyclerView recyclerView
        , RadioGroup rgSource
        , Spinner spinnerCategory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutEmptyManga = layoutEmptyManga;
        this.rdMangaEden = rdMangaEden;
        this.rdMangaHub = rdMangaHub;
        this.recyclerView = recyclerView;
        this.rgSource = rgSource;
        this.spinnerCategory = spinnerCategory;
    }
    public abstract void setPresenter(@Nullable SearchFragmentPresenter Presenter);

    @Nullable
    public SearchFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root or only borrows its layout
        // parameters.
        return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent.
        return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from fragment_search.
        return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
    }
}
