/*
 * Wraps activity_topic_foot, a layout with no views exposed as fields, so the binding carries only
 * its root. Its inflate and bind factories fill in DataBindingUtil.getDefaultComponent() when no
 * component is given and pass R.layout.activity_topic_foot to ViewDataBinding.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Binding for R.layout.activity_topic_foot. Each public field is one view of that layout, set once
 * in the constructor.
 */
public abstract class ActivityTopicFootBinding extends ViewDataBinding {
  protected ActivityTopicFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; the subclass passes 0 for the field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTopicFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and no parent layout parameters are used.
    return ViewDataBinding.<ActivityTopicFootBinding>inflateInternal(inflater, R.layout.activity_topic_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds the returned root to a parent.
    return ViewDataBinding.<ActivityTopicFootBinding>inflateInternal(inflater, R.layout.activity_topic_foot, null, false, component);
  }

  public static ActivityTopicFootBinding bind(@NonNull View view) {
    // Binds an existing foot root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_topic_foot for the cast to hold.
    return (ActivityTopicFootBinding)bind(component, view, R.layout.activity_topic_foot);
  }
}
