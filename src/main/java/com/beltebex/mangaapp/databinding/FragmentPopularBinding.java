/*
 * Declares the binding type for fragment_popular, exposing its RecyclerView, its
 * SwipeRefreshLayout and a presenter variable. Static inflate and bind methods create or attach
 * this binding for that layout and cast to this type. The deprecated overloads accept an explicit
 * component, while the others use DataBindingUtil's default component.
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
import com.beltebex.mangaapp.ui.fragment.popular.PopularFragmentPresenter;

public abstract class FragmentPopularBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Exposed through getPresenter; the subclass's setPresenter is the only writer and also
     * requests the rebind.
     */
    @Bindable
    protected PopularFragmentPresenter mPresenter;

    protected FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setPresenter(@Nullable PopularFragmentPresenter Presenter);

    @Nullable
    public PopularFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the view is added to root or only takes layout parameters
        // from it.
        return (FragmentPopularBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_popular, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached.
        return (FragmentPopularBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_popular, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPopularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPopularBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that was already inflated from fragment_popular.
        return (FragmentPopularBinding)bind(bindingComponent, view, R.layout.fragment_popular);
    }
}
