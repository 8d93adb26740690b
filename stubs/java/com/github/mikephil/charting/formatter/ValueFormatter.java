// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns an axis or entry value into the text drawn for it. */
public abstract class ValueFormatter {

    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.##");

    /** By default the number with at most two decimals. */
    public String getFormattedValue(float value) {
        return mDefaultFormat.format(value);
    }
}
