// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.highlight;

/** The selected entry: its x and y values and the index of its data set. */
public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /** Whether both point at the same entry. */
    public boolean equalTo(Highlight h) {
        return h != null && h.mDataSetIndex == mDataSetIndex && h.mX == mX && h.mY == mY;
    }
}
