/*
 * Wraps the include_toolbar_trans layout: a Toolbar root with a TextView title. Callers inflate,
 * optionally attaching to a parent, and the resulting view goes to bind. bind casts the root,
 * looks up toolbar_title, and fails loudly if it is absent. getRoot and toolbar both expose the
 * same Toolbar.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class IncludeToolbarTransBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeToolbarTransBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields correct layout parameters without attaching. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTransBinding bind(@NonNull View rootView) {
    // The root must be a Toolbar, otherwise the cast throws ClassCastException before any child is
    // searched for.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // The labeled block gives a single exit for a missing child. Because id holds the ID that
    // failed, the message identifies it precisely.
    missingId: {
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IncludeToolbarTransBinding(toolbar, toolbar, toolbarTitle);
    }
    // Converts the ID to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
