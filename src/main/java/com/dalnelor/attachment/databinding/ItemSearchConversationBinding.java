/*
 * Binds the item_search_conversation layout to typed references: an avatar, a linear info
 * container and three text views under a ConstraintLayout root. inflate creates the view tree from
 * R.layout.item_search_conversation and passes it to bind. bind resolves the five children in turn
 * and builds the binding only when all are present. getRoot returns the same root that bind
 * received.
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

public final class ItemSearchConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llInfoBar;

  @NonNull
  public final TextView tvMUnreadMsgNumber;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private ItemSearchConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llInfoBar,
      @NonNull TextView tvMUnreadMsgNumber, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llInfoBar = llInfoBar;
    this.tvMUnreadMsgNumber = tvMUnreadMsgNumber;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater returns the
    // item root and not the parent.
    View root = inflater.inflate(R.layout.item_search_conversation, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchConversationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // Lookups run in ID-name order (iv_avatar, ll_info_bar, tv_mUnreadMsgNumber, tv_message,
    // tv_name). When several are missing, the one reported is the earliest in that order.
    missingId: {
      id = R.id.iv_avatar;
      // iv_avatar and tv_name are R.id values that other layouts reuse. The search covers only
      // rootView's tree, so views elsewhere with the same ID don't match.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_info_bar;
      LinearLayout llInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBar == null) {
        break missingId;
      }

      id = R.id.tv_mUnreadMsgNumber;
      TextView tvMUnreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMUnreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchConversationBinding((ConstraintLayout) rootView, ivAvatar, llInfoBar,
          tvMUnreadMsgNumber, tvMessage, tvName);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
