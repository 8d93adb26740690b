/*
 * Binds the popup_window_calendar_selector_m layout under a RelativeLayout root. It carries the
 * same checkbox, lunar row, three StringScrollPicker views and date texts as the plain calendar
 * selector binding, plus a delete ImageView and two title TextViews. Its tvConfirm is a
 * MaterialButton rather than a TextView. inflate produces the tree and passes it to bind, which
 * checks thirteen ids in a fixed order. bind then either builds a binding with every field
 * non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker;
import com.google.android.material.button.MaterialButton;

/**
 * View binding class for the
 * {@code R.layout.popup_window_calendar_selector_m} layout file.
 */
@SuppressWarnings({"unchecked", "UnnecessaryParentheses"})
public final class PopupWindowCalendarSelectorMBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbIgnore;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llLunar;

    @NonNull
    public final StringScrollPicker sspDay;

    @NonNull
    public final StringScrollPicker sspMonth;

    @NonNull
    public final StringScrollPicker sspYear;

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

    // Typed as MaterialButton although the plain selector types the same id as TextView.
    // MaterialButton extends TextView, so code that only needs TextView methods can treat both
    // alike.
    @NonNull
    public final MaterialButton tvConfirm;

    @NonNull
    public final TextView tvLunar;

    // Private so that instances come only from bind, which has already rejected null views.
    private PopupWindowCalendarSelectorMBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbIgnore, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llLunar, @NonNull StringScrollPicker sspDay,
            @NonNull StringScrollPicker sspMonth, @NonNull StringScrollPicker sspYear,
            @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView titleDate,
            @NonNull TextView tvAverage, @NonNull TextView tvCancel,
            @NonNull MaterialButton tvConfirm, @NonNull TextView tvLunar) {
        this.rootView = rootView;
        this.cbIgnore = cbIgnore;
        this.ivDelete = ivDelete;
        this.llLunar = llLunar;
        this.sspDay = sspDay;
        this.sspMonth = sspMonth;
        this.sspYear = sspYear;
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
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowCalendarSelectorMBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root keeps no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowCalendarSelectorMBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind and the
        // RelativeLayout cast below rely on. The parent is only used to build layout params.
        View root = inflater.inflate(R.layout.popup_window_calendar_selector_m, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowCalendarSelectorMBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // The checks follow field order, so if several ids are absent, only the earliest, starting
        // at cb_ignore, appears in the exception message.
        missingId: {
            id = R.id.cb_ignore;
            CheckBox cbIgnore = ViewBindings.findChildViewById(rootView, id);
            if (cbIgnore == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_lunar;
            LinearLayout llLunar = ViewBindings.findChildViewById(rootView, id);
            if (llLunar == null) {
                break missingId;
            }

            id = R.id.ssp_day;
            StringScrollPicker sspDay = ViewBindings.findChildViewById(rootView, id);
            if (sspDay == null) {
                break missingId;
            }

            id = R.id.ssp_month;
            StringScrollPicker sspMonth = ViewBindings.findChildViewById(rootView, id);
            if (sspMonth == null) {
                break missingId;
            }

            id = R.id.ssp_year;
            StringScrollPicker sspYear = ViewBindings.findChildViewById(rootView, id);
            if (sspYear == null) {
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
            // The cast to MaterialButton happens on this assignment. If tv_confirm holds a plain
            // TextView or Button, this throws ClassCastException rather than reporting a missing
            // view.
            MaterialButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_lunar;
            TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all
            // thirteen children were found.
            return new PopupWindowCalendarSelectorMBinding((RelativeLayout) rootView, cbIgnore,
                    ivDelete, llLunar, sspDay, sspMonth, sspYear, subTitle, title, titleDate,
                    tvAverage, tvCancel, tvConfirm, tvLunar);
        }
        // Converts the failing numeric id to its resource name for the message. An id unknown to
        // these resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
