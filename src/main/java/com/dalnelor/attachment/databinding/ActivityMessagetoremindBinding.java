/*
 * Holds typed references to the eight views of the activity_messagetoremind layout and offers
 * static ways to get the binding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding for it. bind
 * wraps a view tree that is already inflated. The overloads with no component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the overload that takes one, so every path ends
 * in the same library call.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Binding for R.layout.activity_messagetoremind. Each public field is one view of that layout, set
 * once in the constructor.
 */
public abstract class ActivityMessagetoremindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHdtz;

  @NonNull
  public final ImageView ivLtxx;

  @NonNull
  public final ImageView ivTtxx;

  @NonNull
  public final ImageView ivXh;

  @NonNull
  public final LinearLayout layKg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvKg;

  /**
   * Only a subclass that has already found each view calls this. The fields are final, so no view
   * reference can change after it returns.
   */
  protected ActivityMessagetoremindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHdtz, ImageView ivLtxx, ImageView ivTtxx, ImageView ivXh,
      LinearLayout layKg, Toolbar toolbar, TextView toolbarTitle, TextView tvKg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHdtz = ivHdtz;
    this.ivLtxx = ivLtxx;
    this.ivTtxx = ivTtxx;
    this.ivXh = ivXh;
    this.layKg = layKg;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvKg = tvKg;
  }

  @NonNull
  public static ActivityMessagetoremindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagetoremindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagetoremindBinding>inflateInternal(inflater, R.layout.activity_messagetoremind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagetoremindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagetoremindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated on its own with no parent layout
    // parameters, and the caller must place the root view itself.
    return ViewDataBinding.<ActivityMessagetoremindBinding>inflateInternal(inflater, R.layout.activity_messagetoremind, null, false, component);
  }

  public static ActivityMessagetoremindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagetoremindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_messagetoremind for the cast to hold.
    return (ActivityMessagetoremindBinding)bind(component, view, R.layout.activity_messagetoremind);
  }
}
