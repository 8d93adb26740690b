/*
 * Binds the dialog_user_info_more layout: a ConstraintLayout root holding one ImageView, ivClose,
 * and five TextViews, all of them required. Callers either use the two inflate overloads, which
 * both hand the new root to bind, or call bind on a root they already have. bind fetches the six
 * children in declaration order and reaches the constructor only when all six are non-null.
 * Otherwise it turns the last id it tried into a resource name and throws.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class DialogUserInfoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvLh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickEdit;

  private DialogUserInfoMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvId, @NonNull TextView tvJb, @NonNull TextView tvLh,
      @NonNull TextView tvName, @NonNull TextView tvNickEdit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvId = tvId;
    this.tvJb = tvJb;
    this.tvLh = tvLh;
    this.tvName = tvName;
    this.tvNickEdit = tvNickEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the returned root
    // belongs to no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order only affects the error message. If both tv_jb and tv_name are absent, tv_jb is
      // tried first, so the exception reports tv_jb and tv_name is never looked up.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_lh;
      TextView tvLh = ViewBindings.findChildViewById(rootView, id);
      if (tvLh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick_edit;
      TextView tvNickEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNickEdit == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type passed to bind
      // fails here with a ClassCastException after all six lookups have succeeded.
      return new DialogUserInfoMoreBinding((ConstraintLayout) rootView, ivClose, tvId, tvJb, tvLh,
          tvName, tvNickEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
