/*
 * Binds the item_sliderecyclerview layout, whose LinearLayout root holds two text views, textview
 * and viewItemDelete. inflate builds the tree from R.layout.item_sliderecyclerview and defers to
 * bind. bind finds both children by ID and fails with a NullPointerException naming the first one
 * absent.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class ItemSliderecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView viewItemDelete;

  private ItemSliderecyclerviewBinding(@NonNull LinearLayout rootView, @NonNull TextView textview,
      @NonNull TextView viewItemDelete) {
    this.rootView = rootView;
    this.textview = textview;
    this.viewItemDelete = viewItemDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast the root to, so callers get the concrete type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemSliderecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sliderecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderecyclerviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // textview is checked before view_item_delete, so when both are absent the message names
    // textview.
    missingId: {
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.view_item_delete;
      // Declared as a TextView; a view with this ID but of another class fails on this assignment
      // with ClassCastException.
      TextView viewItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDelete == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout throws ClassCastException here, even after both children
      // were found.
      return new ItemSliderecyclerviewBinding((LinearLayout) rootView, textview, viewItemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
