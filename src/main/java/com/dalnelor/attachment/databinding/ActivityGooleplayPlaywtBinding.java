/*
 * Holds typed references to the three views of the gooleplay playwt layout and gives static
 * factories that inflate that layout or bind an existing root. The protected constructor is the
 * only code that sets the final fields. The overloads without a component fetch DataBindingUtil's
 * default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_gooleplay_playwt.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Binding for R.layout.activity_gooleplay_playwt. Each public field is one view of that layout, set
 * once in the constructor.
 */
public abstract class ActivityGooleplayPlaywtBinding extends ViewDataBinding {
  @NonNull
  public final TextView gooleplayTvLxkf;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * gooleplayTvLxkf and toolbarTitle are both TextViews, so swapping them still compiles, and
   * callers must keep this order.
   */
  protected ActivityGooleplayPlaywtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gooleplayTvLxkf, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gooleplayTvLxkf = gooleplayTvLxkf;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityGooleplayPlaywtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGooleplayPlaywtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional; when it is null, the LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<ActivityGooleplayPlaywtBinding>inflateInternal(inflater, R.layout.activity_gooleplay_playwt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGooleplayPlaywtBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with a null parent, so the inflated root is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGooleplayPlaywtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGooleplayPlaywtBinding>inflateInternal(inflater, R.layout.activity_gooleplay_playwt, null, false, component);
  }

  public static ActivityGooleplayPlaywtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGooleplayPlaywtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_gooleplay_playwt for the cast to hold.
    return (ActivityGooleplayPlaywtBinding)bind(component, view, R.layout.activity_gooleplay_playwt);
  }
}
