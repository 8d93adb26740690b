package com.dalnelor.attachment.mpandroidchart

import java.math.BigDecimal
import java.math.RoundingMode

/** Scales the share statistics for the chart. */
object NumDataUtil {

    /** a / b, rounded to two decimals (e.g. words in units of ten thousand: getMathA("12345", "10000") = 1.23). */
    fun getMathA(a: String, b: String): Number =
        BigDecimal(a.trim()).divide(BigDecimal(b.trim()), 2, RoundingMode.HALF_UP)

    /** Minutes as hours, rounded to two decimals (getMathB("90") = 1.5). */
    fun getMathB(data: String): Number = getMathA(data, "60")
}
