/*
 * Wraps the dialog_lw_fragment_item layout: a LinearLayout root with eight required children held
 * in public final fields. These are two image views, one linear layout, one relative layout and
 * four text views. Both inflate overloads create the root without attaching it, optionally add it
 * to the parent, and then pass it to bind. bind can also be used on a view inflated elsewhere. It
 * stops at the first child it cannot find and reports that child's resource name.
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

public final class DialogLwFragmentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, narrower than the View that the
   * ViewBinding interface declares.
   */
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

  private DialogLwFragmentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLwtp,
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
  public static DialogLwFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params declared on the root are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLwFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lw_fragment_item, parent, false);
    // Attaching is done by addView rather than by the inflater. A true flag with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLwFragmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    // Each lookup first writes its id, so the throw after the block names the failing child. If
    // tv_send is absent, the five lookups before it succeed and the exception message reports
    // tv_send's resource name.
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

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new DialogLwFragmentItemBinding((LinearLayout) rootView, ivLwtp, ivLwtpwx, layWxz,
          relatXz, tvLwmc, tvSend, tvSyjz, tvSyjzwx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
