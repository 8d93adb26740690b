/*
 * Declares the data-binding holder for the dialog_lw_fragmentnew layout, exposing a LinearLayout
 * named points and a ViewPager as public final fields. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout id, and the library
 * supplies the concrete instance. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the forms taking one are marked deprecated.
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
import androidx.viewpager.widget.ViewPager;

import com.dalnelor.attachment.R;

public abstract class DialogLwFragmentnewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout points;

  @NonNull
  public final ViewPager viewPagera;

  protected DialogLwFragmentnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout points, ViewPager viewPagera) {
    // The superclass is set up first, and then the two view references are kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.points = points;
    this.viewPagera = viewPagera;
  }

  @NonNull
  public static DialogLwFragmentnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLwFragmentnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLwFragmentnewBinding>inflateInternal(inflater, R.layout.dialog_lw_fragmentnew, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLwFragmentnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLwFragmentnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root's layout params are not resolved against a parent.
    return ViewDataBinding.<DialogLwFragmentnewBinding>inflateInternal(inflater, R.layout.dialog_lw_fragmentnew, null, false, component);
  }

  public static DialogLwFragmentnewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLwFragmentnewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view from the layout id, and the result is cast to
    // this type.
    return (DialogLwFragmentnewBinding)bind(component, view, R.layout.dialog_lw_fragmentnew);
  }
}
