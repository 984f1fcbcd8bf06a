/*
 * Declares the content-viewer app bar binding, which gives callers direct references to a back
 * button, the parent LinearLayout and a chapter title TextView. It holds no variables, so calling
 * code sets text and listeners on these fields itself. Static inflate and bind overloads fill in
 * the default component and pass app_bar_content_viewer to ViewDataBinding's shared helpers.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltebex.mangaapp.R;

public abstract class AppBarContentViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvChapterTitle;

  protected AppBarContentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, LinearLayout llParent, TextView tvChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llParent = llParent;
    this.tvChapterTitle = tvChapterTitle;
  }

  @NonNull
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the root view take its layout params from
    // root.
    return ViewDataBinding.<AppBarContentViewerBinding>inflateInternal(inflater, R.layout.app_bar_content_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarContentViewerBinding>inflateInternal(inflater, R.layout.app_bar_content_viewer, null, false, component);
  }

  public static AppBarContentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarContentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_bar_content_viewer for the cast to succeed.
    return (AppBarContentViewerBinding)bind(component, view, R.layout.app_bar_content_viewer);
  }
}
