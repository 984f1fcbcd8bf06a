/*
 * Gives typed access to the views of the fragment_download_chapter layout: three TextViews used as
 * buttons (download more, newest, oldest), a SwipeRefreshLayout and a chapter total TextView, plus
 * a bindable presenter slot. The RecyclerView in this layout has no public field here; only the
 * subclass holds it. The static inflate and bind factories reduce to ViewDataBinding calls keyed
 * by R.layout.fragment_download_chapter.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter;

public abstract class FragmentDownloadChapterBinding extends ViewDataBinding {

    /**
     * The three buttons are plain TextViews; the subclass gives all three the same click listener.
     */
    @NonNull
    public final TextView btDownloadMore;

    @NonNull
    public final TextView btnNewest;

    @NonNull
    public final TextView btnOldest;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Chapter count label, exposed by reference only; its text is not bound here.
     */
    @NonNull
    public final TextView tvChapterTotal;

    /**
     * Returned by getPresenter and assigned only in the subclass's setPresenter.
     */
    @Bindable
    protected DownloadChapterFragmentPresenter mPresenter;

    /**
     * Parameters follow the alphabetical order of the field names; four share the TextView type,
     * so passing two of them in swapped positions would compile and wire the wrong views.
     */
    protected FragmentDownloadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btDownloadMore
        , TextView btnNewest
        , TextView btnOldest
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvChapterTotal
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDownloadMore = btDownloadMore;
        this.btnNewest = btnNewest;
        this.btnOldest = btnOldest;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvChapterTotal = tvChapterTotal;
    }
    public abstract void setPresenter(@Nullable DownloadChapterFragmentPresenter Presenter);

    @Nullable
    public DownloadChapterFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Forwards with the default binding component; the cast assumes the library returns the
     * binding for fragment_download_chapter.
     */
    @NonNull
    public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDownloadChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_chapter, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, so the returned root must be attached by the caller.
     */
    @NonNull
    public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDownloadChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_chapter, null, false, bindingComponent);
    }
    /**
     * Binds to a view tree already inflated from fragment_download_chapter.
     */
    @NonNull
    public static FragmentDownloadChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadChapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDownloadChapterBinding)bind(bindingComponent, view, R.layout.fragment_download_chapter);
    }
}
