/*
 * Data-binding holder for the fragment_dynamic layout. It exposes six views as final fields: a
 * plain View, a LinearLayout, a FlowLayout, a SwipeRefreshLayout, a SwipeRecyclerView and a
 * TextView. The class is abstract. Its static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete binding for that layout and returns it cast to this
 * type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelor.attachment.R;
import com.evtavio.flowlayout.FlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout llDynamicBar;

  @NonNull
  public final FlowLayout mFlMultiple;

  @NonNull
  public final SwipeRefreshLayout meSwipe;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final TextView tvSend;

  /**
   * _localFieldCount goes straight to ViewDataBinding for its tracking of observed fields. The
   * view references are stored once here and never reassigned.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, LinearLayout llDynamicBar, FlowLayout mFlMultiple,
      SwipeRefreshLayout meSwipe, SwipeRecyclerView srv, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.llDynamicBar = llDynamicBar;
    this.mFlMultiple = mFlMultiple;
    this.meSwipe = meSwipe;
    this.srv = srv;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers that never set one still get a working
    // binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attach false gives a detached view tree, so the caller must add getRoot()
    // to a container itself.
    return (FragmentDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params. When attachToRoot is true, the inflated layout is also added to
    // root before it is bound.
    return (FragmentDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, Object component) {
    // Calls ViewDataBinding's protected bind(component, view, layoutId) on a view that is already
    // inflated. The cast assumes the view came from fragment_dynamic.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
