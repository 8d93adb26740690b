/*
 * Exposes three views of fragment_aalysisuserdatajr as typed fields: a LinearLayout, a
 * SwipeRecyclerView and a SwipeRefreshLayout. It also gives static inflate and bind entry points
 * for that layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads that pass the layout ID to ViewDataBinding. Unlike
 * activity_topic_head's binding, the public LinearLayout field here is the layout's root view
 * itself.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelor.attachment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.fragment_aalysisuserdatajr. Each public field is one view of that layout,
 * set once in the constructor.
 */
public abstract class FragmentAalysisuserdatajrBinding extends ViewDataBinding {
  /**
   * Holds the same view as getRoot(). FragmentAalysisuserdatajrBindingImpl passes bindings[0], the
   * root, to this field, and clears the root's layout tag through it before setRootTag.
   */
  @NonNull
  public final LinearLayout fragmentAalysisuserdatajr;

  @NonNull
  public final SwipeRecyclerView frgAalsSrv;

  @NonNull
  public final SwipeRefreshLayout frgAalsSwipe;

  /**
   * Parameters are in name order, while the subclass maps frg_aals_swipe to slot 1 and
   * frg_aals_srv to slot 2. So frgAalsSrv receives bindings[2] and frgAalsSwipe receives
   * bindings[1]. Swapping the two would make the SwipeRecyclerView and SwipeRefreshLayout casts
   * throw ClassCastException.
   */
  protected FragmentAalysisuserdatajrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentAalysisuserdatajr, SwipeRecyclerView frgAalsSrv,
      SwipeRefreshLayout frgAalsSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAalysisuserdatajr = fragmentAalysisuserdatajr;
    this.frgAalsSrv = frgAalsSrv;
    this.frgAalsSwipe = frgAalsSwipe;
  }

  @NonNull
  public static FragmentAalysisuserdatajrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAalysisuserdatajrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAalysisuserdatajrBinding>inflateInternal(inflater, R.layout.fragment_aalysisuserdatajr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAalysisuserdatajrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAalysisuserdatajrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAalysisuserdatajrBinding>inflateInternal(inflater, R.layout.fragment_aalysisuserdatajr, null, false, component);
  }

  /**
   * Nothing is inflated here. The view must be a root already inflated from
   * fragment_aalysisuserdatajr.
   */
  public static FragmentAalysisuserdatajrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAalysisuserdatajrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_aalysisuserdatajr for the cast to hold.
    return (FragmentAalysisuserdatajrBinding)bind(component, view, R.layout.fragment_aalysisuserdatajr);
  }
}
