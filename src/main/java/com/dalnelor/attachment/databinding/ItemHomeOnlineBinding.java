/*
 * Turns the item_home_online layout into a set of typed, non-null view references so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds fourteen children by id in a fixed order and stops at the first one that is absent;
 * otherwise it passes them all to the private constructor. The resulting object holds only those
 * references plus the root, which getRoot exposes, and keeps no other state.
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

public final class ItemHomeOnlineBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarMax;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRzFace;

  @NonNull
  public final ImageView ivRzPhone;

  @NonNull
  public final ImageView ivXb;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout llXb;

  @NonNull
  public final LinearLayout onlineLikeNearby;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final LikeAnimationView weiLikeNearby;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before construction.
   */
  private ItemHomeOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivAvatarMax,
      @NonNull ImageView ivLike, @NonNull ImageView ivRzFace, @NonNull ImageView ivRzPhone,
      @NonNull ImageView ivXb, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout llXb,
      @NonNull LinearLayout onlineLikeNearby, @NonNull TextView tvKm, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvXz, @NonNull LikeAnimationView weiLikeNearby) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMax = ivAvatarMax;
    this.ivLike = ivLike;
    this.ivRzFace = ivRzFace;
    this.ivRzPhone = ivRzPhone;
    this.ivXb = ivXb;
    this.linearLayout8 = linearLayout8;
    this.llXb = llXb;
    this.onlineLikeNearby = onlineLikeNearby;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvXz = tvXz;
    this.weiLikeNearby = weiLikeNearby;
  }

  /**
   * Returns the same view that was passed to bind, which callers attach or display as the item's
   * whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflater has no container to derive layout params from, and the root
   * is left detached.
   */
  @NonNull
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // the parent's type but delays attaching, so the root's declared width and height survive a
    // later attach.
    View root = inflater.inflate(R.layout.item_home_online, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the inflated item rather than the parent,
      // which the inflater would return if it attached. bind needs that item root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout, not only one from inflate. It never returns
   * null: a missing child ends in a NullPointerException naming its id.
   */
  @NonNull
  public static ItemHomeOnlineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The labeled block replaces nested ifs. Any failed lookup breaks out with id still holding
    // the missing view's id, and only a complete set reaches the return inside. The check order
    // decides which id is reported: if iv_like and tv_name were both absent, iv_like is checked
    // first and is the one named.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_max;
      ShapeableImageView ivAvatarMax = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMax == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ll_xb;
      LinearLayout llXb = ViewBindings.findChildViewById(rootView, id);
      if (llXb == null) {
        break missingId;
      }

      id = R.id.online_like_nearby;
      LinearLayout onlineLikeNearby = ViewBindings.findChildViewById(rootView, id);
      if (onlineLikeNearby == null) {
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

      id = R.id.tv_xz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.wei_like_nearby;
      LikeAnimationView weiLikeNearby = ViewBindings.findChildViewById(rootView, id);
      if (weiLikeNearby == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ItemHomeOnlineBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarMax, ivLike,
          ivRzFace, ivRzPhone, ivXb, linearLayout8, llXb, onlineLikeNearby, tvKm, tvName, tvOnline,
          tvXz, weiLikeNearby);
    }
    // Turns the numeric id into its full resource name in package:type/entry form so the message
    // is readable. Here id is the value assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
