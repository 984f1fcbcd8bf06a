/*
 * Declares the detail-manga app bar binding, giving callers the back, download and favourite image
 * buttons and a title TextView. No variables are declared, so all content and click handling is
 * set on these fields from outside. Static inflate and bind overloads supply DataBindingUtil's
 * default component and pass app_bar_detail_manga to ViewDataBinding's shared helpers.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltebex.mangaapp.R;

public abstract class AppBarDetailMangaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and assigned only here, so they refer to the same views for the binding's
   * whole life.
   */
  protected AppBarDetailMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnDownload, ImageView btnFavorite, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarDetailMangaBinding>inflateInternal(inflater, R.layout.app_bar_detail_manga, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller adds the root to a parent.
    return ViewDataBinding.<AppBarDetailMangaBinding>inflateInternal(inflater, R.layout.app_bar_detail_manga, null, false, component);
  }

  public static AppBarDetailMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarDetailMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_bar_detail_manga layout for the cast to hold.
    return (AppBarDetailMangaBinding)bind(component, view, R.layout.app_bar_detail_manga);
  }
}
