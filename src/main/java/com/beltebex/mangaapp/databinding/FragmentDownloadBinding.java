/*
 * Gives typed access to the views of the fragment_download layout: a LinearLayout for the empty
 * state, a RecyclerView and a SwipeRefreshLayout around it, plus a bindable presenter slot. The
 * static inflate and bind factories all reduce to ViewDataBinding calls keyed by
 * R.layout.fragment_download. The parameterless-component overloads pass
 * DataBindingUtil.getDefaultComponent(). The presenter is set only through the abstract
 * setPresenter, which the subclass implements to flag the change and request a rebind.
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
import com.beltebex.mangaapp.ui.fragment.download.DownloadFragmentPresenter;

public abstract class FragmentDownloadBinding extends ViewDataBinding {

    /**
     * Empty-state container; its visibility is not bound here and is left to the code that uses
     * this binding.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refresh wrapper exposed by reference only; its listener and spinner state are not bound
     * here.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected DownloadFragmentPresenter mPresenter;

    /**
     * Stores the views resolved by the subclass; _localFieldCount sizes the base class's table of
     * observed objects.
     */
    protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEmpty
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setPresenter(@Nullable DownloadFragmentPresenter Presenter);

    @Nullable
    public DownloadFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater semantics.
     */
    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from fragment_download.
     */
    @NonNull
    public static FragmentDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDownloadBinding)bind(bindingComponent, view, R.layout.fragment_download);
    }
}
