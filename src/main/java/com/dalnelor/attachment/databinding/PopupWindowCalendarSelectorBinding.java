/*
 * Holds typed references to the views of the popup_window_calendar_selector layout under a
 * RelativeLayout root: a CheckBox, a LinearLayout, three StringScrollPicker views (sspDay,
 * sspMonth, sspYear) and five TextViews. Callers get an instance from an inflate overload, or from
 * bind on a tree that is already inflated. Either way, bind resolves all ten children by id before
 * the private constructor runs, so every public field is final and non-null for the life of the
 * binding. Nothing here sets listeners, text or picker data; the fields are only exposed for
 * callers to configure.
 */
package com.dalnelor.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnelor.attachment.R;
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker;

/**
 * View binding class for the {@code R.layout.popup_window_calendar_selector} layout file.
 */
@SuppressWarnings({"unchecked", "UnnecessaryParentheses"})
public final class PopupWindowCalendarSelectorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbIgnore;

    @NonNull
    public final LinearLayout llLunar;

    @NonNull
    public final StringScrollPicker sspDay;

    @NonNull
    public final StringScrollPicker sspMonth;

    @NonNull
    public final StringScrollPicker sspYear;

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

    // Only bind calls this, after it has checked that each argument is non-null.
    private PopupWindowCalendarSelectorBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbIgnore, @NonNull LinearLayout llLunar,
            @NonNull StringScrollPicker sspDay, @NonNull StringScrollPicker sspMonth,
            @NonNull StringScrollPicker sspYear, @NonNull TextView titleDate,
            @NonNull TextView tvAverage, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvLunar) {
        this.rootView = rootView;
        this.cbIgnore = cbIgnore;
        this.llLunar = llLunar;
        this.sspDay = sspDay;
        this.sspMonth = sspMonth;
        this.sspYear = sspYear;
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
    public static PopupWindowCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no parent to build params
        // from and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so that inflate returns the layout root itself and not
        // the parent. Attaching, when asked, is done separately just below.
        View root = inflater.inflate(R.layout.popup_window_calendar_selector, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowCalendarSelectorBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order starting with cb_ignore, so when several views are missing
        // only the first one checked is named in the exception.
        missingId: {
            id = R.id.cb_ignore;
            // findChildViewById is generic, so the cast to CheckBox happens on this assignment. A
            // view of another class under this id throws ClassCastException instead of reaching
            // the null check.
            CheckBox cbIgnore = ViewBindings.findChildViewById(rootView, id);
            if (cbIgnore == null) {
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

            // The root cast assumes the top element is a RelativeLayout. Handing bind a different
            // root type that still holds all ten ids throws ClassCastException here.
            return new PopupWindowCalendarSelectorBinding((RelativeLayout) rootView, cbIgnore,
                    llLunar, sspDay, sspMonth, sspYear, titleDate, tvAverage, tvCancel, tvConfirm,
                    tvLunar);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
