package com.dalnelor.attachment.mpandroidchart

import com.github.mikephil.charting.formatter.ValueFormatter

/** Value axis labels of the online-time statistics (type 0), in hours: "8h". */
class MyBYValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = "${value.toInt()}h"
}
