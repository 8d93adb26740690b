// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.components;

/** The axis of the entries' x positions. */
public class XAxis extends AxisBase {

    /** Side of the chart the labels go on (for a horizontal bar chart BOTTOM is the left side). */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
