/*
 * Gives typed access to the single text view of the item_spinner layout. The static inflate
 * overloads create the layout, and the bind overloads wrap a view already inflated from it. All
 * routes go through ViewDataBinding, which returns the concrete subclass and casts it to this
 * type.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binding for item_spinner, whose root is the text view; no variables.
 */
public abstract class ItemSpinnerBinding extends ViewDataBinding {

    /**
     * This is the root view itself, so the binding's root and tvTitle are the same object.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the text view that the subclass has already located and cast.
     */
    protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component, so it behaves like the four-argument
        // overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root supplies layout params. The view is attached to it only when attachToRoot is true.
        return (ItemSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller adds the returned view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so no parent layout params are applied at inflation.
        return (ItemSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_spinner layout for the cast to succeed.
        return (ItemSpinnerBinding)bind(bindingComponent, view, R.layout.item_spinner);
    }
}
