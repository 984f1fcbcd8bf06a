/*
 * Gives typed access to the views of the fragment_content_viewer layout: an included app bar
 * binding, a RecyclerView and a SettingMenuView, plus a bindable presenter slot. The static
 * inflate and bind factories all reduce to ViewDataBinding calls keyed by
 * R.layout.fragment_content_viewer. The default-component variants forward to the deprecated
 * overloads, passing DataBindingUtil.getDefaultComponent(). The presenter is changed only through
 * the abstract setPresenter, so the subclass controls how a new presenter reaches the views.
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

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.customview.SettingMenuView;
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter;

public abstract class FragmentContentViewerBinding extends ViewDataBinding {

    /**
     * Binding of the included app bar layout; its views and pending bindings are handled through
     * this object.
     */
    @NonNull
    public final AppBarContentViewerBinding appBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Custom settings menu view exposed by reference only; nothing here binds data to it.
     */
    @NonNull
    public final SettingMenuView settingMenuView;

    @Bindable
    protected ContentViewerFragmentPresenter mPresenter;

    /**
     * View arguments are cast and ordered by the subclass; this constructor only stores them.
     */
    protected FragmentContentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarContentViewerBinding appBar
        , RecyclerView recyclerView
        , SettingMenuView settingMenuView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.settingMenuView = settingMenuView;
    }
    public abstract void setPresenter(@Nullable ContentViewerFragmentPresenter Presenter);

    @Nullable
    public ContentViewerFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Forwards with the default binding component; attachToRoot decides whether the new tree is
     * added to root.
     */
    @NonNull
    public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentContentViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_viewer, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentContentViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_viewer, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view tree that was already inflated from fragment_content_viewer.
     */
    @NonNull
    public static FragmentContentViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContentViewerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentContentViewerBinding)bind(bindingComponent, view, R.layout.fragment_content_viewer);
    }
}
