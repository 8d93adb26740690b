/*
 * Plain view binding for the activity_group_membership_item layout: a ConstraintLayout root
 * holding a LinearLayout, a ShapeableImageView and a TextView. Both inflate overloads end in bind,
 * which looks each child up by id and builds the binding only when all three are found. inflate
 * never lets LayoutInflater attach the tree but adds the root itself afterwards, so the inflated
 * item root, not the parent, is what bind receives.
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

public final class ActivityGroupMembershipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ivLay;

  @NonNull
  public final ShapeableImageView memlisIvAvatar;

  @NonNull
  public final TextView memlisName;

  private ActivityGroupMembershipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ivLay, @NonNull ShapeableImageView memlisIvAvatar,
      @NonNull TextView memlisName) {
    this.rootView = rootView;
    this.ivLay = ivLay;
    this.memlisIvAvatar = memlisIvAvatar;
    this.memlisName = memlisName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_group_membership_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMembershipItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // naming the missing view; for example, a missing avatar throws with the resource name of
    // R.id.memlis_iv_avatar, in package:id/memlis_iv_avatar form.
    missingId: {
      id = R.id.iv_lay;
      LinearLayout ivLay = ViewBindings.findChildViewById(rootView, id);
      if (ivLay == null) {
        break missingId;
      }

      id = R.id.memlis_iv_avatar;
      ShapeableImageView memlisIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memlisIvAvatar == null) {
        break missingId;
      }

      id = R.id.memlis_name;
      TextView memlisName = ViewBindings.findChildViewById(rootView, id);
      if (memlisName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityGroupMembershipItemBinding((ConstraintLayout) rootView, ivLay,
          memlisIvAvatar, memlisName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
