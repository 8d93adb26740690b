/*
 * Wraps the dialog_lw layout: a LinearLayout root holding nine required children, exposed as
 * public final fields. These are two image views, three linear layouts, a frame layout and three
 * text views. inflate creates the view tree and hands it to bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves the children one at a time in a fixed order and stops at
 * the first missing one, so construction succeeds only when all nine are present.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class DialogLwBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. It is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXnlw;

  @NonNull
  public final ImageView ivZslw;

  @NonNull
  public final LinearLayout layQcz;

  @NonNull
  public final LinearLayout layXnlw;

  @NonNull
  public final LinearLayout layZslw;

  @NonNull
  public final FrameLayout lwFramelayout;

  @NonNull
  public final TextView tvSyjz;

  @NonNull
  public final TextView tvXnlw;

  @NonNull
  public final TextView tvZslw;

  private DialogLwBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXnlw,
      @NonNull ImageView ivZslw, @NonNull LinearLayout layQcz, @NonNull LinearLayout layXnlw,
      @NonNull LinearLayout layZslw, @NonNull FrameLayout lwFramelayout, @NonNull TextView tvSyjz,
      @NonNull TextView tvXnlw, @NonNull TextView tvZslw) {
    this.rootView = rootView;
    this.ivXnlw = ivXnlw;
    this.ivZslw = ivZslw;
    this.layQcz = layQcz;
    this.layXnlw = layXnlw;
    this.layZslw = layZslw;
    this.lwFramelayout = lwFramelayout;
    this.tvSyjz = tvSyjz;
    this.tvXnlw = tvXnlw;
    this.tvZslw = tvZslw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches here. When attachToParent is
    // true, the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLwBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    // id holds the id under test, so after a break it names the child that was absent. For
    // example, a layout lacking lw_framelayout passes the first five lookups and breaks at the
    // sixth, and the message carries that resource name.
    missingId: {
      id = R.id.iv_xnlw;
      ImageView ivXnlw = ViewBindings.findChildViewById(rootView, id);
      if (ivXnlw == null) {
        break missingId;
      }

      id = R.id.iv_zslw;
      ImageView ivZslw = ViewBindings.findChildViewById(rootView, id);
      if (ivZslw == null) {
        break missingId;
      }

      id = R.id.lay_qcz;
      LinearLayout layQcz = ViewBindings.findChildViewById(rootView, id);
      if (layQcz == null) {
        break missingId;
      }

      id = R.id.lay_xnlw;
      LinearLayout layXnlw = ViewBindings.findChildViewById(rootView, id);
      if (layXnlw == null) {
        break missingId;
      }

      id = R.id.lay_zslw;
      LinearLayout layZslw = ViewBindings.findChildViewById(rootView, id);
      if (layZslw == null) {
        break missingId;
      }

      id = R.id.lw_framelayout;
      FrameLayout lwFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (lwFramelayout == null) {
        break missingId;
      }

      id = R.id.tv_syjz;
      TextView tvSyjz = ViewBindings.findChildViewById(rootView, id);
      if (tvSyjz == null) {
        break missingId;
      }

      id = R.id.tv_xnlw;
      TextView tvXnlw = ViewBindings.findChildViewById(rootView, id);
      if (tvXnlw == null) {
        break missingId;
      }

      id = R.id.tv_zslw;
      TextView tvZslw = ViewBindings.findChildViewById(rootView, id);
      if (tvZslw == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other type throws ClassCastException here,
      // even when every child was found.
      return new DialogLwBinding((LinearLayout) rootView, ivXnlw, ivZslw, layQcz, layXnlw, layZslw,
          lwFramelayout, tvSyjz, tvXnlw, tvZslw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
