/*
 * Declares the tour activity binding: next and skip text buttons, a ViewPager and a @Bindable
 * presenter. Subclasses set the presenter, and getPresenter returns the stored one, or null before
 * a set. Static inflate and bind overloads fill in DataBindingUtil's default component and pass
 * activity_tour to ViewDataBinding's shared helpers.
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
import androidx.viewpager.widget.ViewPager;
import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter;

public abstract class ActivityTourBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TourActivityPresenter mPresenter;

  protected ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, TextView btnSkip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind that reattaches the
   * button listeners.
   */
  public abstract void setPresenter(@Nullable TourActivityPresenter Presenter);

  @Nullable
  public TourActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, null, false, component);
  }

  public static ActivityTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tour layout for the cast to hold.
    return (ActivityTourBinding)bind(component, view, R.layout.activity_tour);
  }
}
