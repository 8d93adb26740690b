/*
 * Gives typed access to seven views of fragment_meet_friend, including its root, plus static
 * inflate and bind factories. FragmentMeetFriendBindingImpl fills the fields from the slots that
 * mapBindings assigns, so btnOk comes from slot 6 and meetRootView from slot 0. Overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent() to the @Deprecated overloads,
 * which call inflateInternal or the three-argument bind.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_meet_friend. Each public field is one view of that layout, set once
 * in the constructor.
 */
public abstract class FragmentMeetFriendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final EditText edtSignature;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayoutJyxy;

  /**
   * Same view as getRoot(): the implementation takes it from slot 0, the layout's root, instead of
   * keeping a private root field.
   */
  @NonNull
  public final LinearLayout meetRootView;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters follow the field names alphabetically, not slot order, so a subclass must pass its
   * views in exactly this order; the three LinearLayout arguments share a type, so a mix-up among
   * them would still run.
   */
  protected FragmentMeetFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, EditText edtSignature, ImageView ivBack, LinearLayout linearLayout4,
      LinearLayout linearLayoutJyxy, LinearLayout meetRootView, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.edtSignature = edtSignature;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutJyxy = linearLayoutJyxy;
    this.meetRootView = meetRootView;
    this.tvNum = tvNum;
  }

  @NonNull
  public static FragmentMeetFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMeetFriendBinding>inflateInternal(inflater, R.layout.fragment_meet_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<FragmentMeetFriendBinding>inflateInternal(inflater, R.layout.fragment_meet_friend, null, false, component);
  }

  public static FragmentMeetFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_meet_friend for the cast to hold.
    return (FragmentMeetFriendBinding)bind(component, view, R.layout.fragment_meet_friend);
  }
}
