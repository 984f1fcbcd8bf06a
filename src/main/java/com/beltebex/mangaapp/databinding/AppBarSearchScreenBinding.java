/*
 * Exposes the back button and search EditText of the search-screen app bar as non-null fields
 * assigned once in the constructor. Callers get an instance by inflating
 * R.layout.app_bar_search_screen or by binding a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones,
 * which do the work in ViewDataBinding.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binding for app_bar_search_screen: the back button and the search box, no variables.
 */
public abstract class AppBarSearchScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final EditText edtSearch;

    /**
     * Only a subclass can call this; it supplies the views it found by id, in the same order as
     * the fields.
     */
    protected AppBarSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , EditText edtSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.edtSearch = edtSearch;
    }

    @NonNull
    public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppBarSearchScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_search_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the root's layout parameters are not resolved against a container
        // and the view comes back unattached.
        return (AppBarSearchScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_search_screen, null, false, bindingComponent);
    }
    @NonNull
    public static AppBarSearchScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarSearchScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because ViewDataBinding returns the binding built for this layout id.
        return (AppBarSearchScreenBinding)bind(bindingComponent, view, R.layout.app_bar_search_screen);
    }
}
