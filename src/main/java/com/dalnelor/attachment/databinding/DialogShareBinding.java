/*
 * Wraps the dialog_share layout, holding its ConstraintLayout root and seven typed children: five
 * TextViews, one ImageView and one LinearLayout. Both inflate overloads inflate the layout and
 * pass it to bind, which can also take a view inflated elsewhere. bind resolves the children in a
 * fixed ID order and throws at the first one it cannot find, naming it. A binding is therefore
 * either complete or never created.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.dialog_share_qx, the first ID bind checks, so its absence is reported ahead of
   * any other.
   */
  @NonNull
  public final TextView dialogShareQx;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layIntoShare;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQr;

  /**
   * Private; bind passes in only views that its lookups have already confirmed.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogShareQx,
      @NonNull ImageView ivClose, @NonNull LinearLayout layIntoShare, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView tvLink, @NonNull TextView tvQr) {
    this.rootView = rootView;
    this.dialogShareQx = dialogShareQx;
    this.ivClose = ivClose;
    this.layIntoShare = layIntoShare;
    this.subTitle = subTitle;
    this.title = title;
    this.tvLink = tvLink;
    this.tvQr = tvQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must add getRoot() to a parent or dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only borrows parent's layout params. attachToParent true
    // then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id at the failed lookup. For example, if dialog_share_qx,
    // iv_close and lay_into_share are found but sub_title is not, the message names sub_title and
    // the rest are skipped.
    missingId: {
      id = R.id.dialog_share_qx;
      TextView dialogShareQx = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareQx == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay_into_share;
      LinearLayout layIntoShare = ViewBindings.findChildViewById(rootView, id);
      if (layIntoShare == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogShareBinding((ConstraintLayout) rootView, dialogShareQx, ivClose,
          layIntoShare, subTitle, title, tvLink, tvQr);
    }
    // Converts the numeric ID that failed into its resource name so the exception points at the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
