/*
 * Bottom date popup. The binding's three wheels are handed to DateWheels, which links them and
 * keeps the chosen year, month and day, and the popup reads that choice only when confirm is
 * tapped. The close icon, cancel and a touch outside all dismiss without calling the callback, so
 * it runs once per confirm and never otherwise. The calendarType argument is accepted but not
 * read.
 */
package com.dalnelor.attachment.generalpurposerview

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalnelor.attachment.databinding.PopupWindowCalendarSelectorMBinding

/**
 * The same date popup as CalendarSelector, over popup_window_calendar_selector_m, which adds a
 * title, a subtitle and a close icon. Confirm hands the callback "year", "month" and "day"
 * (e.g. "1990年", "01月", "05日").
 */
class CalendarSelectorM(
    activity: Activity,
    calendarType: Int,
    showIgnoreYear: Boolean,
    private val callback: (Map<String, String>) -> Unit
) {
    private val binding = PopupWindowCalendarSelectorMBinding.inflate(LayoutInflater.from(activity))
    /**
     * The last argument makes the popup focusable so it takes touch and key input. Together with
     * isOutsideTouchable, this lets a tap outside close it.
     */
    private val popupWindow = PopupWindow(
        binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    )
    private val wheels = DateWheels(binding.sspYear, binding.sspMonth, binding.sspDay, binding.titleDate)

    init {
        // A background is set, even a transparent one, because on older platform versions
        // PopupWindow only dismisses on an outside touch when it has a background drawable.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        binding.llLunar.visibility = View.GONE
        // DateWheels.result checks visibility before the tick, so a hidden box never blanks the
        // year.
        binding.cbIgnore.visibility = if (showIgnoreYear) View.VISIBLE else View.GONE
        binding.ivDelete.setOnClickListener { popupWindow.dismiss() }
        binding.tvCancel.setOnClickListener { popupWindow.dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The map is built at tap time from the values that DateWheels updates in each wheel's
            // listener.
            callback(wheels.result(binding.cbIgnore))
            popupWindow.dismiss()
        }
    }

    /**
     * The anchor only supplies the window token; the popup sits at the bottom edge, full width,
     * with no offset.
     */
    fun show(anchor: View) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }
}
