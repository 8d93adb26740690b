/*
 * Declares the seven views of activity_topic that callers use by field: an image, three
 * LinearLayouts, a SwipeRefreshLayout, a SwipeRecyclerView and a title TextView. It provides
 * inflate and bind factories for that layout. The factories without a component argument resolve
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which call
 * ViewDataBinding with R.layout.activity_topic. The concrete subclass passes the views into the
 * constructor in field order, not in the order they were found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelor.attachment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.activity_topic. Each public field is one view of that layout, set once in
 * the constructor.
 */
public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHyfb;

  @NonNull
  public final LinearLayout layWsj;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final SwipeRefreshLayout topMeSwipe;

  @NonNull
  public final SwipeRecyclerView topSrv;

  @NonNull
  public final TextView tvTitle;

  protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHyfb, LinearLayout layWsj, LinearLayout layout, LinearLayout topLay,
      SwipeRefreshLayout topMeSwipe, SwipeRecyclerView topSrv, TextView tvTitle) {
    // ActivityTopicBindingImpl passes 0 here, as the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHyfb = ivHyfb;
    this.layWsj = layWsj;
    this.layout = layout;
    this.topLay = topLay;
    this.topMeSwipe = topMeSwipe;
    this.topSrv = topSrv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_topic and returns the binding attached to its root.
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    // Binds an existing root using the default component, the same as the deprecated overload
    // called with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_topic for the cast to hold.
    return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
  }
}
