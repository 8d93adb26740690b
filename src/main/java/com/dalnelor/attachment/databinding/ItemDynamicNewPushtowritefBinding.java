/*
 * Binds a small layout, a ConstraintLayout root with three ShapeableImageViews and a LinearLayout
 * beneath it, to typed final fields. Both inflate methods end in bind, which looks each id up in
 * turn and builds the binding only when all four views are found.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Built only by bind; getRoot returns the same view that bind received.
 */
public final class ItemDynamicNewPushtowritefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatarD;

  @NonNull
  public final ShapeableImageView ivAvatarS;

  @NonNull
  public final ShapeableImageView ivAvatarSt;

  @NonNull
  public final LinearLayout ivLay;

  private ItemDynamicNewPushtowritefBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatarD, @NonNull ShapeableImageView ivAvatarS,
      @NonNull ShapeableImageView ivAvatarSt, @NonNull LinearLayout ivLay) {
    this.rootView = rootView;
    this.ivAvatarD = ivAvatarD;
    this.ivAvatarS = ivAvatarS;
    this.ivAvatarSt = ivAvatarSt;
    this.ivLay = ivLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNewPushtowritefBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the root element are not applied until the view
    // is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNewPushtowritefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to produce the root's LayoutParams. Attaching, when asked,
    // happens afterward through addView, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.item_dynamic_new_pushtowritef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNewPushtowritefBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    // Lookups run in the order iv_avatar_d, iv_avatar_s, iv_avatar_st, iv_lay. If iv_avatar_s and
    // iv_lay are both absent, the break at iv_avatar_s leaves id set to R.id.iv_avatar_s, and that
    // is the name reported.
    missingId: {
      id = R.id.iv_avatar_d;
      ShapeableImageView ivAvatarD = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarD == null) {
        break missingId;
      }

      id = R.id.iv_avatar_s;
      ShapeableImageView ivAvatarS = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarS == null) {
        break missingId;
      }

      id = R.id.iv_avatar_st;
      ShapeableImageView ivAvatarSt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSt == null) {
        break missingId;
      }

      id = R.id.iv_lay;
      LinearLayout ivLay = ViewBindings.findChildViewById(rootView, id);
      if (ivLay == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemDynamicNewPushtowritefBinding((ConstraintLayout) rootView, ivAvatarD,
          ivAvatarS, ivAvatarSt, ivLay);
    }
    // On failure the NullPointerException names the id, for example
    // "com.dalnelor.attachment:id/iv_lay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
