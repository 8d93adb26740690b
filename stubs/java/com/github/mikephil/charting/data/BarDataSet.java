// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of bars with their colours (used in turn, bar by bar) and legend form. */
public class BarDataSet {

    private final List<BarEntry> mEntries;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    /** The bar colours, as colour values. */
    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    /** The bar colours, as colour resource ids resolved through c. */
    public void setColors(int[] colors, Context c) {
        mColors.clear();
        for (int color : colors) {
            mColors.add(c.getColor(color));
        }
    }

    /** The colour of the bar at index. */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    /** Size of the legend form, in dp. */
    public void setFormSize(float formSize) {
        mFormSize = formSize;
    }

    public float getFormSize() {
        return mFormSize;
    }

    /** Line width of a LINE legend form, in dp. */
    public void setFormLineWidth(float formLineWidth) {
        mFormLineWidth = formLineWidth;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /** The first entry at x, or null. */
    public BarEntry getEntryForXValue(float x) {
        for (BarEntry e : mEntries) {
            if (e.getX() == x) {
                return e;
            }
        }
        return null;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry e : mEntries) min = Math.min(min, e.getX());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry e : mEntries) max = Math.max(max, e.getX());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry e : mEntries) min = Math.min(min, e.getY());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry e : mEntries) max = Math.max(max, e.getY());
        return max;
    }
}
