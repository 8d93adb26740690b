/*
 * Exposes the views of the activity_aalysisuserdata layout as final fields and offers static ways
 * to get an instance, either by inflating the layout or by binding a view tree that already
 * exists. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_aalysisuserdata. The concrete subclass
 * ActivityAalysisuserdataBindingImpl looks the views up and passes them to the constructor here.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.viewpager.CustomViewPager;

public abstract class ActivityAalysisuserdataBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager aalyViewPager;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final LinearLayout layFx;

  @NonNull
  public final TextView tvJrzcsl;

  @NonNull
  public final TextView tvYhsl;

  @NonNull
  public final TextView tvYzcsl;

  @NonNull
  public final TextView tvZzcsl;

  /**
   * Only subclasses call this, and they pass each view already cast to its type. Arguments must
   * follow this parameter order, not the order of the view IDs, or a view lands in the wrong
   * field.
   */
  protected ActivityAalysisuserdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager aalyViewPager, LinearLayout layBack, LinearLayout layFx, TextView tvJrzcsl,
      TextView tvYhsl, TextView tvYzcsl, TextView tvZzcsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aalyViewPager = aalyViewPager;
    this.layBack = layBack;
    this.layFx = layFx;
    this.tvJrzcsl = tvJrzcsl;
    this.tvYhsl = tvYhsl;
    this.tvYzcsl = tvYzcsl;
    this.tvZzcsl = tvZzcsl;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view to a parent itself.
   */
  @NonNull
  public static ActivityAalysisuserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAalysisuserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAalysisuserdataBinding>inflateInternal(inflater, R.layout.activity_aalysisuserdata, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityAalysisuserdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAalysisuserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAalysisuserdataBinding>inflateInternal(inflater, R.layout.activity_aalysisuserdata, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view tree was inflated from
   * activity_aalysisuserdata.
   */
  public static ActivityAalysisuserdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAalysisuserdataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAalysisuserdataBinding)bind(component, view, R.layout.activity_aalysisuserdata);
  }
}
