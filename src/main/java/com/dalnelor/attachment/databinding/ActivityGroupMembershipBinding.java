/*
 * Exposes the views of the activity_group_membership layout as final fields and offers static
 * inflate and bind entry points for it. The class is abstract: ViewDataBinding.inflateInternal and
 * bind create the binding registered for R.layout.activity_group_membership, and this class only
 * types the result. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so only the
 * component-taking overloads name the layout id.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;

public abstract class ActivityGroupMembershipBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView gropMembershipBack;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final GridView memGrildView;

  @NonNull
  public final TextView memNumber;

  /**
   * Stores the view references handed in by the concrete binding; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityGroupMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, ImageView gropMembershipBack, LinearLayout layTop, GridView memGrildView,
      TextView memNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.gropMembershipBack = gropMembershipBack;
    this.layTop = layTop;
    this.memGrildView = memGrildView;
    this.memNumber = memNumber;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, and a non-null root also
   * supplies the layout params of the inflated top view.
   */
  @NonNull
  public static ActivityGroupMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMembershipBinding>inflateInternal(inflater, R.layout.activity_group_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMembershipBinding>inflateInternal(inflater, R.layout.activity_group_membership, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from this layout; the cast assumes the binding
   * produced is of this type.
   */
  public static ActivityGroupMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupMembershipBinding)bind(component, view, R.layout.activity_group_membership);
  }
}
