/*
 * Gives typed access to three views of fragment_main and the static factories that produce the
 * binding. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the @Deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated.
 * FragmentMainBindingImpl supplies the fields by casting its mapped slots 1 to 3, and keeps the
 * root LinearLayout in a private field of its own.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.app.boggomnavigationview.BottomNavigationViewEx;

/**
 * Binding for R.layout.fragment_main. Each public field is one view of that layout, set once in the
 * constructor.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Filled from slot 3 of the implementation's bindings array, the slot mapped to R.id.mainBottom.
   */
  @NonNull
  public final BottomNavigationViewEx mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, BottomNavigationViewEx mainBottom, ViewPager2 mainViewpager) {
    // The super call must come first; the implementation passes 0 for _localFieldCount because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without layout
    // params from a parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_main for the cast to hold.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
