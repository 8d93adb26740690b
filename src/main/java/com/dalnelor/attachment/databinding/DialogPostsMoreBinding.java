/*
 * Wraps the dialog_posts_more layout, exposing its ConstraintLayout root and seven typed children:
 * three ImageViews, two LinearLayouts and two TextViews. Either inflate overload inflates the
 * layout and routes it through bind, the single place where children are resolved. bind checks
 * each ID in turn and stops at the first absent one, throwing with that ID's name. So a returned
 * binding has every field filled, and callers never need null checks on them.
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

public final class DialogPostsMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout missing iv_close reports that ID even if other views are
   * also absent.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGzsts;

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
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DialogPostsMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGzsts, @NonNull ImageView ivGzstsa, @NonNull LinearLayout layGzsts,
      @NonNull LinearLayout layJb, @NonNull TextView tvGzsts, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGzsts = ivGzsts;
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
  public static DialogPostsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only lends layout params; addView runs afterwards only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_posts_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostsMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the lookup
    // that just failed, e.g. iv_gzstsa when iv_close and iv_gzsts were both found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gzsts;
      ImageView ivGzsts = ViewBindings.findChildViewById(rootView, id);
      if (ivGzsts == null) {
        break missingId;
      }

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

      // Casting rootView assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new DialogPostsMoreBinding((ConstraintLayout) rootView, ivClose, ivGzsts, ivGzstsa,
          layGzsts, layJb, tvGzsts, tvQx);
    }
    // getResourceName turns the failed ID into its full package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
