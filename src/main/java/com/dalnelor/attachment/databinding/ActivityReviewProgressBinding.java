/*
 * Provides typed references to the nine views of the activity_review_progress layout, among them a
 * Toolbar, a CheckBox and a plain View field, and static methods that produce the binding.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id, while bind attaches
 * to a tree that is already inflated. The overloads with no component fill in
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Binding for R.layout.activity_review_progress. Each public field is one view of that layout, set
 * once in the constructor.
 */
public abstract class ActivityReviewProgressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbCheckEnd;

  @NonNull
  public final ImageView ivShjdImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCheckEnd;

  @NonNull
  public final TextView tvCheckEndText;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as plain View, so without a cast callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View viewTwo;

  /**
   * Fields are assigned by position, and five of the arguments are TextView, so their order here
   * and in the subclass call must agree exactly.
   */
  protected ActivityReviewProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chbCheckEnd, ImageView ivShjdImg, Toolbar toolbar,
      TextView toolbarTitle, TextView tvCheckEnd, TextView tvCheckEndText, TextView tvChecking,
      TextView tvSubmit, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chbCheckEnd = chbCheckEnd;
    this.ivShjdImg = ivShjdImg;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCheckEnd = tvCheckEnd;
    this.tvCheckEndText = tvCheckEndText;
    this.tvChecking = tvChecking;
    this.tvSubmit = tvSubmit;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static ActivityReviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewProgressBinding>inflateInternal(inflater, R.layout.activity_review_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply and the returned root
    // is not attached anywhere.
    return ViewDataBinding.<ActivityReviewProgressBinding>inflateInternal(inflater, R.layout.activity_review_progress, null, false, component);
  }

  public static ActivityReviewProgressBinding bind(@NonNull View view) {
    // Uses the default component, the same fallback the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_review_progress for the cast to hold.
    return (ActivityReviewProgressBinding)bind(component, view, R.layout.activity_review_progress);
  }
}
