/*
 * Gives typed access to the views of the fragment_analyticssharedata layout: a swipe list, a
 * horizontal bar chart, a progress bar and several text views. Callers get an instance in one of
 * two ways: inflate builds the layout and the binding together, while bind wraps a view tree
 * already inflated from that layout. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads that take one. Those
 * overloads hand the layout resource to ViewDataBinding, which does the inflation and picks the
 * concrete subclass.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.mpandroidchart.CustomHorizontalBarChart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.fragment_analyticssharedata. Each public field is one view of that layout,
 * set once in the constructor.
 */
public abstract class FragmentAnalyticssharedataBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView analyShareSrv;

  @NonNull
  public final CustomHorizontalBarChart barchart;

  @NonNull
  public final TextView tvBzt;

  @NonNull
  public final TextView tvBztBfb;

  @NonNull
  public final TextView tvBztSfdb;

  @NonNull
  public final TextView tvDqrq;

  /**
   * Despite the tv prefix, this field is a ProgressBar, so a subclass must pass a ProgressBar
   * here.
   */
  @NonNull
  public final ProgressBar tvHflbztPro;

  @NonNull
  public final TextView tvPjbszd;

  @NonNull
  public final TextView tvPjszbfb;

  @NonNull
  public final TextView tvPjszbfbSfdb;

  @NonNull
  public final TextView tvSzrq;

  /**
   * Only a subclass can call this, because the class is abstract. The subclass looks up each view
   * in the inflated tree and passes them in this parameter order. It also passes the number of
   * observable fields it tracks.
   */
  protected FragmentAnalyticssharedataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView analyShareSrv, CustomHorizontalBarChart barchart,
      TextView tvBzt, TextView tvBztBfb, TextView tvBztSfdb, TextView tvDqrq,
      ProgressBar tvHflbztPro, TextView tvPjbszd, TextView tvPjszbfb, TextView tvPjszbfbSfdb,
      TextView tvSzrq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyShareSrv = analyShareSrv;
    this.barchart = barchart;
    this.tvBzt = tvBzt;
    this.tvBztBfb = tvBztBfb;
    this.tvBztSfdb = tvBztSfdb;
    this.tvDqrq = tvDqrq;
    this.tvHflbztPro = tvHflbztPro;
    this.tvPjbszd = tvPjbszd;
    this.tvPjszbfb = tvPjszbfb;
    this.tvPjszbfbSfdb = tvPjszbfbSfdb;
    this.tvSzrq = tvSzrq;
  }

  @NonNull
  public static FragmentAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, custom binding adapters come from whatever
    // DataBindingUtil.setDefaultComponent registered. That component is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout params, and a null root gives the inflated view no parent params.
    return ViewDataBinding.<FragmentAnalyticssharedataBinding>inflateInternal(inflater, R.layout.fragment_analyticssharedata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalyticssharedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument overload called with a null parent and attachToRoot false, so
    // the returned tree is not attached to any view.
    return ViewDataBinding.<FragmentAnalyticssharedataBinding>inflateInternal(inflater, R.layout.fragment_analyticssharedata, null, false, component);
  }

  public static FragmentAnalyticssharedataBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout. This overload only wraps it and does not
    // inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalyticssharedataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_analyticssharedata for the cast to hold.
    return (FragmentAnalyticssharedataBinding)bind(component, view, R.layout.fragment_analyticssharedata);
  }
}
