/*
 * Gives typed access to the views of the fragment_detail_manga layout: an included app bar, a
 * cover image, text fields for author, artist, release year, last update, chapter count, status
 * and source, a tag FlexboxLayout, and a SmartTabLayout with its ViewPager. There is also a
 * bindable presenter slot. The static inflate and bind factories reduce to ViewDataBinding calls
 * keyed by R.layout.fragment_detail_manga, using the default component unless one is passed in.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter;

public abstract class FragmentDetailMangaBinding extends ViewDataBinding {

    /**
     * Binding of the included app bar layout; its views are reached through this object.
     */
    @NonNull
    public final AppBarDetailMangaBinding appBar;

    @NonNull
    public final ImageView imvImage;

    /**
     * Tab strip that sits next to viewpager in the layout; nothing in this class connects the two.
     */
    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * Container for tag views, exposed as a FlexboxLayout so callers can add children that wrap
     * across lines.
     */
    @NonNull
    public final FlexboxLayout tags;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvChapterNumber;

    @NonNull
    public final TextView tvLastUpdate;

    @NonNull
    public final TextView tvMangaSource;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvYearOfRelease;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Returned by getPresenter and assigned only inside the subclass's setPresenter.
     */
    @Bindable
    protected DetailMangaFragmentPresenter mPresenter;

    /**
     * Parameters follow the alphabetical order of the field names, not the order in the layout.
     * Because seven of them share the TextView type, passing two of them in swapped positions
     * would still compile and would wire the wrong views.
     */
    protected FragmentDetailMangaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarDetailMangaBinding appBar
        , ImageView imvImage
        , SmartTabLayout tabLayout
        , FlexboxLayout tags
        , TextView tvArtist
        , TextView tvAuthor
        , TextView tvChapterNumber
        , TextView tvLastUpdate
        , TextView tvMangaSource
        , TextView tvStatus
        , TextView tvYearOfRelease
        , ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imvImage = imvImage;
        this.tabLayout = tabLayout;
        this.tags = tags;
        this.tvArtist = tvArtist;
        this.tvAuthor = tvAuthor;
        this.tvChapterNumber = tvChapterNumber;
        this.tvLastUpdate = tvLastUpdate;
        this.tvMangaSource = tvMangaSource;
        this.tvStatus = tvStatus;
        this.tvYearOfRelease = tvYearOfRelease;
        this.viewpager = viewpager;
    }
    public abstract void setPresenter(@Nullable DetailMangaFragmentPresenter Presenter);

    @Nullable
    public DetailMangaFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Forwards using the default binding component; the cast relies on the library returning the
     * binding registered for fragment_detail_manga.
     */
    @NonNull
    public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDetailMangaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_manga, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDetailMangaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_manga, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view tree inflated from fragment_detail_manga, using the default
     * component.
     */
    @NonNull
    public static FragmentDetailMangaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailMangaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDetailMangaBinding)bind(bindingComponent, view, R.layout.fragment_detail_manga);
    }
}
