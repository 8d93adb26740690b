/*
 * Gives typed access to the two views of the fragment_certification_zr layout: a confirm button
 * and a title text view. inflate builds the layout together with its binding, and bind wraps a
 * tree already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, and those call ViewDataBinding with
 * the layout resource fixed to fragment_certification_zr.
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

/**
 * Binding for R.layout.fragment_certification_zr. Each public field is one view of that layout, set
 * once in the constructor.
 */
public abstract class FragmentCertificationZrBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A subclass passes the button first and the title second, in this parameter order, plus the
   * count of observable fields it tracks.
   */
  protected FragmentCertificationZrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentCertificationZrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificationZrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<FragmentCertificationZrBinding>inflateInternal(inflater, R.layout.fragment_certification_zr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationZrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificationZrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to the four-argument form with a null root and false, so the tree is
    // returned detached.
    return ViewDataBinding.<FragmentCertificationZrBinding>inflateInternal(inflater, R.layout.fragment_certification_zr, null, false, component);
  }

  public static FragmentCertificationZrBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_certification_zr.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationZrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_certification_zr for the cast to hold.
    return (FragmentCertificationZrBinding)bind(component, view, R.layout.fragment_certification_zr);
  }
}
