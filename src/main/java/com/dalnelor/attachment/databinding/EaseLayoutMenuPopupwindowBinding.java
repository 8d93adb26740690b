/*
 * Binds the ease_layout_menu_popupwindow layout: a LinearLayout root holding a RecyclerView,
 * rvMenuList, a TextView, tvTitle, and two LinearLayouts, tvDsj and tvZsj. Both inflate overloads
 * inflate the root unattached, add it to the parent on request, and return bind's result. bind
 * requires all four children and searches for them in the order rv_menu_list, tv_dsj, tv_title,
 * tv_zsj. The first one missing stops the search and is named in a NullPointerException.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;

public final class EaseLayoutMenuPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  /**
   * Typed as a LinearLayout, not a TextView. The generic lookup in bind is assigned to a
   * LinearLayout variable, so a view of another type under tv_dsj fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvDsj;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvZsj;

  private EaseLayoutMenuPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuList, @NonNull LinearLayout tvDsj, @NonNull TextView tvTitle,
      @NonNull LinearLayout tvZsj) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvDsj = tvDsj;
    this.tvTitle = tvTitle;
    this.tvZsj = tvZsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_menu_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutMenuPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_dsj;
      LinearLayout tvDsj = ViewBindings.findChildViewById(rootView, id);
      if (tvDsj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zsj;
      LinearLayout tvZsj = ViewBindings.findChildViewById(rootView, id);
      if (tvZsj == null) {
        break missingId;
      }

      return new EaseLayoutMenuPopupwindowBinding((LinearLayout) rootView, rvMenuList, tvDsj,
          tvTitle, tvZsj);
    }
    // id holds the last id assigned before the break. For example, if tv_title is missing,
    // rv_menu_list and tv_dsj were already found, so the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
