/*
 * Gives typed access to the views of the nav_header_fhy layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate that layout and pass the result to bind, and bind can also be
 * called on a view inflated elsewhere. It resolves seventeen children by ID under the root and
 * hands them to the private constructor in one call. The fields are final and set once, and bind
 * either returns a complete binding or throws naming the first missing ID.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.weight.DoubleSlideSeekBar;
import com.google.android.material.button.MaterialButton;

public final class NavHeaderFhyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every public field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fhyIvHy;

  @NonNull
  public final ImageView fhyIvHya;

  @NonNull
  public final ImageView fhyIvHyb;

  @NonNull
  public final ImageView fhyIvHyc;

  @NonNull
  public final ImageView fhyIvHyd;

  @NonNull
  public final TextView fhyTvAge;

  @NonNull
  public final TextView fhyTvHit;

  @NonNull
  public final TextView fhyTvJl;

  @NonNull
  public final ImageView ivCloseFhy;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final MaterialButton mbConfirmFhy;

  @NonNull
  public final MaterialButton mbCzFhy;

  @NonNull
  public final RadioGroup rga;

  @NonNull
  public final DoubleSlideSeekBar seekbarAgeFhy;

  @NonNull
  public final DoubleSlideSeekBar seekbarHeightFhy;

  @NonNull
  public final AppCompatSeekBar seekbarNumFhy;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after checking each argument for null, so every field it sets holds a
   * found view.
   */
  private NavHeaderFhyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fhyIvHy,
      @NonNull ImageView fhyIvHya, @NonNull ImageView fhyIvHyb, @NonNull ImageView fhyIvHyc,
      @NonNull ImageView fhyIvHyd, @NonNull TextView fhyTvAge, @NonNull TextView fhyTvHit,
      @NonNull TextView fhyTvJl, @NonNull ImageView ivCloseFhy, @NonNull LinearLayout linearLayout14,
      @NonNull MaterialButton mbConfirmFhy, @NonNull MaterialButton mbCzFhy, @NonNull RadioGroup rga,
      @NonNull DoubleSlideSeekBar seekbarAgeFhy, @NonNull DoubleSlideSeekBar seekbarHeightFhy,
      @NonNull AppCompatSeekBar seekbarNumFhy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fhyIvHy = fhyIvHy;
    this.fhyIvHya = fhyIvHya;
    this.fhyIvHyb = fhyIvHyb;
    this.fhyIvHyc = fhyIvHyc;
    this.fhyIvHyd = fhyIvHyd;
    this.fhyTvAge = fhyTvAge;
    this.fhyTvHit = fhyTvHit;
    this.fhyTvJl = fhyTvJl;
    this.ivCloseFhy = ivCloseFhy;
    this.linearLayout14 = linearLayout14;
    this.mbConfirmFhy = mbConfirmFhy;
    this.mbCzFhy = mbCzFhy;
    this.rga = rga;
    this.seekbarAgeFhy = seekbarAgeFhy;
    this.seekbarHeightFhy = seekbarHeightFhy;
    this.seekbarNumFhy = seekbarNumFhy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderFhyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderFhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching through addView afterwards keeps the returned view
    // the layout root, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.nav_header_fhy, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderFhyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before looking it up, so a break leaves id pointing at the view
    // that was not found. Lookups run in field order and stop at the first failure.
    missingId: {
      // The five image views fhyIvHy through fhyIvHyd use separate IDs, so each must exist on its
      // own in the layout.
      id = R.id.fhy_iv_hy;
      ImageView fhyIvHy = ViewBindings.findChildViewById(rootView, id);
      if (fhyIvHy == null) {
        break missingId;
      }

      id = R.id.fhy_iv_hya;
      ImageView fhyIvHya = ViewBindings.findChildViewById(rootView, id);
      if (fhyIvHya == null) {
        break missingId;
      }

      id = R.id.fhy_iv_hyb;
      ImageView fhyIvHyb = ViewBindings.findChildViewById(rootView, id);
      if (fhyIvHyb == null) {
        break missingId;
      }

      id = R.id.fhy_iv_hyc;
      ImageView fhyIvHyc = ViewBindings.findChildViewById(rootView, id);
      if (fhyIvHyc == null) {
        break missingId;
      }

      id = R.id.fhy_iv_hyd;
      ImageView fhyIvHyd = ViewBindings.findChildViewById(rootView, id);
      if (fhyIvHyd == null) {
        break missingId;
      }

      id = R.id.fhy_tv_age;
      TextView fhyTvAge = ViewBindings.findChildViewById(rootView, id);
      if (fhyTvAge == null) {
        break missingId;
      }

      id = R.id.fhy_tv_hit;
      TextView fhyTvHit = ViewBindings.findChildViewById(rootView, id);
      if (fhyTvHit == null) {
        break missingId;
      }

      id = R.id.fhy_tv_jl;
      TextView fhyTvJl = ViewBindings.findChildViewById(rootView, id);
      if (fhyTvJl == null) {
        break missingId;
      }

      id = R.id.iv_close_fhy;
      ImageView ivCloseFhy = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFhy == null) {
        break missingId;
      }

      // linearLayout14 and, below, tv_name are the same ID resources that nav_header uses. Lookups
      // stay under the given root, so the two layouts do not interfere as long as each binding
      // gets its own root.
      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.mb_confirm_fhy;
      MaterialButton mbConfirmFhy = ViewBindings.findChildViewById(rootView, id);
      if (mbConfirmFhy == null) {
        break missingId;
      }

      id = R.id.mb_cz_fhy;
      MaterialButton mbCzFhy = ViewBindings.findChildViewById(rootView, id);
      if (mbCzFhy == null) {
        break missingId;
      }

      id = R.id.rga;
      RadioGroup rga = ViewBindings.findChildViewById(rootView, id);
      if (rga == null) {
        break missingId;
      }

      id = R.id.seekbar_age_fhy;
      DoubleSlideSeekBar seekbarAgeFhy = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAgeFhy == null) {
        break missingId;
      }

      id = R.id.seekbar_height_fhy;
      DoubleSlideSeekBar seekbarHeightFhy = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHeightFhy == null) {
        break missingId;
      }

      id = R.id.seekbar_num_fhy;
      AppCompatSeekBar seekbarNumFhy = ViewBindings.findChildViewById(rootView, id);
      if (seekbarNumFhy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here rather than the missing-view exception.
      return new NavHeaderFhyBinding((ConstraintLayout) rootView, fhyIvHy, fhyIvHya, fhyIvHyb,
          fhyIvHyc, fhyIvHyd, fhyTvAge, fhyTvHit, fhyTvJl, ivCloseFhy, linearLayout14, mbConfirmFhy,
          mbCzFhy, rga, seekbarAgeFhy, seekbarHeightFhy, seekbarNumFhy, tvName);
    }
    // getResourceName gives the full package:id/name form, so a missing tv_name yields a message
    // ending in package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because a required view lookup returned null; the binding is
    // never built in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
