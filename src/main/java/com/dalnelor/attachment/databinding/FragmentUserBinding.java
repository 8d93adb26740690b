/*
 * Exposes the seven views of the fragment_user layout as public final fields, so callers use them
 * without looking up IDs. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_user. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, each object the factories
 * return is of a concrete subclass, which hands the views it found to the protected constructor.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_user. Each public field is one view of that layout, set once in the
 * constructor.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvWeight;

  /**
   * Subclasses pass each view already cast to its type. _localFieldCount tells the base class how
   * many observable fields to track; FragmentUserBindingImpl passes 0.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, EditText edtNickname, ImageView ivBack, TextView tvBirthday,
      TextView tvHeight, TextView tvProfession, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtNickname = edtNickname;
    this.ivBack = ivBack;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvProfession = tvProfession;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. root and attachToRoot go
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_user for the cast to hold.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
