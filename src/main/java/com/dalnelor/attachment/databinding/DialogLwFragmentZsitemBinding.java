/*
 * Wraps the dialog_lw_fragment_zsitem layout. It has the same eight required children, with the
 * same ids and field names, as the dialog_lw_fragment_item holder, but inflates its own layout.
 * Children live in public final fields, and the root is private and reached through getRoot.
 * Inflation always goes through bind, which fills the fields only if every child is present and
 * otherwise throws, naming the first absent id.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class DialogLwFragmentZsitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLwtp;

  @NonNull
  public final ImageView ivLwtpwx;

  @NonNull
  public final LinearLayout layWxz;

  @NonNull
  public final RelativeLayout relatXz;

  @NonNull
  public final TextView tvLwmc;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSyjz;

  @NonNull
  public final TextView tvSyjzwx;

  private DialogLwFragmentZsitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLwtp,
      @NonNull ImageView ivLwtpwx, @NonNull LinearLayout layWxz, @NonNull RelativeLayout relatXz,
      @NonNull TextView tvLwmc, @NonNull TextView tvSend, @NonNull TextView tvSyjz,
      @NonNull TextView tvSyjzwx) {
    this.rootView = rootView;
    this.ivLwtp = ivLwtp;
    this.ivLwtpwx = ivLwtpwx;
    this.layWxz = layWxz;
    this.relatXz = relatXz;
    this.tvLwmc = tvLwmc;
    this.tvSend = tvSend;
    this.tvSyjz = tvSyjz;
    this.tvSyjzwx = tvSyjzwx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLwFragmentZsitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLwFragmentZsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so attaching stays under this method's control. With attachToParent true
    // and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lw_fragment_zsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLwFragmentZsitemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    // The order of the eight checks fixes which id is reported when several are absent. If both
    // lay_wxz and tv_lwmc are missing, only lay_wxz appears in the message, because the block
    // exits at the first null.
    missingId: {
      id = R.id.iv_lwtp;
      ImageView ivLwtp = ViewBindings.findChildViewById(rootView, id);
      if (ivLwtp == null) {
        break missingId;
      }

      id = R.id.iv_lwtpwx;
      ImageView ivLwtpwx = ViewBindings.findChildViewById(rootView, id);
      if (ivLwtpwx == null) {
        break missingId;
      }

      id = R.id.lay_wxz;
      LinearLayout layWxz = ViewBindings.findChildViewById(rootView, id);
      if (layWxz == null) {
        break missingId;
      }

      id = R.id.relat_xz;
      RelativeLayout relatXz = ViewBindings.findChildViewById(rootView, id);
      if (relatXz == null) {
        break missingId;
      }

      id = R.id.tv_lwmc;
      TextView tvLwmc = ViewBindings.findChildViewById(rootView, id);
      if (tvLwmc == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_syjz;
      TextView tvSyjz = ViewBindings.findChildViewById(rootView, id);
      if (tvSyjz == null) {
        break missingId;
      }

      id = R.id.tv_syjzwx;
      TextView tvSyjzwx = ViewBindings.findChildViewById(rootView, id);
      if (tvSyjzwx == null) {
        break missingId;
      }

      // All eight children exist at this point. The root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new DialogLwFragmentZsitemBinding((LinearLayout) rootView, ivLwtp, ivLwtpwx, layWxz,
          relatXz, tvLwmc, tvSend, tvSyjz, tvSyjzwx);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
