package com.dalnelor.attachment.util

import java.util.Calendar
import java.util.Date

object TimeUtil {

    private val starSeats = arrayOf(
        "摩羯座", "水瓶座", "雙魚座", "牡羊座", "金牛座", "雙子座",
        "巨蟹座", "獅子座", "處女座", "天秤座", "天蠍座", "射手座", "摩羯座"
    )

    /** The first day of the next sign in each month, January to December. */
    private val signStartDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /**
     * The star sign of a birthday; month is 1-12.
     */
    fun getStarSeat(month: Int, day: Int): String {
        val index = if (day < signStartDays[month - 1]) month - 1 else month
        return starSeats[index]
    }

    /**
     * The age in whole years on today's date.
     */
    fun getAgeByBirthday(birthday: Date): Int {
        val now = Calendar.getInstance()
        val birth = Calendar.getInstance().apply { time = birthday }
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }
}
