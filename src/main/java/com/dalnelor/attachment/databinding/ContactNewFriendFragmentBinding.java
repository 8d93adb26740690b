/*
 * Binds the contact_new_friend_fragment layout: a FrameLayout root containing a RecyclerView for
 * friend requests and two LinearLayouts, one for the list and one for the no-new-friends state.
 * inflate creates the tree, optionally adds it to a parent, and returns bind's result. bind finds
 * the three views by id and throws if any is missing.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class ContactNewFriendFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Returned exactly as found; this binding sets no adapter or layout manager, so the caller must
   * do so.
   */
  @NonNull
  public final RecyclerView friendRequestListRecyclerView;

  @NonNull
  public final LinearLayout newFriendListLinearLayout;

  @NonNull
  public final LinearLayout noNewFriendLinearLayout;

  private ContactNewFriendFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView friendRequestListRecyclerView,
      @NonNull LinearLayout newFriendListLinearLayout,
      @NonNull LinearLayout noNewFriendLinearLayout) {
    this.rootView = rootView;
    this.friendRequestListRecyclerView = friendRequestListRecyclerView;
    this.newFriendListLinearLayout = newFriendListLinearLayout;
    this.noNewFriendLinearLayout = noNewFriendLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNewFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNewFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_new_friend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactNewFriendFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run friendRequestListRecyclerView, newFriendListLinearLayout,
      // noNewFriendLinearLayout; id always holds the one being checked so the error path can name
      // it.
      id = R.id.friendRequestListRecyclerView;
      RecyclerView friendRequestListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendRequestListRecyclerView == null) {
        break missingId;
      }

      id = R.id.newFriendListLinearLayout;
      LinearLayout newFriendListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFriendListLinearLayout == null) {
        break missingId;
      }

      id = R.id.noNewFriendLinearLayout;
      LinearLayout noNewFriendLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNewFriendLinearLayout == null) {
        break missingId;
      }

      return new ContactNewFriendFragmentBinding((FrameLayout) rootView,
          friendRequestListRecyclerView, newFriendListLinearLayout, noNewFriendLinearLayout);
    }
    // Reached only through a break, since a complete lookup returns above; the message carries the
    // resolved resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
