/*
 * Typed view holder for activity_login, with thirteen final view fields set once by the protected
 * constructor, including the root LinearLayout itself as rootView. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and the bind overloads reach the
 * base bind call. The shorter forms supply DataBindingUtil's default component.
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
 * Binding for R.layout.activity_login. Each public field is one view of that layout, set once in
 * the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCheckBox check;

  /**
   * Slot 5, from R.id.edt_password.
   */
  @NonNull
  public final TextInputEditText edtPassword;

  /**
   * Slot 4, from R.id.edt_phone.
   */
  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView loginImg;

  @NonNull
  public final LinearLayout loginLinearLayout4;

  @NonNull
  public final TextView privacy;

  /**
   * Slot 0, the layout root itself. The subclass clears the root's tag through this field instead
   * of keeping a separate private root field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView user;

  /**
   * Parameters come in alphabetical field order, not slot order. ActivityLoginBindingImpl passes
   * bindings[6] as btnLogin, [9] as check and [0] as rootView, so adding or reordering a view
   * means changing both files in step.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialCheckBox check, TextInputEditText edtPassword,
      TextInputEditText edtPhone, ImageView ivBack, ImageView loginImg,
      LinearLayout loginLinearLayout4, TextView privacy, LinearLayout rootView,
      TextView tvForgotPassword, TextView tvHint, TextView tvRegister, TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.check = check;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.ivBack = ivBack;
    this.loginImg = loginImg;
    this.loginLinearLayout4 = loginLinearLayout4;
    this.privacy = privacy;
    this.rootView = rootView;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHint = tvHint;
    this.tvRegister = tvRegister;
    this.user = user;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, the root is only sized from the
    // parent and not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing inflated tree instead of inflating a fresh one.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
