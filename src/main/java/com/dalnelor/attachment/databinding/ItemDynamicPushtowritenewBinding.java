/*
 * Declares the data-binding holder for the item_dynamic_pushtowritenew layout: five final view
 * references plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. The
 * shorter forms fill in DataBindingUtil's default component. The class is abstract, so the object
 * those ViewDataBinding calls return is a subclass, and the constructor runs only from one.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDynamicPushtowritenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeableImageView ivTp;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvRd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding and stores the view
   * references without checking them; the subclass decides which view goes into each field.
   */
  protected ItemDynamicPushtowritenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHot, ShapeableImageView ivTp, LinearLayout layout2,
      TextView tvRd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivTp = ivTp;
    this.layout_2 = layout2;
    this.tvRd = tvRd;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDynamicPushtowritenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component,
    // read at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicPushtowritenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal with this layout's id; attachToRoot
    // true adds the inflated view to root.
    return ViewDataBinding.<ItemDynamicPushtowritenewBinding>inflateInternal(inflater, R.layout.item_dynamic_pushtowritenew, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicPushtowritenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicPushtowritenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicPushtowritenewBinding>inflateInternal(inflater, R.layout.item_dynamic_pushtowritenew, null, false, component);
  }

  public static ItemDynamicPushtowritenewBinding bind(@NonNull View view) {
    // Delegates with the default component; the result is whatever ViewDataBinding.bind builds for
    // this view and layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicPushtowritenewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from; the cast fails if
    // the binding it returns is of another class.
    return (ItemDynamicPushtowritenewBinding)bind(component, view, R.layout.item_dynamic_pushtowritenew);
  }
}
