/*
 * Holds typed references to three views of activity_xyzjl, one of them a SwipeRecyclerView, and
 * offers static factories that inflate that layout or bind an existing view of it. All factories
 * reach ViewDataBinding, which builds the concrete subclass and passes the views to the protected
 * constructor. Overloads that lack a component use DataBindingUtil's default one.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityXyzjlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned by position, in the order ivClose, srv, tvTitle, so a subclass must
   * pass them in that order.
   */
  protected ActivityXyzjlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SwipeRecyclerView srv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.srv = srv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityXyzjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating; with attachToRoot true, the tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_xyzjl, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityXyzjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_xyzjl and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ActivityXyzjlBinding>inflateInternal(inflater, R.layout.activity_xyzjl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXyzjlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view comes back unattached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_xyzjl, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityXyzjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXyzjlBinding>inflateInternal(inflater, R.layout.activity_xyzjl, null, false, component);
  }

  public static ActivityXyzjlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityXyzjlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by R.layout.activity_xyzjl, then narrowed to this type by the cast.
    return (ActivityXyzjlBinding)bind(component, view, R.layout.activity_xyzjl);
  }
}
