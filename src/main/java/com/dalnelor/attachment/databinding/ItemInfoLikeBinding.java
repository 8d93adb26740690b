/*
 * Exposes the fourteen children of the item_info_like layout as typed, non-null fields under a
 * ConstraintLayout root. Its ids and field types match the home-online item binding, but it
 * inflates its own layout resource. inflate creates the tree, then bind checks each id in turn and
 * either builds the object or throws on the first missing view. No state exists beyond the final
 * view references.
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

public final class ItemInfoLikeBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top-level element to be a ConstraintLayout; any other
   * root fails with ClassCastException.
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

  /**
   * Typed as the app's LikeAnimationView, so the view with id wei_like_nearby in the layout must
   * be that class (or a subclass) for the lookup to fit this field.
   */
  @NonNull
  public final LikeAnimationView weiLikeNearby;

  /**
   * Private, so construction always goes through bind and its null checks.
   */
  private ItemInfoLikeBinding(@NonNull ConstraintLayout rootView,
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
   * Hands back the root that bind was given, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached item with no parent, so no container-based layout params are generated for
   * the root.
   */
  @NonNull
  public static ItemInfoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemInfoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params fitting that parent, yet
    // returns the item root, not the parent.
    View root = inflater.inflate(R.layout.item_info_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so attaching has no effect on which children are found.
    return bind(root);
  }

  /**
   * Works for any view tree that carries these ids. The R.id constants are app-wide, so the same
   * ids would match in another layout that uses them. Throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static ItemInfoLikeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block on the first null skips the rest of the lookups and the
    // return. id then identifies the failed view; for example, a tree lacking only tv_km leaves id
    // equal to R.id.tv_km after nine successful checks.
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

      // Reached only when all fourteen views were found, so each constructor argument is non-null.
      return new ItemInfoLikeBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarMax, ivLike,
          ivRzFace, ivRzPhone, ivXb, linearLayout8, llXb, onlineLikeNearby, tvKm, tvName, tvOnline,
          tvXz, weiLikeNearby);
    }
    // Resolves id into a package:type/entry name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
