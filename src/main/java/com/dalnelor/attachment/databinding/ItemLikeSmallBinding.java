/*
 * Gives typed references to the views of the item_like_small layout. Each inflate overload
 * inflates the layout and passes its root to bind. bind resolves sixteen required children by id
 * and builds an immutable holder, which getRoot exposes through its ConstraintLayout root. A
 * holder is only produced when every child is present and the root is a ConstraintLayout;
 * otherwise bind throws and nothing is returned.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLikeSmallBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; it is typed ConstraintLayout because bind casts
   * the root to that type before passing it in.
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
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSendMsg;

  @NonNull
  public final LinearLayout llXb;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvXz;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ItemLikeSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivAvatarMax,
      @NonNull ImageView ivLike, @NonNull ImageView ivRzFace, @NonNull ImageView ivRzPhone,
      @NonNull ImageView ivXb, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llSendMsg, @NonNull LinearLayout llXb, @NonNull TextView tvAge,
      @NonNull TextView tvKm, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvXz) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMax = ivAvatarMax;
    this.ivLike = ivLike;
    this.ivRzFace = ivRzFace;
    this.ivRzPhone = ivRzPhone;
    this.ivXb = ivXb;
    this.linearLayout8 = linearLayout8;
    this.llLike = llLike;
    this.llSendMsg = llSendMsg;
    this.llXb = llXb;
    this.tvAge = tvAge;
    this.tvKm = tvKm;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvXz = tvXz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes inflate return the layout root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_like_small, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemLikeSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labelled block sends every failed lookup to the shared error path after it; only a run
    // where all sixteen lookups succeed reaches the return inside.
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_send_msg;
      LinearLayout llSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSendMsg == null) {
        break missingId;
      }

      id = R.id.ll_xb;
      LinearLayout llXb = ViewBindings.findChildViewById(rootView, id);
      if (llXb == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      // The cast throws ClassCastException if the layout root is another view type. The argument
      // order must match the private constructor's parameter list, since several neighbouring
      // parameters share a type.
      return new ItemLikeSmallBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarMax, ivLike,
          ivRzFace, ivRzPhone, ivXb, linearLayout8, llLike, llSendMsg, llXb, tvAge, tvKm, tvLike,
          tvName, tvOnline, tvXz);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if tv_age and tv_km are both absent, id still holds R.id.tv_age here, because
    // lookups stop at the first gap, so only tv_age is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
