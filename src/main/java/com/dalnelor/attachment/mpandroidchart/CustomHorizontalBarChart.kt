package com.dalnelor.attachment.mpandroidchart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.HorizontalBarChart

/**
 * The share-statistics bar chart (fragment_analyticssharedata's barchart): a horizontal bar chart
 * built from the layout.
 */
class CustomHorizontalBarChart : HorizontalBarChart {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
