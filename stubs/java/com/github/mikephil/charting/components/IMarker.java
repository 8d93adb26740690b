// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.IMarker (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** What a chart draws at the selected entry. */
public interface IMarker {

    /** Offset of the marker's top-left corner from the entry's point, in px. */
    MPPointF getOffset();

    /** Fills the marker for the selected entry. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker at the entry's point. */
    void draw(Canvas canvas, float posX, float posY);
}
