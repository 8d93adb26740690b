/*
 * Gives typed access to the views of the fragment_home layout: a drawer layout, a navigation view,
 * a sliding tab layout, a view pager, two toolbar icons, a location text view and their
 * containers. The inflate overloads build the layout and return its binding. The bind overloads
 * wrap a tree that was already inflated from fragment_home. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those hand the fixed
 * layout resource to ViewDataBinding, which chooses the concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalnelor.attachment.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.fragment_home. Each public field is one view of that layout, set once in the
 * constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Typed only as View, so any view type with this ID satisfies the field.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivToolbarFilter;

  @NonNull
  public final ImageView ivToolbarSearch;

  @NonNull
  public final LinearLayout linearLayout13;

  /**
   * Despite its name, this field holds a ConstraintLayout, so a subclass must pass a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final NavigationView nav;

  @NonNull
  public final SlidingTabLayout tableLayout;

  @NonNull
  public final TextView tvToolbarLocation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass must pass the ten views in this exact order, plus the count of observable fields
   * for ViewDataBinding to track.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, View fakeStatusBar, ImageView ivToolbarFilter, ImageView ivToolbarSearch,
      LinearLayout linearLayout13, ConstraintLayout linearLayout3, NavigationView nav,
      SlidingTabLayout tableLayout, TextView tvToolbarLocation, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.fakeStatusBar = fakeStatusBar;
    this.ivToolbarFilter = ivToolbarFilter;
    this.ivToolbarSearch = ivToolbarSearch;
    this.linearLayout13 = linearLayout13;
    this.linearLayout3 = linearLayout3;
    this.nav = nav;
    this.tableLayout = tableLayout;
    this.tvToolbarLocation = tvToolbarLocation;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // This only wraps the view, which must be the root of a fragment_home tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
