/*
 * Turns the item_edit_user_pics_new layout into a binding object with one final field per required
 * child view. The inflate overloads create the view tree from that layout and pass its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind checks six ids in turn and
 * throws on the first one it cannot find, so a returned binding has every field set.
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

public final class ItemEditUserPicsNewBinding implements ViewBinding {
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

  /**
   * Private: only bind creates instances, after confirming each view argument is non-null.
   */
  private ItemEditUserPicsNewBinding(@NonNull ConstraintLayout rootView,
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
    // This is the view bind received, cast to ConstraintLayout; no lookup by id is made for it.
    return rootView;
  }

  @NonNull
  public static ItemEditUserPicsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes produce no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditUserPicsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than parent,
    // which bind requires; adding it to parent is left to the next step.
    View root = inflater.inflate(R.layout.item_edit_user_pics_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditUserPicsNewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the resource to report.
    int id;
    missingId: {
      id = R.id.iv_add;
      // Assigning the generic result to ShapeableImageView adds a cast, so a view under iv_add of
      // a different class throws ClassCastException rather than being skipped.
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

      return new ItemEditUserPicsNewBinding((ConstraintLayout) rootView, ivAdd, ivAvatar, ivDelete,
          llAdd, llAvatar, tvName);
    }
    // For example, when only tv_name is absent, the first five lookups succeed, id is left at
    // R.id.tv_name, and the exception text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
