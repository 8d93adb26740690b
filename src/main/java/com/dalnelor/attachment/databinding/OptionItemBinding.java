/*
 * Gives typed access to the views of the option_item layout, whose root is a LinearLayout. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up seven children by
 * ID under the root, takes the root itself as the root field, and builds the binding. If any
 * lookup fails, bind throws naming the first missing ID instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final LinearLayout contactLinearLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  /**
   * Same object as rootView: bind assigns it from the root by cast, with no ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTextView;

  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull TextView badgeTextView, @NonNull LinearLayout contactLinearLayout,
      @NonNull TextView descTextView, @NonNull View dividerLine, @NonNull ImageView leftImageView,
      @NonNull ImageView rightImageView, @NonNull LinearLayout root,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.badgeTextView = badgeTextView;
    this.contactLinearLayout = contactLinearLayout;
    this.descTextView = descTextView;
    this.dividerLine = dividerLine;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching, when asked, is done
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.contactLinearLayout;
      LinearLayout contactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this ID is accepted.
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      // The cast happens before the titleTextView lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when titleTextView is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, so getRoot and the root field always
      // agree.
      return new OptionItemBinding((LinearLayout) rootView, arrowImageView, badgeTextView,
          contactLinearLayout, descTextView, dividerLine, leftImageView, rightImageView, root,
          titleTextView);
    }
    // Converts the failed ID to its package:id/name form for the message, for example ending in
    // id/titleTextView when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
