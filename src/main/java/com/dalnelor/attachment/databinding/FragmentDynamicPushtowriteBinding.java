/*
 * Data-binding holder for fragment_dynamic_pushtowrite, whose root SwipeRefreshLayout contains a
 * SwipeRecyclerView. Both views are exposed as fields. The class is abstract. Its inflate and bind
 * overloads pass the layout id to ViewDataBinding and cast the binding it returns. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelor.attachment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentDynamicPushtowriteBinding extends ViewDataBinding {
  /**
   * meSwipe is filled from slot 0 of the mapped array, which is the layout root, so it is the same
   * view as getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout meSwipe;

  @NonNull
  public final SwipeRecyclerView srv;

  /**
   * _localFieldCount is handed to ViewDataBinding for observed-field tracking. The two views are
   * assigned once and stay final.
   */
  protected FragmentDynamicPushtowriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout meSwipe, SwipeRecyclerView srv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meSwipe = meSwipe;
    this.srv = srv;
  }

  @NonNull
  public static FragmentDynamicPushtowriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicPushtowriteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return (FragmentDynamicPushtowriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_pushtowrite, null, false, component);
  }

  @NonNull
  public static FragmentDynamicPushtowriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicPushtowriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params. The layout is added to root only when attachToRoot is true.
    return (FragmentDynamicPushtowriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_pushtowrite, root, attachToRoot, component);
  }

  public static FragmentDynamicPushtowriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicPushtowriteBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from fragment_dynamic_pushtowrite.
    return (FragmentDynamicPushtowriteBinding)bind(component, view, R.layout.fragment_dynamic_pushtowrite);
  }
}
