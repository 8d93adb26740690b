/*
 * Holds typed references to every view with an id in the activity_user_info layout, and offers
 * static factories that either inflate that layout or wrap an existing view of it. Each factory
 * ends in ViewDataBinding, which builds the concrete subclass and passes the located views up
 * through the protected constructor, so every field is set once and never changes. The overloads
 * without a component argument read DataBindingUtil's default component and delegate to the
 * overloads that take one. No data variables are declared, so the binding serves only for view
 * lookup.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.weight.LikeAnimationView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so only a subclass that supplies the actual views can be created; instances come from
 * the static inflate and bind methods.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendMsg;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRzFace;

  @NonNull
  public final ImageView ivRzPhone;

  @NonNull
  public final ImageView ivTop;

  /**
   * Declared as a TextView, not an ImageView, so code that treats this field as an image view will
   * not compile.
   */
  @NonNull
  public final TextView ivXb;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNullView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUserBar;

  @NonNull
  public final LinearLayout llXb;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SlidingTabLayout tableLayout;

  @NonNull
  public final TextView tvHw;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLikeMea;

  @NonNull
  public final TextView tvMeLikea;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSq;

  @NonNull
  public final TextView tvTdtw;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final TextView txh;

  @NonNull
  public final LinearLayout userInfoLay;

  @NonNull
  public final ImageView userInfoLoadingEmptyimg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LikeAnimationView weiLike;

  @NonNull
  public final TextView xht;

  /**
   * Views arrive by position and are stored in that same order. Two parameters of one type, such
   * as the many TextViews, would be swapped without any error if the subclass passed them in a
   * different order, so this list and the subclass call must change together.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSendMsg, ConstraintLayout clLike, View fakeStatusBar,
      ShapeableImageView ivAvatar, ImageView ivLike, ImageView ivRzFace, ImageView ivRzPhone,
      ImageView ivTop, TextView ivXb, LinearLayout linearLayout11, LinearLayout llLike,
      LinearLayout llNullView, LinearLayout llTitle, LinearLayout llUserBar, LinearLayout llXb,
      NestedScrollView nestedScrollView, RecyclerView rv, SlidingTabLayout tableLayout,
      TextView tvHw, TextView tvId, TextView tvLikeMea, TextView tvMeLikea, TextView tvNickname,
      TextView tvSign, TextView tvSq, TextView tvTdtw, TextView tvXz, TextView tvZy, TextView txh,
      LinearLayout userInfoLay, ImageView userInfoLoadingEmptyimg, ViewPager viewPager,
      LikeAnimationView weiLike, TextView xht) {
    // Must run first; it records the binding component, the root view and the count of observed
    // fields, which ActivityUserInfoBindingImpl passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMsg = btnSendMsg;
    this.clLike = clLike;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivRzFace = ivRzFace;
    this.ivRzPhone = ivRzPhone;
    this.ivTop = ivTop;
    this.ivXb = ivXb;
    this.linearLayout11 = linearLayout11;
    this.llLike = llLike;
    this.llNullView = llNullView;
    this.llTitle = llTitle;
    this.llUserBar = llUserBar;
    this.llXb = llXb;
    this.nestedScrollView = nestedScrollView;
    this.rv = rv;
    this.tableLayout = tableLayout;
    this.tvHw = tvHw;
    this.tvId = tvId;
    this.tvLikeMea = tvLikeMea;
    this.tvMeLikea = tvMeLikea;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
    this.tvSq = tvSq;
    this.tvTdtw = tvTdtw;
    this.tvXz = tvXz;
    this.tvZy = tvZy;
    this.txh = txh;
    this.userInfoLay = userInfoLay;
    this.userInfoLoadingEmptyimg = userInfoLoadingEmptyimg;
    this.viewPager = viewPager;
    this.weiLike = weiLike;
    this.xht = xht;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot true, the inflated tree is
    // added to root as LayoutInflater would do it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_info and returns the binding created for it;
    // the explicit type argument makes the result this class without a cast.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_user_info, and the cast narrows the general
    // ViewDataBinding it returns to this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
