// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.HorizontalBarChart (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A bar chart on its side: the x axis runs up the left (XAxisPosition.BOTTOM) or right side, the
 * bars grow to the right, the left axis' labels are on top and the right axis' at the bottom.
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
