/*
 * Gives typed access to the views of fragment_home_hub, including the nested binding for its
 * empty-state include, and holds the HomeHubFragmentPresenter bound to it. Each static inflate and
 * bind overload resolves through the data binding library for R.layout.fragment_home_hub and casts
 * the result to this type. The field set matches FragmentHomeEdenBinding, while what setPresenter
 * does with the presenter is left to the implementing class.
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

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.home_manga_hub.HomeHubFragmentPresenter;

public abstract class FragmentHomeHubBinding extends ViewDataBinding {

    /**
     * Nested ItemEmptyMangaBinding for the included empty-manga layout; its views are reached
     * through it rather than directly.
     */
    @NonNull
    public final ItemEmptyMangaBinding layoutEmptyManga;

    @NonNull
    public final LinearLayout llManga;

    /**
     * Four view-all rows, each a separate LinearLayout that the implementing class can wire to the
     * presenter.
     */
    @NonNull
    public final LinearLayout llViewAllAllManga;

    @NonNull
    public final LinearLayout llViewAllCompletedManga;

    @NonNull
    public final LinearLayout llViewAllLatestUpdates;

    @NonNull
    public final LinearLayout llViewAllPopularManga;

    /**
     * Readable through getPresenter; only a subclass writes it, and null is allowed.
     */
    @Bindable
    protected HomeHubFragmentPresenter mPresenter;

    /**
     * Sets each view field once; _localFieldCount tells the base class how many observable slots
     * the subclass reserves.
     */
    protected FragmentHomeHubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemEmptyMangaBinding layoutEmptyManga
        , LinearLayout llManga
        , LinearLayout llViewAllAllManga
        , LinearLayout llViewAllCompletedManga
        , LinearLayout llViewAllLatestUpdates
        , LinearLayout llViewAllPopularManga
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmptyManga = layoutEmptyManga;
        this.llManga = llManga;
        this.llViewAllAllManga = llViewAllAllManga;
        this.llViewAllCompletedManga = llViewAllCompletedManga;
        this.llViewAllLatestUpdates = llViewAllLatestUpdates;
        this.llViewAllPopularManga = llViewAllPopularManga;
    }
    public abstract void setPresenter(@Nullable HomeHubFragmentPresenter Presenter);

    @Nullable
    public HomeHubFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; attachToRoot true adds the tree to root, otherwise root
     * only supplies layout parameters and may be null.
     */
    @NonNull
    public static FragmentHomeHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHomeHubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_hub, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentHomeHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeHubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_hub, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from fragment_home_hub instead of inflating a new one.
     */
    @NonNull
    public static FragmentHomeHubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeHubBinding)bind(bindingComponent, view, R.layout.fragment_home_hub);
    }
}
