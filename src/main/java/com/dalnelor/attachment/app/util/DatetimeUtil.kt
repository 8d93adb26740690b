package com.dalnelor.attachment.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DatetimeUtil {

    /**
     * Parses a "yyyy-MM-dd" date (a birthday); throws ParseException for any other text.
     */
    fun getCustomTime(time: String): Date {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(time)!!
    }
}
