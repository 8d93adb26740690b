/*
 * Binds the item_home_dynamic layout: inflate creates the view tree and bind resolves nineteen
 * required descendants, from delete through tv_xz, into final fields next to the ConstraintLayout
 * root. Text views, image views, linear layouts and one SwipeRecyclerView are all found the same
 * way, by a search below the root by id. bind checks the ids one at a time and stops at the first
 * absent one, throwing NullPointerException with that id's resource name, so no partly filled
 * binding is ever returned. Callers read the public fields directly, and getRoot hands back the
 * root that was bound.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemHomeDynamicBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view passed to bind, not a child found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * delete is declared as a TextView, so bind demands a TextView or a subclass under that id.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivIsOnline;

  @NonNull
  public final ImageView ivRzFace;

  @NonNull
  public final ImageView ivRzPhone;

  @NonNull
  public final ImageView ivXb;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUserBar;

  @NonNull
  public final LinearLayout llXb;

  @NonNull
  public final TextView sendMsg;

  /**
   * srv is looked up like the other fields; bind only finds the view and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXz;

  /**
   * Private; bind is the only caller and supplies nineteen views it has already checked, plus the
   * cast root.
   */
  private ItemHomeDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivIsOnline,
      @NonNull ImageView ivRzFace, @NonNull ImageView ivRzPhone, @NonNull ImageView ivXb,
      @NonNull TextView like, @NonNull ImageView likeImg, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llUserBar, @NonNull LinearLayout llXb, @NonNull TextView sendMsg,
      @NonNull SwipeRecyclerView srv, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvKm, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvXz) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivAvatar = ivAvatar;
    this.ivIsOnline = ivIsOnline;
    this.ivRzFace = ivRzFace;
    this.ivRzPhone = ivRzPhone;
    this.ivXb = ivXb;
    this.like = like;
    this.likeImg = likeImg;
    this.llLike = llLike;
    this.llUserBar = llUserBar;
    this.llXb = llXb;
    this.sendMsg = sendMsg;
    this.srv = srv;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvXz = tvXz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, which is what bind must
    // receive; parent, when given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_home_dynamic, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers that
      // attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDynamicBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the resource to report.
    int id;
    // Checks follow the alphabetical order of the id names, and that order decides which id is
    // reported when several are absent: with both delete and tv_title missing, the very first
    // check breaks out and delete is named.
    missingId: {
      id = R.id.delete;
      // findChildViewById looks among the root's children and their descendants and returns null
      // if none has the id; a found view of the wrong class fails the implicit cast with
      // ClassCastException instead.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_online;
      ShapeableImageView ivIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnline == null) {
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

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_user_bar;
      LinearLayout llUserBar = ViewBindings.findChildViewById(rootView, id);
      if (llUserBar == null) {
        break missingId;
      }

      id = R.id.ll_xb;
      LinearLayout llXb = ViewBindings.findChildViewById(rootView, id);
      if (llXb == null) {
        break missingId;
      }

      id = R.id.send_msg;
      TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.srv;
      SwipeRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups pass, so a root that is not a
      // ConstraintLayout yields ClassCastException here rather than a missing-id message.
      return new ItemHomeDynamicBinding((ConstraintLayout) rootView, delete, ivAvatar, ivIsOnline,
          ivRzFace, ivRzPhone, ivXb, like, likeImg, llLike, llUserBar, llXb, sendMsg, srv,
          tvAddress, tvContent, tvKm, tvName, tvTitle, tvXz);
    }
    // Example: if every view through send_msg is found but srv is not, id holds R.id.srv and the
    // message reads "Missing required view with ID: " followed by a name of the form
    // package:id/srv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
