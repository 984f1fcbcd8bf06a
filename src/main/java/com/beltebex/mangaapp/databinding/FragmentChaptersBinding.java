/*
 * Declares typed references to the chapters layout's two sort buttons, its divider and its
 * navigation bar, plus the presenter variable that layout expressions read. Static factories
 * inflate fragment_chapters or bind an existing view of it, and they return the concrete subclass
 * that implements setPresenter. The view fields are final and set once by the constructor.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter;

public abstract class FragmentChaptersBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnNewest;

    @NonNull
    public final TextView btnOldest;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout llNavigation;

    @Bindable
    protected ChaptersFragmentPresenter mPresenter;

    /**
     * The subclass passes its observed-slot count and the already-cast views, and this constructor
     * only stores them.
     */
    protected FragmentChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnNewest
        , TextView btnOldest
        , View divider
        , RelativeLayout llNavigation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewest = btnNewest;
        this.btnOldest = btnOldest;
        this.divider = divider;
        this.llNavigation = llNavigation;
    }
    public abstract void setPresenter(@Nullable ChaptersFragmentPresenter Presenter);

    @Nullable
    public ChaptersFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_chapters into root, attaching it only when attachToRoot is true, and
        // casts the resulting binding to this type.
        return (FragmentChaptersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chapters, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentChaptersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chapters, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentChaptersBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_chapters layout, because the binding
        // is resolved for that layout id before the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChaptersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentChaptersBinding)bind(bindingComponent, view, R.layout.fragment_chapters);
    }
}
