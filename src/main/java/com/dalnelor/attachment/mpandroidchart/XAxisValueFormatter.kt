package com.dalnelor.attachment.mpandroidchart

import com.github.mikephil.charting.formatter.ValueFormatter

/** X axis labels: the label at the bar's index, nothing between or beyond the bars. */
class XAxisValueFormatter(private val xAxisValues: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        return if (value == index.toFloat() && index in xAxisValues.indices) xAxisValues[index] else ""
    }
}
