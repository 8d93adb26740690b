/*
 * Typed view holder for activity_me_dynamic that exposes a toolbar, its title text and a
 * FrameLayout, each set once by the protected constructor. Inflate overloads inflate
 * R.layout.activity_me_dynamic through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing tree through the base bind call. Overloads without a component pass DataBindingUtil's
 * default.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Binding for R.layout.activity_me_dynamic. Each public field is one view of that layout, set once
 * in the constructor.
 */
public abstract class ActivityMeDynamicBinding extends ViewDataBinding {
  /**
   * From R.id.framelayout, slot 3 of the mapped views.
   */
  @NonNull
  public final FrameLayout framelayout;

  /**
   * From R.id.toolbar, slot 1 of the mapped views.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * From R.id.toolbar_title, slot 2 of the mapped views.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameter order is framelayout, toolbar, toolbarTitle, so the subclass passes bindings[3], [1]
   * and [2]. A change here needs the same change there.
   */
  protected ActivityMeDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityMeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and gains no child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeDynamicBinding>inflateInternal(inflater, R.layout.activity_me_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root stays detached.
    return ViewDataBinding.<ActivityMeDynamicBinding>inflateInternal(inflater, R.layout.activity_me_dynamic, null, false, component);
  }

  public static ActivityMeDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated tree instead of inflating a fresh one.
   */
  @Deprecated
  public static ActivityMeDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_me_dynamic for the cast to hold.
    return (ActivityMeDynamicBinding)bind(component, view, R.layout.activity_me_dynamic);
  }
}
