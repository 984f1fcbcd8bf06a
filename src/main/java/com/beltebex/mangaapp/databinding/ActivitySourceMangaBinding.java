/*
 * Declares the public shape of the source_manga activity binding: the included title-only app bar
 * and a presenter variable marked @Bindable. Subclasses set the presenter through setPresenter.
 * getPresenter returns whatever was last stored, which is null before any set. Static inflate and
 * bind overloads resolve the default component and hand activity_source_manga to ViewDataBinding's
 * shared helpers.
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
import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivityPresenter;

public abstract class ActivitySourceMangaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @Bindable
  protected SourceMangaActivityPresenter mPresenter;

  protected ActivitySourceMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitleOnlyBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  /**
   * The implementation in this document stores the value, sets dirty bit 0x2 and requests a rebind
   * that reattaches the tile listeners.
   */
  public abstract void setPresenter(@Nullable SourceMangaActivityPresenter Presenter);

  @Nullable
  public SourceMangaActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySourceMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySourceMangaBinding>inflateInternal(inflater, R.layout.activity_source_manga, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySourceMangaBinding>inflateInternal(inflater, R.layout.activity_source_manga, null, false, component);
  }

  public static ActivitySourceMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of an activity_source_manga layout for the cast to hold.
    return (ActivitySourceMangaBinding)bind(component, view, R.layout.activity_source_manga);
  }
}
