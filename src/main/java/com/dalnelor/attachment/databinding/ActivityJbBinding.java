/*
 * Declares typed fields for the views of the activity_jb layout and the static inflate and bind
 * entry points for it. These views include a MaterialButton, three ShapeableImageViews with an
 * ImageView, twelve RadioButtons, a MyRadioGroup, an EditText, two TextViews, a LinearLayout and a
 * plain View. The class is abstract: ViewDataBinding.inflateInternal and bind create the binding
 * registered for R.layout.activity_jb, which passes the located views into the protected
 * constructor. Overloads without a component argument hand DataBindingUtil.getDefaultComponent()
 * to the overloads that take a component.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.weight.MyRadioGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityJbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView img3;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBoolBar;

  @NonNull
  public final EditText otherReasons;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb12;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final MyRadioGroup rg;

  @NonNull
  public final TextView tvJbxz;

  @NonNull
  public final TextView tvNum;

  /**
   * The field is named view, so inside the constructor the parameter of the same name shadows it
   * and this.view is needed for the assignment.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the field names in sorted text order, so rb10, rb11 and rb12 come straight
   * after rb1 and before rb2. A positional caller that lists the radio buttons by number would
   * bind them to the wrong fields.
   */
  protected ActivityJbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, ShapeableImageView img1, ShapeableImageView img2,
      ShapeableImageView img3, ImageView ivAdd, LinearLayout llBoolBar, EditText otherReasons,
      RadioButton rb1, RadioButton rb10, RadioButton rb11, RadioButton rb12, RadioButton rb2,
      RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioButton rb6, RadioButton rb7,
      RadioButton rb8, RadioButton rb9, MyRadioGroup rg, TextView tvJbxz, TextView tvNum,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivAdd = ivAdd;
    this.llBoolBar = llBoolBar;
    this.otherReasons = otherReasons;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb11 = rb11;
    this.rb12 = rb12;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rg = rg;
    this.tvJbxz = tvJbxz;
    this.tvNum = tvNum;
    this.view = view;
  }

  /**
   * A non-null root gives the inflated top view its layout params; with attachToRoot true the tree
   * is also added to root.
   */
  @NonNull
  public static ActivityJbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJbBinding>inflateInternal(inflater, R.layout.activity_jb, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActivityJbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJbBinding>inflateInternal(inflater, R.layout.activity_jb, null, false, component);
  }

  /**
   * Use this on a view tree already inflated from activity_jb; the returned binding is cast to
   * this type.
   */
  public static ActivityJbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJbBinding)bind(component, view, R.layout.activity_jb);
  }
}
