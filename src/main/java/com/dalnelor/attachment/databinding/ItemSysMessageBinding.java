/*
 * Binds the item_sys_message layout to seventeen typed child views under a ConstraintLayout root:
 * containers, image views, a MaterialButton and text views. inflate builds the tree from
 * R.layout.item_sys_message and always ends in bind. bind resolves every child by ID in a fixed
 * order and returns the binding only when all seventeen are present. Any absent child aborts bind
 * with a NullPointerException naming its resource, so a layout change that drops or renames one of
 * these IDs breaks every inflation of this item, not only the code that uses that view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSysMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout consTg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTg;

  @NonNull
  public final ImageView ivWmjygy;

  @NonNull
  public final LinearLayout layFtg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MaterialButton mbConfirm;

  @NonNull
  public final TextView nc;

  @NonNull
  public final TextView sj;

  @NonNull
  public final TextView tjr;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * xyhzc is a LinearLayoutCompat while xyhzcLay is a plain LinearLayout. Each declared type must
   * match the view class in the layout, or bind fails on the assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat xyhzc;

  @NonNull
  public final LinearLayout xyhzcLay;

  @NonNull
  public final TextView yhid;

  /**
   * Takes the root plus seventeen children in the same order bind finds them. The argument order
   * must stay in step with the fields, since adjacent parameters share types and a swap would
   * still compile.
   */
  private ItemSysMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTg, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivPic, @NonNull ImageView ivTg, @NonNull ImageView ivWmjygy,
      @NonNull LinearLayout layFtg, @NonNull LinearLayout llItem,
      @NonNull MaterialButton mbConfirm, @NonNull TextView nc, @NonNull TextView sj,
      @NonNull TextView tjr, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull LinearLayoutCompat xyhzc, @NonNull LinearLayout xyhzcLay,
      @NonNull TextView yhid) {
    this.rootView = rootView;
    this.consTg = consTg;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.ivTg = ivTg;
    this.ivWmjygy = ivWmjygy;
    this.layFtg = layFtg;
    this.llItem = llItem;
    this.mbConfirm = mbConfirm;
    this.nc = nc;
    this.sj = sj;
    this.tjr = tjr;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.xyhzc = xyhzc;
    this.xyhzcLay = xyhzcLay;
    this.yhid = yhid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the item root that bind needs. Attaching
    // is a separate step and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sys_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // IDs are checked in name order, cons_tg through yhid. When several are absent, only the
    // earliest in that order is reported; for example, missing tv_title and yhid yields an error
    // for tv_title.
    missingId: {
      id = R.id.cons_tg;
      ConstraintLayout consTg = ViewBindings.findChildViewById(rootView, id);
      if (consTg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tg;
      ImageView ivTg = ViewBindings.findChildViewById(rootView, id);
      if (ivTg == null) {
        break missingId;
      }

      id = R.id.iv_wmjygy;
      ImageView ivWmjygy = ViewBindings.findChildViewById(rootView, id);
      if (ivWmjygy == null) {
        break missingId;
      }

      id = R.id.lay_ftg;
      LinearLayout layFtg = ViewBindings.findChildViewById(rootView, id);
      if (layFtg == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.mb_confirm;
      MaterialButton mbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mbConfirm == null) {
        break missingId;
      }

      id = R.id.nc;
      TextView nc = ViewBindings.findChildViewById(rootView, id);
      if (nc == null) {
        break missingId;
      }

      id = R.id.sj;
      TextView sj = ViewBindings.findChildViewById(rootView, id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.tjr;
      TextView tjr = ViewBindings.findChildViewById(rootView, id);
      if (tjr == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xyhzc;
      // The generic lookup casts to LinearLayoutCompat at this assignment; a plain LinearLayout
      // under this ID would throw ClassCastException, not the missing-ID error.
      LinearLayoutCompat xyhzc = ViewBindings.findChildViewById(rootView, id);
      if (xyhzc == null) {
        break missingId;
      }

      id = R.id.xyhzc_lay;
      LinearLayout xyhzcLay = ViewBindings.findChildViewById(rootView, id);
      if (xyhzcLay == null) {
        break missingId;
      }

      id = R.id.yhid;
      TextView yhid = ViewBindings.findChildViewById(rootView, id);
      if (yhid == null) {
        break missingId;
      }

      // Every local here has passed its null check, so all seventeen fields are non-null; the
      // remaining way to fail is a root that isn't a ConstraintLayout.
      return new ItemSysMessageBinding((ConstraintLayout) rootView, consTg, ivAvatar, ivPic, ivTg,
          ivWmjygy, layFtg, llItem, mbConfirm, nc, sj, tjr, tvMessage, tvTime, tvTitle, xyhzc,
          xyhzcLay, yhid);
    }
    // Only reached through a break, with id holding the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
