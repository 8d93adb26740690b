/*
 * Gives typed access to six views of fragment_nearby, with static inflate and bind factories.
 * FragmentNearbyBindingImpl builds it, casting slots 1 to 6 into these fields and keeping the root
 * LinearLayout in a private field, so callers reach the root only through getRoot(). Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on, so each path ends in
 * inflateInternal or the three-argument bind.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelor.attachment.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.fragment_nearby. Each public field is one view of that layout, set once in
 * the constructor.
 */
public abstract class FragmentNearbyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final SwipeRefreshLayout meSwipe;

  /**
   * Typed only as View, so anything beyond View methods needs a cast; it comes from slot 4, mapped
   * to R.id.nearby_view.
   */
  @NonNull
  public final View nearbyView;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters run in alphabetical field order, so the implementation passes slots 2, 1, 5, 4, 6
   * and 3 in that sequence; any reordering here must be matched there.
   */
  protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearch, LinearLayout laySearch, SwipeRefreshLayout meSwipe,
      View nearbyView, SwipeRecyclerView srv, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.laySearch = laySearch;
    this.meSwipe = meSwipe;
    this.nearbyView = nearbyView;
    this.srv = srv;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // parent.
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
  }

  public static FragmentNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_nearby for the cast to hold.
    return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
  }
}
