/*
 * Declares the data-binding holder for the dialog_lw_fragment layout, exposing a PageRecyclerView
 * and a PageIndicatorView as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The data binding library therefore supplies the concrete instance that
 * fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dalnelor.attachment.chat.lw.PageIndicatorView;
import com.dalnelor.attachment.chat.lw.PageRecyclerView;

public abstract class DialogLwFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PageRecyclerView cusomSwipeView;

  @NonNull
  public final PageIndicatorView indicator;

  protected DialogLwFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRecyclerView cusomSwipeView, PageIndicatorView indicator) {
    // The superclass receives the component, the root and the count of observed local fields
    // before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cusomSwipeView = cusomSwipeView;
    this.indicator = indicator;
  }

  @NonNull
  public static DialogLwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the root pick up layout params from that
    // container.
    return ViewDataBinding.<DialogLwFragmentBinding>inflateInternal(inflater, R.layout.dialog_lw_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLwFragmentBinding>inflateInternal(inflater, R.layout.dialog_lw_fragment, null, false, component);
  }

  public static DialogLwFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLwFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the library from the layout id and then cast to this type.
    return (DialogLwFragmentBinding)bind(component, view, R.layout.dialog_lw_fragment);
  }
}
