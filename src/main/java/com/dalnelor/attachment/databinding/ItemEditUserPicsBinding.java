/*
 * Binds the item_edit_user_pics layout to typed references for its views. inflate builds the view
 * tree and passes its root to bind, which looks up six required children by id and stores them in
 * final fields alongside the ConstraintLayout root. Code that already holds an inflated view of
 * this layout can call bind directly. A binding is built only when every child is found, so its
 * fields never hold null.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemEditUserPicsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was handed to bind, so after an attached
   * inflate it is the child just added to the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivDelete;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final TextView tvName;

  private ItemEditUserPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAdd, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivDelete, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.llAdd = llAdd;
    this.llAvatar = llAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditUserPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditUserPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this call returns the layout's own root for bind, while a
    // non-null parent still gives that root matching LayoutParams; attaching happens below.
    View root = inflater.inflate(R.layout.item_edit_user_pics, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditUserPicsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the resource to report.
    int id;
    missingId: {
      id = R.id.iv_add;
      // findChildViewById searches the root's children and their descendants and yields null when
      // none carries the id.
      ShapeableImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ShapeableImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root of another type passes them and then fails
      // here with ClassCastException.
      return new ItemEditUserPicsBinding((ConstraintLayout) rootView, ivAdd, ivAvatar, ivDelete,
          llAdd, llAvatar, tvName);
    }
    // Example: if iv_add and iv_avatar are found but iv_delete is not, id still holds
    // R.id.iv_delete and the message ends with a name like package:id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
