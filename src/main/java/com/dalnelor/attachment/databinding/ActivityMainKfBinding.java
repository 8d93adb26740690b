/*
 * Typed view holder for activity_main_kf with one final field, the FragmentContainerView from
 * R.id.host_fragment_kf. The inflate overloads inflate R.layout.activity_main_kf through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through the base
 * bind call. The overloads without a component use DataBindingUtil's default.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalnelor.attachment.R;

/**
 * Binding for R.layout.activity_main_kf. Each public field is one view of that layout, set once in
 * the constructor.
 */
public abstract class ActivityMainKfBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views; slot 0 is the root FrameLayout.
   */
  @NonNull
  public final FragmentContainerView hostFragmentKf;

  /**
   * Stores the container as given; ActivityMainKfBindingImpl passes 0 observed fields.
   */
  protected ActivityMainKfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView hostFragmentKf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostFragmentKf = hostFragmentKf;
  }

  @NonNull
  public static ActivityMainKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainKfBinding>inflateInternal(inflater, R.layout.activity_main_kf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<ActivityMainKfBinding>inflateInternal(inflater, R.layout.activity_main_kf, null, false, component);
  }

  public static ActivityMainKfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a tree inflated elsewhere instead of creating one.
   */
  @Deprecated
  public static ActivityMainKfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_main_kf for the cast to hold.
    return (ActivityMainKfBinding)bind(component, view, R.layout.activity_main_kf);
  }
}
