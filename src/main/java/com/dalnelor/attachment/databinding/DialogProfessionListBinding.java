/*
 * Wraps the dialog_profession_list layout, giving typed access to twelve children under a
 * ConstraintLayout root. They are a CheckBox, an ImageView, a LinearLayout, two StringScrollPicker
 * views from the app's generalpurposerview package, and seven TextViews. Both inflate overloads
 * inflate the layout and pass it to bind, which resolves every child by ID in a fixed order. The
 * first absent ID aborts with a NullPointerException naming it, so a returned binding never has a
 * null field.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker;

public final class DialogProfessionListBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the ConstraintLayout that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbIgnore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLunar;

  /**
   * Typed as the app's StringScrollPicker. If the layout has a view of another class at
   * profession_name, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final StringScrollPicker professionName;

  /**
   * Same typing rule as professionName, applied to the view with ID profession_type.
   */
  @NonNull
  public final StringScrollPicker professionType;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLunar;

  /**
   * Private; instances come only from bind, after all twelve lookups succeed.
   */
  private DialogProfessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbIgnore, @NonNull ImageView ivClose, @NonNull LinearLayout llLunar,
      @NonNull StringScrollPicker professionName, @NonNull StringScrollPicker professionType,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView titleDate,
      @NonNull TextView tvAverage, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvLunar) {
    this.rootView = rootView;
    this.cbIgnore = cbIgnore;
    this.ivClose = ivClose;
    this.llLunar = llLunar;
    this.professionName = professionName;
    this.professionType = professionType;
    this.subTitle = subTitle;
    this.title = title;
    this.titleDate = titleDate;
    this.tvAverage = tvAverage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLunar = tvLunar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching while still letting a non-null parent shape
    // layout params. Attaching happens only through addView, so attachToParent true with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_profession_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfessionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in the order below. If cb_ignore through sub_title are all found but
    // title is absent, id holds R.id.title when the break jumps to the throw, and title_date
    // onward are never checked.
    missingId: {
      id = R.id.cb_ignore;
      CheckBox cbIgnore = ViewBindings.findChildViewById(rootView, id);
      if (cbIgnore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_lunar;
      LinearLayout llLunar = ViewBindings.findChildViewById(rootView, id);
      if (llLunar == null) {
        break missingId;
      }

      id = R.id.profession_name;
      StringScrollPicker professionName = ViewBindings.findChildViewById(rootView, id);
      if (professionName == null) {
        break missingId;
      }

      id = R.id.profession_type;
      StringScrollPicker professionType = ViewBindings.findChildViewById(rootView, id);
      if (professionType == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogProfessionListBinding((ConstraintLayout) rootView, cbIgnore, ivClose,
          llLunar, professionName, professionType, subTitle, title, titleDate, tvAverage, tvCancel,
          tvConfirm, tvLunar);
    }
    // Builds a readable name for the failed ID from the view's resources so the exception says
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
