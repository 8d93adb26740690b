/*
 * Data-binding holder for fragment_dynamic_pushtowritet, exposing a LinearLayout and a
 * SwipeRecyclerView. It is abstract, like its fragment_dynamic_pushtowrite sibling. inflate and
 * bind give the layout id to ViewDataBinding, which returns the concrete binding cast to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentDynamicPushtowritetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutf;

  @NonNull
  public final SwipeRecyclerView srvh;

  /**
   * The parameter order must match the order in which the concrete binding passes the mapped
   * views, with layoutf before srvh.
   */
  protected FragmentDynamicPushtowritetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutf, SwipeRecyclerView srvh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutf = layoutf;
    this.srvh = srvh;
  }

  @NonNull
  public static FragmentDynamicPushtowritetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the inflated tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicPushtowritetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated tree is detached, and the caller attaches getRoot() itself.
    return (FragmentDynamicPushtowritetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_pushtowritet, null, false, component);
  }

  @NonNull
  public static FragmentDynamicPushtowritetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicPushtowritetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates against root for layout params. The result is added to root only when attachToRoot
    // is true.
    return (FragmentDynamicPushtowritetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_pushtowritet, root, attachToRoot, component);
  }

  public static FragmentDynamicPushtowritetBinding bind(@NonNull View view) {
    // Reads views from a tree that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicPushtowritetBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view came from fragment_dynamic_pushtowritet, since the layout id
    // decides which binding is built.
    return (FragmentDynamicPushtowritetBinding)bind(component, view, R.layout.fragment_dynamic_pushtowritet);
  }
}
