/*
 * Holds the data-binding object for the item_posts_notification layout: two shaped images and
 * three text views, fixed at construction. Every inflate and bind path ends in a ViewDataBinding
 * call (inflateInternal or bind) with R.layout.item_posts_notification, so the layout ID appears
 * only in those three calls. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so callers never construct it directly; the static methods return whatever instance
 * the data-binding runtime builds for this layout.
 */
public abstract class ItemPostsNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivPostsPictures;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected ItemPostsNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ShapeableImageView ivPostsPictures, TextView tvContent,
      TextView tvName, TextView tvTime) {
    // The root view and local-field count go to ViewDataBinding, which keeps them; only the five
    // child views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPostsPictures = ivPostsPictures;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemPostsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with attachToRoot false, a
    // non-null root still lets the inflater build layout parameters for the item.
    return ViewDataBinding.<ItemPostsNotificationBinding>inflateInternal(inflater, R.layout.item_posts_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout is inflated without a container to derive layout parameters
    // from.
    return ViewDataBinding.<ItemPostsNotificationBinding>inflateInternal(inflater, R.layout.item_posts_notification, null, false, component);
  }

  public static ItemPostsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_posts_notification, because the runtime
    // picks the binding by that layout ID.
    return (ItemPostsNotificationBinding)bind(component, view, R.layout.item_posts_notification);
  }
}
