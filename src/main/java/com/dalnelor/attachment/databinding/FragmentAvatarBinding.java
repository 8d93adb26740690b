/*
 * Gives typed access to the four views of the fragment_avatar layout: a confirm button, two image
 * views and a text view. The static inflate and bind methods all end in ViewDataBinding's
 * inflateInternal or bind, with the layout resource fixed to fragment_avatar. Overloads without a
 * component argument supply DataBindingUtil's default component first. The fields are final, so a
 * binding keeps the same view references for its whole life.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_avatar. Each public field is one view of that layout, set once in
 * the constructor.
 */
public abstract class FragmentAvatarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAvatar;

  @NonNull
  public final TextView tvTxTs;

  /**
   * A subclass resolves the views and passes them in this order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, ImageView ivBack, ImageView ivSelectAvatar, TextView tvTxTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivBack = ivBack;
    this.ivSelectAvatar = ivSelectAvatar;
    this.tvTxTs = tvTxTs;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component-taking overload with DataBindingUtil's default component,
    // which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only sized with root's layout
    // params.
    return ViewDataBinding.<FragmentAvatarBinding>inflateInternal(inflater, R.layout.fragment_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree is inflated detached, exactly as the four-argument form with
    // null and false.
    return ViewDataBinding.<FragmentAvatarBinding>inflateInternal(inflater, R.layout.fragment_avatar, null, false, component);
  }

  public static FragmentAvatarBinding bind(@NonNull View view) {
    // The view must come from fragment_avatar. Only the wrapping happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_avatar for the cast to hold.
    return (FragmentAvatarBinding)bind(component, view, R.layout.fragment_avatar);
  }
}
