// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.components;

/** An axis of the entries' values. */
public class YAxis extends AxisBase {

    private boolean mDrawZeroLine = false;

    /** Whether a line is drawn at value 0. */
    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
