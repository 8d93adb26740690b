/*
 * Holds the five views of activity_set that other code reaches by field. It creates bindings
 * either by inflating that layout or by wrapping a root that is already inflated. Every inflate
 * and bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, and only those overloads call into ViewDataBinding. The concrete
 * subclass supplies the views through the constructor, so the fields are final and set before any
 * caller sees the binding.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.activity_set. Each public field is one view of that layout, set once in the
 * constructor.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUserLogout;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llUserLogout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUserLogout, LinearLayout llChangePassword, LinearLayout llUserLogout,
      Toolbar toolbar, TextView toolbarTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivitySetBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserLogout = btnUserLogout;
    this.llChangePassword = llChangePassword;
    this.llUserLogout = llUserLogout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_set into root when attachToRoot is true; otherwise root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  /**
   * Delegates with the default component, so callers need not hold one.
   */
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_set for the cast to hold.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
