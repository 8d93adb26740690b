/*
 * Declares the typed views of the item_my_dynamic_like layout as a data binding holder whose
 * concrete instance the runtime creates. The two- and three-argument inflate overloads and the
 * one-argument bind forward to deprecated versions, supplying DataBindingUtil's default component.
 * Those versions call ViewDataBinding's inflateInternal or bind with this layout.
 * ItemMyDynamicLikeBindingImpl shows how the fields are filled from its slot array, with dbLay
 * taking slot 0.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemMyDynamicLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dbLay;

  @NonNull
  public final ShapeableImageView ivTp;

  @NonNull
  public final ShapeableImageView ivTpy;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layouty;

  /**
   * Fields are set once here and never change; ItemMyDynamicLikeBindingImpl passes them from slots
   * 0, 2, 4, 1 and 3 in that order.
   */
  protected ItemMyDynamicLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dbLay, ShapeableImageView ivTp, ShapeableImageView ivTpy, LinearLayout layout,
      LinearLayout layouty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbLay = dbLay;
    this.ivTp = ivTp;
    this.ivTpy = ivTpy;
    this.layout = layout;
    this.layouty = layouty;
  }

  @NonNull
  public static ItemMyDynamicLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDynamicLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMyDynamicLikeBinding>inflateInternal(inflater, R.layout.item_my_dynamic_like, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMyDynamicLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDynamicLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the views detached and without parent layout
    // params.
    return ViewDataBinding.<ItemMyDynamicLikeBinding>inflateInternal(inflater, R.layout.item_my_dynamic_like, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMyDynamicLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDynamicLikeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the runtime's result, so the view must have been inflated from item_my_dynamic_like.
    return (ItemMyDynamicLikeBinding)bind(bindingComponent, view, R.layout.item_my_dynamic_like);
  }
}
