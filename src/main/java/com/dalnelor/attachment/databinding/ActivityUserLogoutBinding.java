/*
 * Exposes the four id-bearing views of activity_user_logout as final fields, and provides static
 * factories that inflate that layout or bind an existing view of it. Every factory ends in
 * ViewDataBinding, which creates the concrete subclass and passes the views into the protected
 * constructor. The shorter overloads supply DataBindingUtil's default component first.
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

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ActivityUserLogoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUserLogout;

  @NonNull
  public final MaterialCheckBox check;

  @NonNull
  public final LinearLayout llNullView;

  @NonNull
  public final TextView tvLogout;

  /**
   * Arguments are stored by position, so a subclass must pass the views in field order:
   * btnUserLogout, check, llNullView, tvLogout.
   */
  protected ActivityUserLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUserLogout, MaterialCheckBox check, LinearLayout llNullView,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserLogout = btnUserLogout;
    this.check = check;
    this.llNullView = llNullView;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_logout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_logout and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityUserLogoutBinding>inflateInternal(inflater, R.layout.activity_user_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent layout parameters are not applied and the caller must
    // attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_logout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLogoutBinding>inflateInternal(inflater, R.layout.activity_user_logout, null, false, component);
  }

  public static ActivityUserLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_user_logout, and the cast narrows the general
    // binding it returns.
    return (ActivityUserLogoutBinding)bind(component, view, R.layout.activity_user_logout);
  }
}
