/*
 * Exposes the four views of activity_topic_head as typed fields and gives static entry points that
 * either inflate that layout or bind to a view already inflated from it. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload,
 * which hands R.layout.activity_topic_head to ViewDataBinding. The views reach the fields through
 * a subclass constructor, after the subclass has looked them up in the inflated tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Binding for R.layout.activity_topic_head. Each public field is one view of that layout, set once
 * in the constructor.
 */
public abstract class ActivityTopicHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivZr;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final TextView tvHt;

  /**
   * Parameters come in name order, not slot order. A subclass must pass each cast view to the
   * matching parameter: ActivityTopicHeadBindingImpl passes bindings[2] as img and bindings[1] as
   * layBack.
   */
  protected ActivityTopicHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView ivZr, LinearLayout layBack, TextView tvHt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivZr = ivZr;
    this.layBack = layBack;
    this.tvHt = tvHt;
  }

  @NonNull
  public static ActivityTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicHeadBinding>inflateInternal(inflater, R.layout.activity_topic_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityTopicHeadBinding>inflateInternal(inflater, R.layout.activity_topic_head, null, false, component);
  }

  public static ActivityTopicHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_topic_head for the cast to hold.
    return (ActivityTopicHeadBinding)bind(component, view, R.layout.activity_topic_head);
  }
}
