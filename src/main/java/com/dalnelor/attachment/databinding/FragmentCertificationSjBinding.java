/*
 * Gives typed access to the views of the fragment_certification_sj layout: a confirm button, two
 * Material text views, two text input fields and two plain text views. Callers get an instance
 * either by inflating the layout through inflate or by wrapping an already inflated view through
 * bind. Every overload without a component argument forwards DataBindingUtil's default component
 * to the deprecated overload that takes one. Those overloads pass the fixed layout resource to
 * ViewDataBinding, which inflates or wraps the tree and returns the concrete binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.fragment_certification_sj. Each public field is one view of that layout, set
 * once in the constructor.
 */
public abstract class FragmentCertificationSjBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * This field is a read-only MaterialTextView, not a TextInputEditText, despite the edt prefix it
   * shares with the two input fields below.
   */
  @NonNull
  public final MaterialTextView edtArea;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtVerificationCode;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvSelect;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Only a subclass can call this. It must supply the seven views in this parameter order, plus
   * the count of observable fields it tracks.
   */
  protected FragmentCertificationSjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, MaterialTextView edtArea,
      TextInputEditText edtPhone, TextInputEditText edtVerificationCode, TextView toolbarTitle,
      MaterialTextView tvSelect, TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtArea = edtArea;
    this.edtPhone = edtPhone;
    this.edtVerificationCode = edtVerificationCode;
    this.toolbarTitle = toolbarTitle;
    this.tvSelect = tvSelect;
    this.tvVerificationCode = tvVerificationCode;
  }

  @NonNull
  public static FragmentCertificationSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component registered with DataBindingUtil, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificationSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.<FragmentCertificationSjBinding>inflateInternal(inflater, R.layout.fragment_certification_sj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationSjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificationSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and without parent layout params.
    return ViewDataBinding.<FragmentCertificationSjBinding>inflateInternal(inflater, R.layout.fragment_certification_sj, null, false, component);
  }

  public static FragmentCertificationSjBinding bind(@NonNull View view) {
    // This wraps an existing tree that must be inflated from fragment_certification_sj.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationSjBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_certification_sj for the cast to hold.
    return (FragmentCertificationSjBinding)bind(component, view, R.layout.fragment_certification_sj);
  }
}
