/*
 * Exposes the right drawer's close button, the sort and display option containers, and their
 * header and option TextViews as non-null fields assigned once in the constructor. An instance
 * comes from inflating R.layout.custom_nav_right_view or from binding a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with the layout id. This class only hands out
 * references: it attaches no handlers and holds no selection state.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binding for R.layout.custom_nav_right_view, the sort and display options of the right drawer. No variables.
 */
public abstract class CustomNavRightViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llDisplayOptions;

  @NonNull
  public final LinearLayout llSortOptions;

  @NonNull
  public final TextView tvDisplayGrid;

  @NonNull
  public final TextView tvDisplayHeader;

  @NonNull
  public final TextView tvDisplayList;

  @NonNull
  public final TextView tvSortAlphabetically;

  @NonNull
  public final TextView tvSortHeader;

  @NonNull
  public final TextView tvSortLatestUpdates;

  @NonNull
  public final TextView tvSortNewest;

  @NonNull
  public final TextView tvSortOldest;

  @NonNull
  public final TextView tvSortRecommendation;

  /**
   * Twelve view parameters in alphabetical field order. Nine of them are TextViews, so passing two
   * in swapped positions still compiles and silently wires the wrong option.
   */
  protected CustomNavRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose,
      LinearLayout llDisplayOptions,
      LinearLayout llSortOptions,
      TextView tvDisplayGrid,
      TextView tvDisplayHeader,
      TextView tvDisplayList,
      TextView tvSortAlphabetically,
      TextView tvSortHeader,
      TextView tvSortLatestUpdates,
      TextView tvSortNewest,
      TextView tvSortOldest,
      TextView tvSortRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llDisplayOptions = llDisplayOptions;
    this.llSortOptions = llSortOptions;
    this.tvDisplayGrid = tvDisplayGrid;
    this.tvDisplayHeader = tvDisplayHeader;
    this.tvDisplayList = tvDisplayList;
    this.tvSortAlphabetically = tvSortAlphabetically;
    this.tvSortHeader = tvSortHeader;
    this.tvSortLatestUpdates = tvSortLatestUpdates;
    this.tvSortNewest = tvSortNewest;
    this.tvSortOldest = tvSortOldest;
    this.tvSortRecommendation = tvSortRecommendation;
  }

  @NonNull
  public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the result is detached and root only provides layout parameters;
    // with true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomNavRightViewBinding>inflateInternal(inflater, R.layout.custom_nav_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNavRightViewBinding>inflateInternal(inflater, R.layout.custom_nav_right_view, null, false, component);
  }

  public static CustomNavRightViewBinding bind(@NonNull View view) {
    // The view must come from custom_nav_right_view, since that layout id decides which
    // implementation is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomNavRightViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding built for this layout id.
    return (CustomNavRightViewBinding)bind(component, view, R.layout.custom_nav_right_view);
  }
}
