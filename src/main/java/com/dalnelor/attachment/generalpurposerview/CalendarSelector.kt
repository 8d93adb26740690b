package com.dalnelor.attachment.generalpurposerview

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import com.dalnelor.attachment.databinding.PopupWindowCalendarSelectorBinding
import java.util.Calendar

/**
 * Bottom popup with year / month / day wheels (popup_window_calendar_selector). Confirm hands the
 * callback a map with the keys "year", "month" and "day", valued like "1990年", "01月", "05日".
 * calendarType 0 is the Gregorian calendar, the only one offered, so the calendar switch is
 * hidden. showIgnoreYear shows the "ignore year" box; when it is ticked "year" is "".
 */
class CalendarSelector(
    activity: Activity,
    calendarType: Int,
    showIgnoreYear: Boolean,
    private val callback: (Map<String, String>) -> Unit
) {
    private val binding = PopupWindowCalendarSelectorBinding.inflate(LayoutInflater.from(activity))
    private val popupWindow = PopupWindow(
        binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    )
    private val wheels = DateWheels(binding.sspYear, binding.sspMonth, binding.sspDay, binding.titleDate)

    init {
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        binding.llLunar.visibility = View.GONE
        binding.cbIgnore.visibility = if (showIgnoreYear) View.VISIBLE else View.GONE
        binding.tvCancel.setOnClickListener { popupWindow.dismiss() }
        binding.tvConfirm.setOnClickListener {
            callback(wheels.result(binding.cbIgnore))
            popupWindow.dismiss()
        }
    }

    fun show(anchor: View) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }
}

/**
 * The three linked wheels shared by CalendarSelector and CalendarSelectorM: the day wheel is
 * rebuilt for the chosen year and month, and titleDate shows the current choice.
 */
internal class DateWheels(
    private val yearPicker: StringScrollPicker,
    private val monthPicker: StringScrollPicker,
    private val dayPicker: StringScrollPicker,
    private val titleDate: TextView?
) {
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    private val years = (thisYear - 100..thisYear).map { "${it}年" }
    private val months = (1..12).map { String.format("%02d月", it) }
    private var days: List<String> = emptyList()
    private var year = 1990.coerceIn(thisYear - 100, thisYear)
    private var month = 1
    private var day = 1

    init {
        yearPicker.setIsCirculation(false)
        monthPicker.setIsCirculation(true)
        dayPicker.setIsCirculation(true)
        yearPicker.setData(years)
        monthPicker.setData(months)
        yearPicker.setOnSelectedListener { _, position ->
            year = thisYear - 100 + position
            refreshDays()
        }
        monthPicker.setOnSelectedListener { _, position ->
            month = position + 1
            refreshDays()
        }
        dayPicker.setOnSelectedListener { _, position ->
            day = position + 1
            showTitle()
        }
        yearPicker.setSelectedPosition(year - (thisYear - 100))
        monthPicker.setSelectedPosition(month - 1)
        dayPicker.setSelectedPosition(day - 1)
    }

    private fun refreshDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (count != days.size) {
            days = (1..count).map { String.format("%02d日", it) }
            dayPicker.setData(days)
        }
        // Keeps the day when the new month has it, otherwise takes the month's last day.
        day = day.coerceAtMost(count)
        dayPicker.setSelectedPosition(day - 1)
    }

    private fun showTitle() {
        titleDate?.text = "${year}年${String.format("%02d", month)}月${String.format("%02d", day)}日"
    }

    fun result(ignoreYear: CheckBox?): Map<String, String> {
        val ignore = ignoreYear != null && ignoreYear.visibility == View.VISIBLE && ignoreYear.isChecked
        return mapOf(
            "year" to if (ignore) "" else "${year}年",
            "month" to String.format("%02d月", month),
            "day" to String.format("%02d日", day)
        )
    }
}
