/*
 * Declares typed handles for the fragment_info_kf layout with the same thirty fields, types and
 * constructor order as FragmentInfoBinding. Only the layout resource passed to inflateInternal and
 * bind differs. Every factory method ends in the library with R.layout.fragment_info_kf and
 * returns this class. The overloads without a component argument use DataBindingUtil's default
 * component, while those that take a component are deprecated. A subclass constructor fills all
 * the final fields at once, so the handles cannot change after construction.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.recyclerview.SlideRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This class and FragmentInfoBinding share no supertype below ViewDataBinding. Code written
 * against one cannot accept the other, even though their fields match.
 */
public abstract class FragmentInfoKfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout fragmentInfoZwsj;

  @NonNull
  public final ImageButton ibNewDiscovery;

  @NonNull
  public final ShapeableImageView imageView7;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivOnlineCustomerService;

  @NonNull
  public final ImageView ivSystemMessage;

  @NonNull
  public final ImageButton ivToolbarFilter;

  @NonNull
  public final ImageButton ivToolbarSearch;

  @NonNull
  public final ImageButton ivToolbarShield;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMsgBar;

  @NonNull
  public final LinearLayout llOnlineCustomerService;

  @NonNull
  public final LinearLayout llOpenTz;

  @NonNull
  public final LinearLayout llSystemMessage;

  /**
   * This list and rvLikeLista share a type, so only their position in the constructor tells them
   * apart.
   */
  @NonNull
  public final SlideRecyclerView rvLikeList;

  @NonNull
  public final SlideRecyclerView rvLikeLista;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvOnlineCustomerServiceNum;

  @NonNull
  public final TextView tvOpenTz;

  @NonNull
  public final TextView tvSystemMessageNum;

  @NonNull
  public final View vGroup;

  @NonNull
  public final View vOnlineCustomerService;

  @NonNull
  public final View vSystemMessage;

  /**
   * Each argument is stored as-is in the field of the same name. Arguments must arrive in the
   * alphabetical order of the declarations above.
   */
  protected FragmentInfoKfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, EditText edtSearch,
      LinearLayout fragmentInfoZwsj, ImageButton ibNewDiscovery, ShapeableImageView imageView7,
      ImageView ivGroup, ImageView ivOnlineCustomerService, ImageView ivSystemMessage,
      ImageButton ivToolbarFilter, ImageButton ivToolbarSearch, ImageButton ivToolbarShield,
      LinearLayout linearLayout, LinearLayout llGroup, LinearLayout llLike, LinearLayout llMsgBar,
      LinearLayout llOnlineCustomerService, LinearLayout llOpenTz, LinearLayout llSystemMessage,
      SlideRecyclerView rvLikeList, SlideRecyclerView rvLikeLista, TextView tvGroupNum,
      TextView tvLike, TextView tvLikeNum, TextView tvOnlineCustomerServiceNum, TextView tvOpenTz,
      TextView tvSystemMessageNum, View vGroup, View vOnlineCustomerService, View vSystemMessage) {
    // The superclass receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.edtSearch = edtSearch;
    this.fragmentInfoZwsj = fragmentInfoZwsj;
    this.ibNewDiscovery = ibNewDiscovery;
    this.imageView7 = imageView7;
    this.ivGroup = ivGroup;
    this.ivOnlineCustomerService = ivOnlineCustomerService;
    this.ivSystemMessage = ivSystemMessage;
    this.ivToolbarFilter = ivToolbarFilter;
    this.ivToolbarSearch = ivToolbarSearch;
    this.ivToolbarShield = ivToolbarShield;
    this.linearLayout = linearLayout;
    this.llGroup = llGroup;
    this.llLike = llLike;
    this.llMsgBar = llMsgBar;
    this.llOnlineCustomerService = llOnlineCustomerService;
    this.llOpenTz = llOpenTz;
    this.llSystemMessage = llSystemMessage;
    this.rvLikeList = rvLikeList;
    this.rvLikeLista = rvLikeLista;
    this.tvGroupNum = tvGroupNum;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvOnlineCustomerServiceNum = tvOnlineCustomerServiceNum;
    this.tvOpenTz = tvOpenTz;
    this.tvSystemMessageNum = tvSystemMessageNum;
    this.vGroup = vGroup;
    this.vOnlineCustomerService = vOnlineCustomerService;
    this.vSystemMessage = vSystemMessage;
  }

  @NonNull
  public static FragmentInfoKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. A non-null root also supplies
    // the layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is fragment_info_kf, whereas the matching FragmentInfoBinding method
    // loads fragment_info.
    return ViewDataBinding.<FragmentInfoKfBinding>inflateInternal(inflater, R.layout.fragment_info_kf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoKfBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which passes a null parent and attachToRoot false. The
    // view then stands alone until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoKfBinding>inflateInternal(inflater, R.layout.fragment_info_kf, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_info_kf, using the default component.
   */
  public static FragmentInfoKfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoKfBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding that is cast to this type. The view is expected
    // to come from fragment_info_kf.
    return (FragmentInfoKfBinding)bind(component, view, R.layout.fragment_info_kf);
  }
}
