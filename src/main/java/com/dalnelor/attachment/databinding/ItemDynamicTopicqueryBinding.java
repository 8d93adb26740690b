/*
 * Declares the data-binding holder for item_dynamic_topicquery with three final view references:
 * an ImageView, a LinearLayout and a TextView. Its inflate overloads go to
 * ViewDataBinding.inflateInternal and its bind overloads to ViewDataBinding.bind, the shorter
 * forms supplying DataBindingUtil's default component. Being abstract, it is instantiated only as
 * a subclass returned by those calls.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public abstract class ItemDynamicTopicqueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layouta;

  @NonNull
  public final TextView tv;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the three views
   * exactly as the subclass hands them over.
   */
  protected ItemDynamicTopicqueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, LinearLayout layouta, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layouta = layouta;
    this.tv = tv;
  }

  @NonNull
  public static ItemDynamicTopicqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a component set later through DataBindingUtil
    // takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicTopicqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, when present, only to
    // build the root's LayoutParams.
    return ViewDataBinding.<ItemDynamicTopicqueryBinding>inflateInternal(inflater, R.layout.item_dynamic_topicquery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicTopicqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicTopicqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicTopicqueryBinding>inflateInternal(inflater, R.layout.item_dynamic_topicquery, null, false, component);
  }

  public static ItemDynamicTopicqueryBinding bind(@NonNull View view) {
    // Delegates with the default component; the cast in the two-argument form fails if the binding
    // found for the view is of another class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicTopicqueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDynamicTopicqueryBinding)bind(component, view, R.layout.item_dynamic_topicquery);
  }
}
