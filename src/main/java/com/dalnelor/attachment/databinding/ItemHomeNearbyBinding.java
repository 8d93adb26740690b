/*
 * Binds the item_home_nearby layout, whose root ConstraintLayout also serves as clItem, to typed
 * fields for twenty more required descendants, among them three picture ImageViews and a
 * LikeAnimationView. inflate creates the tree from the layout and forwards its root to bind. bind
 * casts the root first, then looks up each id in alphabetical order and throws
 * NullPointerException naming the first id it cannot find. A returned binding therefore has all
 * twenty-one public fields set, with clItem and the private rootView both pointing at the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.weight.LikeAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clItem is not looked up by id: it is the root, which a search among the root's children would
   * not return.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivIsOnline;

  /**
   * ivPic1 to ivPic3 are three separately required views, so a layout holding fewer than three of
   * them cannot be bound.
   */
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivRzFace;

  @NonNull
  public final ImageView ivRzPhone;

  @NonNull
  public final ImageView ivXb;

  @NonNull
  public final ImageView likeImgNearby;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout llLikeNearby;

  @NonNull
  public final LinearLayout llXb;

  @NonNull
  public final TextView tvHw;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvQm;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvZy;

  /**
   * The view under wei_like_nearby must be a LikeAnimationView or a subclass, or the lookup's
   * implicit cast throws ClassCastException.
   */
  @NonNull
  public final LikeAnimationView weiLikeNearby;

  /**
   * Private; bind calls it once all twenty lookups succeed, passing the root twice, as rootView
   * and as clItem.
   */
  private ItemHomeNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivIsOnline, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull ImageView ivPic3, @NonNull ImageView ivRzFace, @NonNull ImageView ivRzPhone,
      @NonNull ImageView ivXb, @NonNull ImageView likeImgNearby,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout llLikeNearby,
      @NonNull LinearLayout llXb, @NonNull TextView tvHw, @NonNull TextView tvKm,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvQm,
      @NonNull TextView tvXz, @NonNull TextView tvZy,
      @NonNull LikeAnimationView weiLikeNearby) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivIsOnline = ivIsOnline;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivRzFace = ivRzFace;
    this.ivRzPhone = ivRzPhone;
    this.ivXb = ivXb;
    this.likeImgNearby = likeImgNearby;
    this.linearLayout8 = linearLayout8;
    this.llLikeNearby = llLikeNearby;
    this.llXb = llXb;
    this.tvHw = tvHw;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvQm = tvQm;
    this.tvXz = tvXz;
    this.tvZy = tvZy;
    this.weiLikeNearby = weiLikeNearby;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs as its argument; a
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.item_home_nearby, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNearbyBinding bind(@NonNull View rootView) {
    // The root itself is the cl_item layout.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // On the first missing view, id holds the resource to report.
    int id;
    // Because the cast happens before this block, a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the root's children and their descendants and gives null when
      // no view has the id.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_online;
      ShapeableImageView ivIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnline == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      // Example: with iv_pic1 and iv_pic2 present and iv_pic3 absent, the break happens here with
      // id set to R.id.iv_pic3, so the message names iv_pic3 even if later ids are also missing.
      id = R.id.iv_pic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_rz_face;
      ImageView ivRzFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRzFace == null) {
        break missingId;
      }

      id = R.id.iv_rz_phone;
      ImageView ivRzPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRzPhone == null) {
        break missingId;
      }

      id = R.id.iv_xb;
      ImageView ivXb = ViewBindings.findChildViewById(rootView, id);
      if (ivXb == null) {
        break missingId;
      }

      id = R.id.like_img_nearby;
      ImageView likeImgNearby = ViewBindings.findChildViewById(rootView, id);
      if (likeImgNearby == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ll_like_nearby;
      LinearLayout llLikeNearby = ViewBindings.findChildViewById(rootView, id);
      if (llLikeNearby == null) {
        break missingId;
      }

      id = R.id.ll_xb;
      LinearLayout llXb = ViewBindings.findChildViewById(rootView, id);
      if (llXb == null) {
        break missingId;
      }

      id = R.id.tv_hw;
      TextView tvHw = ViewBindings.findChildViewById(rootView, id);
      if (tvHw == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_qm;
      TextView tvQm = ViewBindings.findChildViewById(rootView, id);
      if (tvQm == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      id = R.id.wei_like_nearby;
      LikeAnimationView weiLikeNearby = ViewBindings.findChildViewById(rootView, id);
      if (weiLikeNearby == null) {
        break missingId;
      }

      // Passing the root first and clItem second fills two fields from one object; this repeated
      // cast cannot fail, since the same cast already succeeded before the lookups.
      return new ItemHomeNearbyBinding((ConstraintLayout) rootView, clItem, ivAvatar, ivIsOnline,
          ivPic1, ivPic2, ivPic3, ivRzFace, ivRzPhone, ivXb, likeImgNearby, linearLayout8,
          llLikeNearby, llXb, tvHw, tvKm, tvName, tvOnline, tvQm, tvXz, tvZy, weiLikeNearby);
    }
    // getResourceName turns id into a name of the form package:id/entry, for example one ending in
    // id/wei_like_nearby when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
