/*
 * Data-binding holder for fragment_gender, exposing twelve views. They are a MaterialButton, a
 * plain View, three ImageViews, three LinearLayouts, two RadioButtons, a MyRadioGroup and a
 * SeekBar. The class is abstract and holds no logic of its own. Callers get an instance through
 * the static inflate or bind methods, which pass R.layout.fragment_gender to ViewDataBinding and
 * cast the binding it returns. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.weight.MyRadioGroup;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentGenderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivMiss;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final RadioButton rbManSelect;

  @NonNull
  public final RadioButton rbMissSelect;

  @NonNull
  public final MyRadioGroup rg;

  @NonNull
  public final SeekBar seekbar1;

  /**
   * Fields are final and set once here, in parameter order. Adding or reordering a view means
   * changing this signature and the concrete binding that calls it together.
   */
  protected FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, View fakeStatusBar, ImageView ivBack, ImageView ivMan,
      ImageView ivMiss, LinearLayout linearLayout4, LinearLayout llSeekbar, LinearLayout llVerify,
      RadioButton rbManSelect, RadioButton rbMissSelect, MyRadioGroup rg, SeekBar seekbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivMan = ivMan;
    this.ivMiss = ivMiss;
    this.linearLayout4 = linearLayout4;
    this.llSeekbar = llSeekbar;
    this.llVerify = llVerify;
    this.rbManSelect = rbManSelect;
    this.rbMissSelect = rbMissSelect;
    this.rg = rg;
    this.seekbar1 = seekbar1;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, returning a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return (FragmentGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gender, null, false, component);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params. The inflated layout is added to root only when attachToRoot is
    // true.
    return (FragmentGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gender, root, attachToRoot, component);
  }

  public static FragmentGenderBinding bind(@NonNull View view) {
    // Reads views from an existing tree, for example one inflated elsewhere, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenderBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from fragment_gender.
    return (FragmentGenderBinding)bind(component, view, R.layout.fragment_gender);
  }
}
