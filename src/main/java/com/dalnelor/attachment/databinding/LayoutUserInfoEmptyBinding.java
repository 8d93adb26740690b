package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

/**
 * A view binding class for the layout/layout_user_info_empty.xml file.
 * It provides a way to access the views in the layout file programmatically.
 */
public final class LayoutUserInfoEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child; llEmpty and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView userInfoTwLoadingEmptyimg;

  /**
   * Constructor for the LayoutUserInfoEmptyBinding class.
   * This constructor initializes the binding fields with the given values.
   * @param rootView The root view of the layout.
   * @param llEmpty The root LinearLayout.
   * @param userInfoTwLoadingEmptyimg The ImageView with ID user_info_tw_loading_emptyimg.
   */
  private LayoutUserInfoEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull ImageView userInfoTwLoadingEmptyimg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.userInfoTwLoadingEmptyimg = userInfoTwLoadingEmptyimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when attachToParent is false; passing true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutUserInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_info_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up by id; the first missing one is reported.
    int id;
    missingId: {
      // The root type is checked here, before the image lookup, so a wrong root type surfaces as
      // ClassCastException rather than as a missing view.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.user_info_tw_loading_emptyimg;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of reaching the missing-view report.
      ImageView userInfoTwLoadingEmptyimg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTwLoadingEmptyimg == null) {
        break missingId;
      }

      return new LayoutUserInfoEmptyBinding((LinearLayout) rootView, llEmpty,
          userInfoTwLoadingEmptyimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
