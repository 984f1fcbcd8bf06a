/*
 * Holds the summary layout's single description TextView and the presenter variable, and supplies
 * the inflate and bind methods that return a binding for R.layout.fragment_summary. As the class
 * is abstract, each returns a subclass, which fills tvDescription in its constructor and defines
 * setPresenter to schedule the text update.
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

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragmentPresenter;

public abstract class FragmentSummaryBinding extends ViewDataBinding {
  /**
   * Its text comes from the presenter on each rebind, so text set directly is replaced when the
   * next rebind runs.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Change only through setPresenter, which marks it dirty and asks for a rebind.
   */
  @Bindable
  protected SummaryFragmentPresenter mPresenter;

  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  /**
   * Null is accepted; the next rebind then sets the description text to null.
   */
  public abstract void setPresenter(@Nullable SummaryFragmentPresenter presenter);

  @Nullable
  public SummaryFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the new tree is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes are not resolved until the caller adds the view.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
  }

  /**
   * For a view already inflated from fragment_summary; the result is cast to this type.
   */
  public static FragmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSummaryBinding)bind(component, view, R.layout.fragment_summary);
  }
}
