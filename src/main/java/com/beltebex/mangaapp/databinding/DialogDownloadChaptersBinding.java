/*
 * Declares the typed handle for the dialog_download_chapters layout, with six views and one
 * presenter variable. The concrete subclass receives the views through the constructor and
 * implements setPresenter, which in the shown subclass stores the presenter and schedules a
 * rebind. getPresenter returns what was last stored. The static inflate and bind methods create or
 * wrap the layout and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter;

/**
 * Base binding for dialog_download_chapters: chapter total, sort buttons, chapter list, selected
 * count and the download button, plus the presenter variable.
 */
public abstract class DialogDownloadChaptersBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDownloadSelected;

    @NonNull
    public final TextView btnNewest;

    @NonNull
    public final TextView btnOldest;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvChapterTotal;

    /**
     * Only located by id. executeBindings never writes to it.
     */
    @NonNull
    public final TextView tvSelectedCount;

    /**
     * The subclass sets this in setPresenter and reads it when rebinding. It is null until a
     * presenter is set.
     */
    @Bindable
    protected DownloadChapterDialogPresenter mPresenter;

    protected DialogDownloadChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDownloadSelected
        , TextView btnNewest
        , TextView btnOldest
        , RecyclerView recyclerView
        , TextView tvChapterTotal
        , TextView tvSelectedCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownloadSelected = btnDownloadSelected;
        this.btnNewest = btnNewest;
        this.btnOldest = btnOldest;
        this.recyclerView = recyclerView;
        this.tvChapterTotal = tvChapterTotal;
        this.tvSelectedCount = tvSelectedCount;
    }
    /**
     * In the shown subclass this also watches the presenter for change notices. A null argument
     * clears the bound text, listeners and adapter on the next rebind.
     */
    public abstract void setPresenter(@Nullable DownloadChapterDialogPresenter Presenter);

    @Nullable
    public DownloadChapterDialogPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent provides layout params and receives the root only when attachToRoot is true.
        return (DialogDownloadChaptersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_chapters, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root is returned detached and without container layout params.
        return (DialogDownloadChaptersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_chapters, null, false, bindingComponent);
    }
    @NonNull
    public static DialogDownloadChaptersBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownloadChaptersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogDownloadChaptersBinding)bind(bindingComponent, view, R.layout.dialog_download_chapters);
    }
}
