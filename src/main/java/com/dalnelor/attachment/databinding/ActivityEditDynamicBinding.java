/*
 * Holds typed references to the sixteen views of the edit-dynamic layout and offers static
 * factories that inflate that layout or bind an already inflated root. Each field is final and is
 * set only by the protected constructor, which a concrete subclass calls with the views it found
 * in the tree. The inflate overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those hand the layout ID to
 * ViewDataBinding.inflateInternal, and bind follows the same pattern through ViewDataBinding.bind.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.evtavio.flowlayout.FlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.activity_edit_dynamic. Each public field is one view of that layout, set
 * once in the constructor.
 */
public abstract class ActivityEditDynamicBinding extends ViewDataBinding {
  @NonNull
  public final View dyTobleView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddV;

  @NonNull
  public final ImageView ivPosting;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  /**
   * This is a FlowLayout from an external library, not a platform view; whoever constructs this
   * binding must pass a view of exactly this class.
   */
  @NonNull
  public final FlowLayout mFlMultiple;

  /**
   * This is a SwipeRecyclerView from an external library, and the argument given for it must be of
   * that class.
   */
  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The views are stored in the order given, and several share the TextView or
   * ImageView type, so a swapped pair of arguments would still compile.
   */
  protected ActivityEditDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dyTobleView, EditText editText, ImageView ivAdd, ImageView ivAddV, ImageView ivPosting,
      LinearLayout layout, LinearLayout layout1, FlowLayout mFlMultiple, SwipeRecyclerView srv,
      TextView tvAddTopic, TextView tvLocation, TextView tvNum, TextView tvPosting,
      TextView tvTitle, TextView tvTopic, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dyTobleView = dyTobleView;
    this.editText = editText;
    this.ivAdd = ivAdd;
    this.ivAddV = ivAddV;
    this.ivPosting = ivPosting;
    this.layout = layout;
    this.layout1 = layout1;
    this.mFlMultiple = mFlMultiple;
    this.srv = srv;
    this.tvAddTopic = tvAddTopic;
    this.tvLocation = tvLocation;
    this.tvNum = tvNum;
    this.tvPosting = tvPosting;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.view = view;
  }

  @NonNull
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses whatever component DataBindingUtil currently holds as its default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDynamicBinding>inflateInternal(inflater, R.layout.activity_edit_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the root view gets no layout parameters
    // from a parent and is returned unattached.
    return ViewDataBinding.<ActivityEditDynamicBinding>inflateInternal(inflater, R.layout.activity_edit_dynamic, null, false, component);
  }

  public static ActivityEditDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_dynamic for the cast to hold.
    return (ActivityEditDynamicBinding)bind(component, view, R.layout.activity_edit_dynamic);
  }
}
