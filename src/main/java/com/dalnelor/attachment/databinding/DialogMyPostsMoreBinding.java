/*
 * Wraps the dialog_my_posts_more layout, holding its ConstraintLayout root and five typed
 * children: one ImageView, two LinearLayouts and two TextViews. The inflate overloads inflate the
 * layout and hand it to bind, and bind alone serves a view inflated elsewhere. bind looks the
 * children up in a fixed order. It either builds the binding with all of them or throws, naming
 * the first one that is absent.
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

public final class DialogMyPostsMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGzstsa;

  @NonNull
  public final LinearLayout layGzsts;

  @NonNull
  public final LinearLayout layJb;

  @NonNull
  public final TextView tvGzsts;

  @NonNull
  public final TextView tvQx;

  /**
   * Private, so instances exist only once bind has found every child.
   */
  private DialogMyPostsMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGzstsa, @NonNull LinearLayout layGzsts, @NonNull LinearLayout layJb,
      @NonNull TextView tvGzsts, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.ivGzstsa = ivGzstsa;
    this.layGzsts = layGzsts;
    this.layJb = layJb;
    this.tvGzsts = tvGzsts;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPostsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is left detached; the caller places getRoot() in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPostsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent provide layout params. The root is
    // added by hand only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_posts_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPostsMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the ID that was not found. For example, if iv_gzstsa and lay_gzsts
    // exist but lay_jb does not, the lookups stop there and the message names lay_jb, not the
    // later IDs.
    missingId: {
      id = R.id.iv_gzstsa;
      ImageView ivGzstsa = ViewBindings.findChildViewById(rootView, id);
      if (ivGzstsa == null) {
        break missingId;
      }

      id = R.id.lay_gzsts;
      LinearLayout layGzsts = ViewBindings.findChildViewById(rootView, id);
      if (layGzsts == null) {
        break missingId;
      }

      id = R.id.lay_jb;
      LinearLayout layJb = ViewBindings.findChildViewById(rootView, id);
      if (layJb == null) {
        break missingId;
      }

      id = R.id.tv_gzsts;
      TextView tvGzsts = ViewBindings.findChildViewById(rootView, id);
      if (tvGzsts == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogMyPostsMoreBinding((ConstraintLayout) rootView, ivGzstsa, layGzsts, layJb,
          tvGzsts, tvQx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
