/*
 * Builds a short label for a date by comparing its calendar day with today and yesterday in the
 * default time zone and locale.
 */
package com.dalnelor.attachment.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Chat time labels.
 */
object DateTime {

    /**
     * Today "HH:mm"; yesterday "昨天"; this year "MM-dd"; earlier "yyyy-MM-dd". Except for today,
     * showTime appends " HH:mm".
     */
    fun getTimeStringAutoShort2(date: Date, showTime: Boolean): String {
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        val then = Calendar.getInstance().apply { this.time = date }
        val now = Calendar.getInstance()
        // Calendar.add rolls the year back, so on 1 January yesterday is 31 December of the
        // previous year and still matches.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val day = when {
            // Today returns early with the bare time, so showTime never doubles it.
            sameDay(then, now) -> return time
            sameDay(then, yesterday) -> "昨天"
            then.get(Calendar.YEAR) == now.get(Calendar.YEAR) ->
                SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        }
        return if (showTime) "$day $time" else day
    }

    /**
     * Both year and day of year must match, so the same date in different years is not taken as
     * the same day.
     */
    private fun sameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
