/*
 * Declares the binding type for R.layout.activity_civilization, holding three views: an ImageView
 * and two LinearLayouts. The protected constructor receives views that a subclass has already cast
 * from the mapped bindings, and it stores each one in a final field. The static inflate and bind
 * overloads resolve the layout through ViewDataBinding.inflateInternal or bind, and the forms
 * without a component argument use DataBindingUtil's default component.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public abstract class ActivityCivilizationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.LinearLayout linearLayout10;
    @NonNull
    public final android.widget.LinearLayout llNullView;

    /**
     * The parameters are assigned by position, so a subclass must pass ivTop, linearLayout10 and
     * llNullView in this order; swapping the two LinearLayouts would compile but put each view in
     * the other's field.
     */
    protected ActivityCivilizationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , android.widget.ImageView ivTop
        , android.widget.LinearLayout linearLayout10
        , android.widget.LinearLayout llNullView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.linearLayout10 = linearLayout10;
        this.llNullView = llNullView;
    }

    @NonNull
    public static ActivityCivilizationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the caller's parent and attach choice, and forwards to the deprecated overload with
        // the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCivilizationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCivilizationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_civilization, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCivilizationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCivilizationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // to a hierarchy.
        return (ActivityCivilizationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_civilization, null, false, component);
    }
    @NonNull
    public static ActivityCivilizationBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists, and the default component is looked up at the time of
        // the call.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCivilizationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's result for R.layout.activity_civilization to this type.
        return (ActivityCivilizationBinding)bind(component, view, R.layout.activity_civilization);
    }
}
