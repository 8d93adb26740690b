/*
 * Binds the views of the dialog_add_xyz layout, whose root is a ConstraintLayout, into typed
 * fields. The inflate methods create the tree, optionally attach it to a parent, and hand it to
 * bind. bind looks up all ten child ids in order and throws with the first missing id's resource
 * name. Only otherwise does it call the private constructor, so no field of a returned binding is
 * null.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogAddXyzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final EditText edtXyz;

  /**
   * The lookup in bind assigns to this Material library class, so the layout must use
   * ShapeableImageView for iv_avatar, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJzz;

  @NonNull
  public final TextView tvTitle;

  private DialogAddXyzBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull EditText edtXyz, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout llBg,
      @NonNull TextView tvHint, @NonNull TextView tvJzz, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.edtXyz = edtXyz;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llBg = llBg;
    this.tvHint = tvHint;
    this.tvJzz = tvJzz;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddXyzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the result is the layout's own root, which
    // bind later casts; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_xyz, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddXyzBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the failing id; for example, a
    // layout missing tv_hint skips tv_jzz and tv_title and reports tv_hint.
    missingId: {
      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.edt_xyz;
      EditText edtXyz = ViewBindings.findChildViewById(rootView, id);
      if (edtXyz == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jzz;
      TextView tvJzz = ViewBindings.findChildViewById(rootView, id);
      if (tvJzz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException after all ten lookups pass.
      return new DialogAddXyzBinding((ConstraintLayout) rootView, btnNegative, btnPositive, edtXyz,
          ivAvatar, ivClose, linearLayoutCompat, llBg, tvHint, tvJzz, tvTitle);
    }
    // Turns the numeric id into its resource name, so the exception identifies the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
