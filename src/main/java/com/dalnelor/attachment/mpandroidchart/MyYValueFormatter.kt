package com.dalnelor.attachment.mpandroidchart

import com.github.mikephil.charting.formatter.ValueFormatter

/** Value axis labels of the percent statistics (type 2): "60%". */
class MyYValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = "${value.toInt()}%"
}
