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
 * A view binding class for the layout/layout_notice_empty.xml file.
 * It provides a type-safe wrapper for the layout XML.
 * It binds the views defined in the layout XML to properties in this class.
 */
public final class LayoutNoticeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root LinearLayout is exposed under this name as well.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  /**
   * Constructor for the LayoutNoticeEmptyBinding class.
   * This constructor initializes the binding fields with the given values.
   * @param rootView The root view of the binding.
   * @param llEmpty The root LinearLayout.
   * @param loadingEmptyimg The ImageView with ID loading_emptyimg.
   */
  private LayoutNoticeEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull ImageView loadingEmptyimg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
  }

  /**
   * Returns the root view of the binding.
   * @return The root view of the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new [LayoutNoticeEmptyBinding] instance, using a [LayoutInflater].
   *
   * @param inflater [LayoutInflater] The layout inflater to inflate this layout
   * @return [LayoutNoticeEmptyBinding] The new instance of this binding class
   */
  @NonNull
  public static LayoutNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated, so the root's XML layout_width and
    // layout_height are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new [LayoutNoticeEmptyBinding] instance, using a [LayoutInflater].
   *
   * @param inflater [LayoutInflater] The layout inflater to inflate this layout
   * @param parent [ViewGroup] The parent view to attach this layout to
   * @param attachToParent [boolean] Whether or not to attach this layout to the parent view
   * @return [LayoutNoticeEmptyBinding] The new instance of this binding class
   */
  @NonNull
  public static LayoutNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards; parent only supplies layout params. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_notice_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up by id; the first missing one is reported.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup runs.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.loading_emptyimg;
      ImageView loadingEmptyimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      return new LayoutNoticeEmptyBinding((LinearLayout) rootView, llEmpty, loadingEmptyimg);
    }
    // id holds the last id tried, which is the missing one; getResourceName yields the
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
