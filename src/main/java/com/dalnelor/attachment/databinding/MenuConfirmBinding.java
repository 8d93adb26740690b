package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

/**
 * A view binding class for the layout/menu_confirm.xml file.
 * It provides a type-safe wrapper for the layout XML.
 * It binds the views defined in the layout XML to properties in this class.
 */
public final class MenuConfirmBinding implements ViewBinding {
  /**
   * Root FrameLayout, available only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmTv;

  /**
   * Constructor for the MenuConfirmBinding class.
   * This constructor initializes the binding fields with the given values.
   * @param rootView The root view of the binding.
   * @param confirmTv The TextView with ID confirm_tv.
   */
  private MenuConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_* attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up by id; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      // The lookup skips the root itself; confirm_tv must be a descendant, and must be a TextView
      // or the assignment throws ClassCastException.
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing confirm_tv is reported even when the
      // root is not a FrameLayout.
      return new MenuConfirmBinding((FrameLayout) rootView, confirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
