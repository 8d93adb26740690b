/*
 * Declares the public view fields and the bindable click handler for the fragment_me_kf layout,
 * and leaves the binding work to a subclass such as FragmentMeKfBindingImpl. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_me_kf,
 * uses the default binding component when none is given, and returns the result cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.kf.fragment.KFMeFragment;

public abstract class FragmentMeKfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clAvatar;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvDt;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfoRemind;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRz;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSignout;

  @NonNull
  public final TextView tvZkfht;

  @NonNull
  public final View viewDt;

  /**
   * The subclass's setClick writes this field and flags a rebind; getClick returns it unchanged,
   * which is null until a handler is set.
   */
  @Bindable
  protected KFMeFragment.ProxyClick mClick;

  /**
   * The subclass passes views already located by mapBindings, in exactly this parameter order;
   * _localFieldCount is how many observed fields the base class should track.
   */
  protected FragmentMeKfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clAvatar, View fakeStatusBar, ImageView ivAvatar, LinearLayout linearLayout7,
      LinearLayout linearLayout9, TextView tvAbout, TextView tvDt, TextView tvId,
      TextView tvInfoRemind, TextView tvNickname, TextView tvRz, TextView tvSet,
      TextView tvSignout, TextView tvZkfht, View viewDt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAvatar = ivAvatar;
    this.linearLayout7 = linearLayout7;
    this.linearLayout9 = linearLayout9;
    this.tvAbout = tvAbout;
    this.tvDt = tvDt;
    this.tvId = tvId;
    this.tvInfoRemind = tvInfoRemind;
    this.tvNickname = tvNickname;
    this.tvRz = tvRz;
    this.tvSet = tvSet;
    this.tvSignout = tvSignout;
    this.tvZkfht = tvZkfht;
    this.viewDt = viewDt;
  }

  /**
   * Implementations must store the handler and arrange a rebind.
   */
  public abstract void setClick(@Nullable KFMeFragment.ProxyClick Click);

  @Nullable
  public KFMeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMeKfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate; a null root leaves the
    // layout unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeKfBinding>inflateInternal(inflater, R.layout.fragment_me_kf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMeKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not added to any view
    // group.
    return ViewDataBinding.<FragmentMeKfBinding>inflateInternal(inflater, R.layout.fragment_me_kf, null, false, component);
  }

  public static FragmentMeKfBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_me_kf, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMeKfBinding bind(@NonNull View view, @Nullable Object component) {
    // The component arrives as Object and is handed to ViewDataBinding.bind together with the
    // layout id.
    return (FragmentMeKfBinding)bind(component, view, R.layout.fragment_me_kf);
  }
}
