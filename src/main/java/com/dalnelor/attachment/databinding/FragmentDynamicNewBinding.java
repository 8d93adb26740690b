/*
 * Data-binding holder for fragment_dynamic_new. It exposes eleven views: two ConstraintLayouts,
 * two RelativeLayouts, three ImageViews, a CustomViewPager, a SlidingTabLayout, a TextView and a
 * plain View. The root ConstraintLayout is not among these fields and is reached through
 * getRoot(). The abstract class is filled by FragmentDynamicNewBindingImpl, which casts slots of a
 * mapped view array into the constructor parameters. The static inflate and bind overloads pass
 * R.layout.fragment_dynamic_new to ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.viewpager.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentDynamicNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conlay;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CustomViewPager dynamicViewPager;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivPosting;

  @NonNull
  public final ImageView ivToolbarLittlereddot;

  @NonNull
  public final ImageView ivToolbarThebell;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final SlidingTabLayout tableLayouta;

  @NonNull
  public final TextView tvPosting;

  /**
   * Parameters are in name order, not layout order. FragmentDynamicNewBindingImpl passes
   * bindings[9] first for conlay. Reordering or adding a parameter here means updating those array
   * indices there.
   */
  protected FragmentDynamicNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conlay, ConstraintLayout constraint, CustomViewPager dynamicViewPager,
      View fakeStatusBar, ImageView ivPosting, ImageView ivToolbarLittlereddot,
      ImageView ivToolbarThebell, RelativeLayout linearLayout, RelativeLayout linearLayout1,
      SlidingTabLayout tableLayouta, TextView tvPosting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conlay = conlay;
    this.constraint = constraint;
    this.dynamicViewPager = dynamicViewPager;
    this.fakeStatusBar = fakeStatusBar;
    this.ivPosting = ivPosting;
    this.ivToolbarLittlereddot = ivToolbarLittlereddot;
    this.ivToolbarThebell = ivToolbarThebell;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.tableLayouta = tableLayouta;
    this.tvPosting = tvPosting;
  }

  @NonNull
  public static FragmentDynamicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Substitutes the default component and returns a detached tree, as the deprecated overload
    // below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return (FragmentDynamicNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_new, null, false, component);
  }

  @NonNull
  public static FragmentDynamicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params. The layout is added to root only when attachToRoot is true.
    return (FragmentDynamicNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_new, root, attachToRoot, component);
  }

  public static FragmentDynamicNewBinding bind(@NonNull View view) {
    // Reads the views of an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicNewBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from fragment_dynamic_new.
    return (FragmentDynamicNewBinding)bind(component, view, R.layout.fragment_dynamic_new);
  }
}
