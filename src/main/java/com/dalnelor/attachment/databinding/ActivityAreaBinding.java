/*
 * Exposes the two SwipeRecyclerView views of the activity_area layout as final fields. Static
 * inflate and bind entry points all pass R.layout.activity_area to ViewDataBinding, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass locates both views
 * and passes them to the constructor, which stores them once.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final SwipeRecyclerView srvAll;

  /**
   * Both parameters have the same type, so a caller that swaps srv and srvAll compiles and only
   * mixes up the two fields.
   */
  protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView srv, SwipeRecyclerView srvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srv = srv;
    this.srvAll = srvAll;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view tree was inflated from activity_area.
   */
  public static ActivityAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreaBinding)bind(component, view, R.layout.activity_area);
  }
}
