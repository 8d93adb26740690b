/*
 * Binds the include_dynamic_toolbar layout by finding its two child views by ID once and keeping
 * them in final fields; getRoot returns the root LinearLayout. Both inflate overloads end in bind,
 * which fails at once with the resource name of the first ID it cannot find.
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

/**
 * View binding for R.layout.include_dynamic_toolbar, the title bar that activity_add_topic
 * includes: a back area and a title, looked up once when bound.
 */
public final class IncludeDynamicToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitle;

  private IncludeDynamicToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDynamicToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDynamicToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand. So attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_dynamic_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDynamicToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, and a miss breaks out of the labelled
    // block. For example, if tv_title is absent, id still holds R.id.tv_title and the message
    // names it.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeDynamicToolbarBinding((LinearLayout) rootView, layout, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
