/*
 * Gives typed access to four views of the activity_posts_notification layout, including a
 * SwipeRefreshLayout and a SwipeRecyclerView, and provides static ways to get the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, while bind
 * attaches to a view tree that already exists. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and then delegate.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_posts_notification. Each public field is one view of that layout,
 * set once in the constructor.
 */
public abstract class ActivityPostsNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SwipeRecyclerView postsNoSrv;

  @NonNull
  public final SwipeRefreshLayout postsNoSwipe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned by position, so the subclass must pass the views in exactly this order;
   * the compiler catches only a type mismatch, not two views of one type swapped.
   */
  protected ActivityPostsNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, SwipeRecyclerView postsNoSrv,
      SwipeRefreshLayout postsNoSwipe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.postsNoSrv = postsNoSrv;
    this.postsNoSwipe = postsNoSwipe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPostsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostsNotificationBinding>inflateInternal(inflater, R.layout.activity_posts_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<ActivityPostsNotificationBinding>inflateInternal(inflater, R.layout.activity_posts_notification, null, false, component);
  }

  public static ActivityPostsNotificationBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, the same one the inflate overloads fall
    // back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_posts_notification for the cast to hold.
    return (ActivityPostsNotificationBinding)bind(component, view, R.layout.activity_posts_notification);
  }
}
