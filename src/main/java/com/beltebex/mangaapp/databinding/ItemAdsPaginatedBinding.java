/*
 * Binding type for item_ads_paginated, which exposes one TemplateView and declares no variables.
 * The static methods inflate or bind that layout, with the default component or an explicit one,
 * and return the binding as this type.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class ItemAdsPaginatedBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView myTemplate;

  protected ItemAdsPaginatedBinding(Object _bindingComponent, View _root, int _localFieldCount, TemplateView myTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplate = myTemplate;
  }

  @NonNull
  public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes its layout parameters.
    return ViewDataBinding.<ItemAdsPaginatedBinding>inflateInternal(inflater, R.layout.item_ads_paginated, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent.
    return ViewDataBinding.<ItemAdsPaginatedBinding>inflateInternal(inflater, R.layout.item_ads_paginated, null, false, component);
  }

  public static ItemAdsPaginatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsPaginatedBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_ads_paginated.
    return (ItemAdsPaginatedBinding)bind(component, view, R.layout.item_ads_paginated);
  }
}
