/*
 * Holds typed references to the eighteen views of activity_user_edit and gives static factories
 * that produce this type either by inflating that layout or by binding an existing view tree. The
 * non-deprecated overloads only add DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal or bind and cast
 * the result. All view fields are final and assigned once in the constructor, so they point at the
 * same views for the life of the binding.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.activity_user_edit. Each public field is one view of that layout, set once
 * in the constructor.
 */
public abstract class ActivityUserEditBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the alphabetical order of their names, not the order
   * of the views in the layout; the subclass maps each argument to its own slot in the bindings
   * array.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText edtMeetFriend;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final EditText edtSelfIntroduce;

  /**
   * Typed as the SwipeRecyclerView library class, so that library must be on the classpath for
   * this binding to load.
   */
  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMeetFriendNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvWeight;

  /**
   * The subclass passes the view arguments by position, so their order must stay fixed.
   */
  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, EditText edtMeetFriend, EditText edtNickname,
      EditText edtSelfIntroduce, SwipeRecyclerView srv, Toolbar toolbar, TextView toolbarTitle,
      TextView tvBirthday, TextView tvEducation, TextView tvGender, TextView tvHeight,
      TextView tvIncome, TextView tvLocation, TextView tvMeetFriendNum, TextView tvNickname,
      TextView tvPhotoNum, TextView tvProfession, TextView tvWeight) {
    // The base constructor runs first with the component, root and observable-field count; only
    // then are the view fields filled in.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the parameter of the same name, so swapping two arguments of the same
    // type, for example two of the many TextViews, would still compile yet point the fields at the
    // wrong views.
    this.btnConfirm = btnConfirm;
    this.edtMeetFriend = edtMeetFriend;
    this.edtNickname = edtNickname;
    this.edtSelfIntroduce = edtSelfIntroduce;
    this.srv = srv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBirthday = tvBirthday;
    this.tvEducation = tvEducation;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvIncome = tvIncome;
    this.tvLocation = tvLocation;
    this.tvMeetFriendNum = tvMeetFriendNum;
    this.tvNickname = tvNickname;
    this.tvPhotoNum = tvPhotoNum;
    this.tvProfession = tvProfession;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params. The view is added to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, then continues through the two-argument deprecated overload below.
   */
  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is left detached and without container layout params.
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of creating one; the view passed in is
   * expected to be the layout's root.
   */
  public static ActivityUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_user_edit for the cast to hold.
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
