/*
 * Exposes the fifteen views of the activity_register layout as typed final fields and supplies the
 * usual static ways to create the binding. The inflate overloads hand R.layout.activity_register
 * to ViewDataBinding.inflateInternal, which inflates the layout and returns the binding for it.
 * bind wraps a root view that was inflated earlier. Overloads with no component argument
 * substitute DataBindingUtil.getDefaultComponent() and delegate, so every path reaches the same
 * library call.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.activity_register. Each public field is one view of that layout, set once in
 * the constructor.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialCheckBox check;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtVerificationCode;

  @NonNull
  public final TextInputEditText edtVerifyPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout regstRootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvToolLogin;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView user;

  @NonNull
  public final ImageView xregstLoginImg;

  /**
   * Views are taken by position. The four TextInputEditText arguments share a type, and so do the
   * five TextView ones, so a caller that swaps two of them still compiles but leaves a field
   * pointing at the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegister, MaterialCheckBox check, TextInputEditText edtPassword,
      TextInputEditText edtPhone, TextInputEditText edtVerificationCode,
      TextInputEditText edtVerifyPassword, ImageView ivBack, LinearLayout linearLayout4,
      TextView privacy, LinearLayout regstRootView, TextView tvHint, TextView tvToolLogin,
      TextView tvVerificationCode, TextView user, ImageView xregstLoginImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.check = check;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtVerificationCode = edtVerificationCode;
    this.edtVerifyPassword = edtVerifyPassword;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.privacy = privacy;
    this.regstRootView = regstRootView;
    this.tvHint = tvHint;
    this.tvToolLogin = tvToolLogin;
    this.tvVerificationCode = tvVerificationCode;
    this.user = user;
    this.xregstLoginImg = xregstLoginImg;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only adds the default component, so the result
    // is the same as calling the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own, so the caller must add
    // the root of the returned binding to a container or set it as content.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already be inflated, since bind inflates
    // nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_register for the cast to hold.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
