/*
 * Data-binding class for the item_aalysisuserdatajr layout, exposing an ImageView and four
 * TextViews found when the layout is bound. It is abstract: the inflate and bind overloads obtain
 * an instance from ViewDataBinding.inflateInternal or ViewDataBinding.bind, each keyed by the
 * layout ID. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones accept an explicit component.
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

public abstract class ItemAalysisuserdatajrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHy;

  @NonNull
  public final TextView tvYhid;

  @NonNull
  public final TextView tvYhnc;

  @NonNull
  public final TextView tvYhzt;

  @NonNull
  public final TextView tvZcsj;

  /**
   * Protected and called with views already resolved. The component, root and local field count go
   * to ViewDataBinding, which uses the count to track observable variables.
   */
  protected ItemAalysisuserdatajrBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivHy, @NonNull TextView tvYhid,
      @NonNull TextView tvYhnc, @NonNull TextView tvYhzt, @NonNull TextView tvZcsj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHy = ivHy;
    this.tvYhid = tvYhid;
    this.tvYhnc = tvYhnc;
    this.tvYhzt = tvYhzt;
    this.tvZcsj = tvZcsj;
  }

  @NonNull
  public static ItemAalysisuserdatajrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, using the default binding component, which may be null
    // if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAalysisuserdatajrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_aalysisuserdatajr and binds the result. attachToRoot
    // follows the usual LayoutInflater rule, so it requires a non-null root when true.
    return ViewDataBinding.<ItemAalysisuserdatajrBinding>inflateInternal(inflater, R.layout.item_aalysisuserdatajr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAalysisuserdatajrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAalysisuserdatajrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the layout's root layout_ attributes. The caller must
    // add the view and supply parameters.
    return ViewDataBinding.<ItemAalysisuserdatajrBinding>inflateInternal(inflater, R.layout.item_aalysisuserdatajr, null, false, component);
  }

  public static ItemAalysisuserdatajrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAalysisuserdatajrBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the given layout ID, and the cast narrows
    // it to this type.
    return (ItemAalysisuserdatajrBinding)bind(component, view, R.layout.item_aalysisuserdatajr);
  }
}
