package com.dalnelor.attachment.mpandroidchart

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/** Value axis labels of the words statistics (type 1), in units of ten thousand: "1.5萬". */
class MyAYValueFormatter : ValueFormatter() {
    private val format = DecimalFormat("0.#")

    override fun getFormattedValue(value: Float): String = format.format(value) + "萬"
}
