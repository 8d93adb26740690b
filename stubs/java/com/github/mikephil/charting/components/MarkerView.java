// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.MarkerView (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * A marker made of a layout: the layout is inflated into this view, which is measured and drawn
 * at the selected entry, kept inside the chart.
 */
public class MarkerView extends RelativeLayout implements IMarker {

    private WeakReference<BarChart> mWeakChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    public void setChartView(BarChart chart) {
        mWeakChart = new WeakReference<>(chart);
    }

    public BarChart getChartView() {
        return mWeakChart == null ? null : mWeakChart.get();
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Subclasses fill their views, then call this to size the marker to them. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        BarChart chart = getChartView();
        if (x < 0) {
            x = 0;
        } else if (chart != null && x + getWidth() > chart.getWidth()) {
            x = chart.getWidth() - getWidth();
        }
        if (y < 0) {
            y = 0;
        } else if (chart != null && y + getHeight() > chart.getHeight()) {
            y = chart.getHeight() - getHeight();
        }
        int saveId = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private void measureAndLayout() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
