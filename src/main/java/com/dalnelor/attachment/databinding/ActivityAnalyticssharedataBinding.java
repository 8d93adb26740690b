/*
 * Exposes the ten views of the activity_analyticssharedata layout as final fields. These are a
 * CustomViewPager, a ShapeableImageView, two containers and six text views. Callers obtain an
 * instance by inflating the layout or by binding a view tree that already exists. Every path goes
 * through ViewDataBinding with R.layout.activity_analyticssharedata, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass
 * ActivityAnalyticssharedataBindingImpl locates the views and passes them to the constructor here,
 * and each field is set only there.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityAnalyticssharedataBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager aalyViewPager;

  @NonNull
  public final ShapeableImageView analshareIvTp;

  @NonNull
  public final LinearLayout analshareLayBack;

  @NonNull
  public final LinearLayout analshareLayFx;

  @NonNull
  public final TextView analshareTvYhnc;

  @NonNull
  public final TextView tvHfl;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvYhsj;

  @NonNull
  public final TextView tvYhsjid;

  @NonNull
  public final TextView tvZs;

  /**
   * Subclasses pass the views already cast, in this parameter order. Because the six text views
   * share one type, a swapped argument compiles and shows up only as the wrong text view in a
   * field.
   */
  protected ActivityAnalyticssharedataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager aalyViewPager, ShapeableImageView analshareIvTp,
      LinearLayout analshareLayBack, LinearLayout analshareLayFx, TextView analshareTvYhnc,
      TextView tvHfl, TextView tvSc, TextView tvYhsj, TextView tvYhsjid, TextView tvZs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aalyViewPager = aalyViewPager;
    this.analshareIvTp = analshareIvTp;
    this.analshareLayBack = analshareLayBack;
    this.analshareLayFx = analshareLayFx;
    this.analshareTvYhnc = analshareTvYhnc;
    this.tvHfl = tvHfl;
    this.tvSc = tvSc;
    this.tvYhsj = tvYhsj;
    this.tvYhsjid = tvYhsjid;
    this.tvZs = tvZs;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id to activity_analyticssharedata so the inflated tree matches this class's
   * fields.
   */
  @NonNull
  @Deprecated
  public static ActivityAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalyticssharedataBinding>inflateInternal(inflater, R.layout.activity_analyticssharedata, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalyticssharedataBinding>inflateInternal(inflater, R.layout.activity_analyticssharedata, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view tree was inflated from
   * activity_analyticssharedata.
   */
  public static ActivityAnalyticssharedataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalyticssharedataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAnalyticssharedataBinding)bind(component, view, R.layout.activity_analyticssharedata);
  }
}
