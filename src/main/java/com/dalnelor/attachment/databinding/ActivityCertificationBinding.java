/*
 * Declares the binding type for R.layout.activity_certification, exposing its one FrameLayout and
 * offering static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms fill in
 * DataBindingUtil's default component. A concrete subclass casts the views out of the mapped
 * bindings and passes them to the protected constructor.
 */
package com.dalnelor.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public abstract class ActivityCertificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout framelayout;

    protected ActivityCertificationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , android.widget.FrameLayout framelayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose a parent and whether to attach to it, delegating to the
        // four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCertificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false for attaching, the inflated view is returned detached and
        // is given no layout params from a parent.
        return (ActivityCertificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification, null, false, component);
    }
    @NonNull
    public static ActivityCertificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the library hands back a binding for activity_certification; a view
        // from another layout does not fit that assumption.
        return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
    }
}
