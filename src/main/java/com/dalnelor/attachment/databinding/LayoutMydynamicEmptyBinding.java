/*
 * Wraps the layout_mydynamic_empty layout, exposing its single ConstraintLayout as the public
 * field mydynamicEmptyConlay. The static inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.layout_mydynamic_empty. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers receive a concrete
 * subclass built through the protected constructor.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

/**
 * Binding for R.layout.layout_mydynamic_empty. Each public field is one view of that layout, set
 * once in the constructor.
 */
public abstract class LayoutMydynamicEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mydynamicEmptyConlay;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields to watch.
   * mydynamicEmptyConlay must already be cast to ConstraintLayout by the subclass.
   */
  protected LayoutMydynamicEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mydynamicEmptyConlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mydynamicEmptyConlay = mydynamicEmptyConlay;
  }

  @NonNull
  public static LayoutMydynamicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot are handed on unchanged to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMydynamicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it typed as this binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutMydynamicEmptyBinding>inflateInternal(inflater, R.layout.layout_mydynamic_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMydynamicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMydynamicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller adds the root view to a
    // hierarchy later.
    return ViewDataBinding.<LayoutMydynamicEmptyBinding>inflateInternal(inflater, R.layout.layout_mydynamic_empty, null, false, component);
  }

  public static LayoutMydynamicEmptyBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMydynamicEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_mydynamic_empty for the cast to hold.
    return (LayoutMydynamicEmptyBinding)bind(component, view, R.layout.layout_mydynamic_empty);
  }
}
