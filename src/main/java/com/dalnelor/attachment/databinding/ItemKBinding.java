/*
 * Wraps the item_k layout: a ConstraintLayout root with ten typed child references. A CardView is
 * among them. inflate builds the tree and calls bind. bind looks up each child in declaration
 * order and throws on the first absent one; otherwise it passes all of them to the private
 * constructor. The object is only a holder for those views and the root returned by getRoot.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class ItemKBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null views.
   */
  private ItemKBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull CardView cardView, @NonNull ImageView ivDel, @NonNull ImageView ivGender,
      @NonNull ImageView ivLove, @NonNull ImageView ivPhoto, @NonNull ImageView ivReport,
      @NonNull TextView tvAge, @NonNull TextView tvConstellation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardView = cardView;
    this.ivDel = ivDel;
    this.ivGender = ivGender;
    this.ivLove = ivLove;
    this.ivPhoto = ivPhoto;
    this.ivReport = ivReport;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvName = tvName;
  }

  /**
   * Returns the root that bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container-specific layout params are applied to the root and it
   * remains detached.
   */
  @NonNull
  public static ItemKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is invoked on it without a
   * check.
   */
  @NonNull
  public static ItemKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, while the parent still
    // supplies layout params; attaching happens next, only when asked.
    View root = inflater.inflate(R.layout.item_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree that contains all ten ids; the result is never null, because the
   * absence of any id ends in NullPointerException.
   */
  @NonNull
  public static ItemKBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks out of this block with id set to that view's id, and only a
    // full set reaches the return. If both iv_photo and tv_age were absent, iv_photo is checked
    // first and is the one reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All ten arguments are known to be non-null here, matching the constructor's annotations.
      return new ItemKBinding((ConstraintLayout) rootView, bg, cardView, ivDel, ivGender, ivLove,
          ivPhoto, ivReport, tvAge, tvConstellation, tvName);
    }
    // getResourceName converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
