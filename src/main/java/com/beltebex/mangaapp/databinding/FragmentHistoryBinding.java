/*
 * Exposes the views of the fragment_history layout as typed fields and holds the
 * HistoryFragmentPresenter bound to it. Every static inflate and bind overload ends in a data
 * binding library call for R.layout.fragment_history and casts the result to this type. Callers
 * pass a presenter to setPresenter, and FragmentHistoryBindingImpl uses it to put the presenter's
 * adapter on recyclerView. The three view fields are assigned once in the constructor.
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
import com.beltebex.mangaapp.ui.fragment.history.HistoryFragmentPresenter;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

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
    protected HistoryFragmentPresenter mPresenter;

    /**
     * The views come in already resolved from the inflated layout; _localFieldCount is the number
     * of observable slots the subclass will use.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEmpty
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setPresenter(@Nullable HistoryFragmentPresenter Presenter);

    @Nullable
    public HistoryFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; with attachToRoot true the tree is added to root,
     * otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from fragment_history rather than inflating a new one.
     */
    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHistoryBinding)bind(bindingComponent, view, R.layout.fragment_history);
    }
}
