// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (MPAndroidChart is not served on Maven Central).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart view: draws the bars of its BarData against an x axis (the entries' x positions)
 * and a left/right value axis, with grid lines, labels, legend and the marker of the tapped bar.
 * Vertical bars here; HorizontalBarChart lays the same chart on its side.
 */
public class BarChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * This is kept for callers to configure but is never drawn here, whereas the library draws the
     * description text in a corner of the chart, on by default.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private BarData mData;
    private IMarker mMarker;
    private Highlight mHighlight;

    private boolean mDragEnabled = true;
    private boolean mDrawBarShadow = false;
    private boolean mDrawBorders = false;
    private boolean mDrawGridBackground = false;
    private boolean mHighlightFullBarEnabled = false;

    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final ValueFormatter mValueFormatter = new ValueFormatter() {
    };

    /** The plotting area and the value ranges of the last layout. */
    private final RectF mContent = new RectF();
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public BarChart(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /** Whether the bars lie on their side (x axis vertical, values horizontal). */
    protected boolean isHorizontal() {
        return false;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** The data to draw; takes effect on the next invalidate(). */
    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
    }

    public BarData getData() {
        return mData;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** Dragging pans a zoomed chart; this chart is never zoomed, so there is nothing to pan. */
    public void setDragEnabled(boolean enabled) {
        // This flag is only stored, because this view has no drag, pinch or double-tap zoom. The
        // library's chart zooms and pans with these gestures unless they are turned off.
        mDragEnabled = enabled;
    }

    /** Whether a grey shadow shows each bar's whole value range behind it. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Whether a border is drawn around the plotting area. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Whether the plotting area is filled with a light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** For stacked bars, whether a tap selects the whole stack; these bars have one value each. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        // This flag is stored and never read here, while in the library it changes what a tap on a
        // stacked bar highlights.
        mHighlightFullBarEnabled = enabled;
    }

    /** Grows the bars in from the first one over durationMillis. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Grows the bars from zero to their values over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // ---------------------------------------------------------------------------------------
    // drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mContent.setEmpty();
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(12f * mDensity);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calcRanges();
        List<Float> xLabels = axisValues(mXAxis, mXMin, mXMax);
        List<Float> leftLabels = axisValues(mAxisLeft, mYMin, mYMax);
        // The right axis is given the left axis's range here, so its own custom minimum and
        // maximum are ignored; the library works out each value axis's range separately.
        List<Float> rightLabels = axisValues(mAxisRight, mYMin, mYMax);
        calcContent(xLabels, leftLabels, rightLabels);

        if (mDrawGridBackground) {
            mBarPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mBarPaint);
        }
        drawGrid(canvas, xLabels, leftLabels);
        drawBars(canvas);
        drawAxisLines(canvas);
        drawLabels(canvas, xLabels, leftLabels, rightLabels);
        drawValues(canvas);
        if (mDrawBorders) {
            mLinePaint.setColor(Color.BLACK);
            mLinePaint.setStrokeWidth(1f * mDensity);
            mLinePaint.setPathEffect(null);
            mLinePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(mContent, mLinePaint);
        }
        drawLegend(canvas);
        drawMarker(canvas);
    }

    private void calcRanges() {
        float half = mData.getBarWidth() / 2f;
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - half;
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + half;
        float dataMin = Math.min(0f, mData.getYMin());
        float dataMax = Math.max(0f, mData.getYMax());
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : dataMin;
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dataMax + (dataMax - dataMin) * 0.1f;
        if (mXMax <= mXMin) mXMax = mXMin + 1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
    }

    /** The values that get a label (and grid line) on an axis spanning min..max. */
    private static List<Float> axisValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (!axis.isEnabled() || count <= 0 || range <= 0) {
            return values;
        }
        if (axis.isForceLabelsEnabled()) {
            float step = count == 1 ? 0 : range / (count - 1);
            for (int i = 0; i < count; i++) values.add(min + step * i);
            return values;
        }
        // a "round" step (1, 2 or 5 times a power of ten) near range / count
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice = normalized < 1.5 ? 1 : normalized < 3 ? 2 : normalized < 7 ? 5 : 10;
        double interval = nice * magnitude;
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double first = Math.ceil(min / interval) * interval;
        double epsilon = interval * 1e-4;
        for (double v = first; v <= max + epsilon; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    private void calcContent(List<Float> xLabels, List<Float> leftLabels, List<Float> rightLabels) {
        float space = 4f * mDensity;
        float xW = 0, xH = 0, leftW = 0, leftH = 0, rightW = 0, rightH = 0;
        if (!xLabels.isEmpty()) {
            setTextPaint(mXAxis);
            xW = maxLabelWidth(mXAxis, xLabels) + space;
            xH = textHeight() + space;
        }
        if (!leftLabels.isEmpty()) {
            setTextPaint(mAxisLeft);
            leftW = maxLabelWidth(mAxisLeft, leftLabels) + space;
            leftH = textHeight() + space;
        }
        if (!rightLabels.isEmpty()) {
            setTextPaint(mAxisRight);
            rightW = maxLabelWidth(mAxisRight, rightLabels) + space;
            rightH = textHeight() + space;
        }
        // Every position other than BOTTOM is laid out as TOP here, while the library places
        // BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE labels differently.
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float pad = 5f * mDensity;
        float left = getPaddingLeft() + pad;
        float top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (isHorizontal()) {
            if (xBottom) left += xW; else right -= xW;
            top += leftH;
            bottom -= rightH;
        } else {
            if (xBottom) bottom -= xH; else top += xH;
            left += leftW;
            right -= rightW;
        }
        float legendHeight = legendHeight();
        if (legendHeight > 0 && !mLegend.isDrawInsideEnabled()) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legendHeight;
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom -= legendHeight;
            }
        }
        mContent.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    /** Pixel position of an x value along the chart's x axis. */
    private float xPos(float x) {
        float fraction = (x - mXMin) / (mXMax - mXMin);
        return isHorizontal()
                ? mContent.bottom - fraction * mContent.height()
                : mContent.left + fraction * mContent.width();
    }

    /** Pixel position of a value along the chart's value axis. */
    private float yPos(float y) {
        float fraction = (y - mYMin) / (mYMax - mYMin);
        return isHorizontal()
                ? mContent.left + fraction * mContent.width()
                : mContent.bottom - fraction * mContent.height();
    }

    /** The rectangle of a bar at x spanning the values from..to. */
    private RectF barRect(float x, float from, float to, float halfWidth) {
        float low = Math.min(from, to);
        float high = Math.max(from, to);
        if (isHorizontal()) {
            return new RectF(yPos(low), xPos(x + halfWidth), yPos(high), xPos(x - halfWidth));
        }
        return new RectF(xPos(x - halfWidth), yPos(high), xPos(x + halfWidth), yPos(low));
    }

    private void drawGrid(Canvas canvas, List<Float> xLabels, List<Float> leftLabels) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f * mDensity);
        mLinePaint.setColor(Color.rgb(200, 200, 200));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float x : xLabels) drawLineAcross(canvas, x, true);
        }
        // Only the x axis and the left axis get grid lines here; the library also draws the right
        // axis's grid lines, which are on by default.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mLinePaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
            for (float y : leftLabels) drawLineAcross(canvas, y, false);
        }
        mLinePaint.setPathEffect(null);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled() && mYMin <= 0 && mYMax >= 0) {
            mLinePaint.setColor(Color.GRAY);
            drawLineAcross(canvas, 0f, false);
        }
    }

    /** A line through the plotting area at an x value (isX) or at a value. */
    private void drawLineAcross(Canvas canvas, float value, boolean isX) {
        boolean vertical = isX != isHorizontal();
        if (vertical) {
            float px = isX ? xPos(value) : yPos(value);
            canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint);
        } else {
            float py = isX ? xPos(value) : yPos(value);
            canvas.drawLine(mContent.left, py, mContent.right, py, mLinePaint);
        }
    }

    private void drawBars(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        int saveId = canvas.save();
        canvas.clipRect(mContent);
        mBarPaint.setStyle(Paint.Style.FILL);
        List<BarDataSet> sets = mData.getDataSets();
        for (BarDataSet set : sets) {
            int visible = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            for (int i = 0; i < visible; i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (mDrawBarShadow) {
                    mBarPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barRect(e.getX(), mYMin, mYMax, half), mBarPaint);
                }
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(barRect(e.getX(), 0f, e.getY() * mPhaseY, half), mBarPaint);
            }
        }
        canvas.restoreToCount(saveId);
    }

    private void drawAxisLines(Canvas canvas) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f * mDensity);
        mLinePaint.setPathEffect(null);
        mLinePaint.setColor(Color.GRAY);
        boolean horizontal = isHorizontal();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            if (horizontal) {
                float px = bottom ? mContent.left : mContent.right;
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint);
            } else {
                float py = bottom ? mContent.bottom : mContent.top;
                canvas.drawLine(mContent.left, py, mContent.right, py, mLinePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            if (horizontal) {
                canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mLinePaint);
            } else {
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mLinePaint);
            }
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            if (horizontal) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mLinePaint);
            } else {
                canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mLinePaint);
            }
        }
    }

    private void drawLabels(Canvas canvas, List<Float> xLabels, List<Float> leftLabels, List<Float> rightLabels) {
        float space = 4f * mDensity;
        boolean horizontal = isHorizontal();
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;

        setTextPaint(mXAxis);
        float h = textHeight();
        for (float x : xLabels) {
            String text = mXAxis.getValueFormatter().getFormattedValue(x);
            if (horizontal) {
                mTextPaint.setTextAlign(xBottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float px = xBottom ? mContent.left - space : mContent.right + space;
                canvas.drawText(text, px, xPos(x) + h / 2f, mTextPaint);
            } else {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float py = xBottom ? mContent.bottom + space + h : mContent.top - space;
                canvas.drawText(text, xPos(x), py, mTextPaint);
            }
        }

        drawValueAxisLabels(canvas, mAxisLeft, leftLabels, true);
        drawValueAxisLabels(canvas, mAxisRight, rightLabels, false);
    }

    private void drawValueAxisLabels(Canvas canvas, YAxis axis, List<Float> values, boolean leftAxis) {
        float space = 4f * mDensity;
        setTextPaint(axis);
        float h = textHeight();
        for (float y : values) {
            String text = axis.getValueFormatter().getFormattedValue(y);
            if (isHorizontal()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float py = leftAxis ? mContent.top - space : mContent.bottom + space + h;
                canvas.drawText(text, yPos(y), py, mTextPaint);
            } else {
                mTextPaint.setTextAlign(leftAxis ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float px = leftAxis ? mContent.left - space : mContent.right + space;
                canvas.drawText(text, px, yPos(y) + h / 2f, mTextPaint);
            }
        }
    }

    private void drawValues(Canvas canvas) {
        float space = 4f * mDensity;
        // Values are always drawn with 9dp black text and one shared formatter here, ignoring any
        // text size, color or value formatter set on a data set, which the library applies per
        // set.
        mTextPaint.setTextSize(9f * mDensity);
        mTextPaint.setColor(Color.BLACK);
        float h = textHeight();
        ValueFormatter formatter = mValueFormatter;
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            int visible = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            for (int i = 0; i < visible; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float value = e.getY() * mPhaseY;
                String text = formatter.getFormattedValue(e.getY());
                if (isHorizontal()) {
                    mTextPaint.setTextAlign(value >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float px = yPos(value) + (value >= 0 ? space : -space);
                    canvas.drawText(text, px, xPos(e.getX()) + h / 2f, mTextPaint);
                } else {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float py = value >= 0 ? yPos(value) - space : yPos(value) + space + h;
                    canvas.drawText(text, xPos(e.getX()), py, mTextPaint);
                }
            }
        }
    }

    /** The data sets the legend lists: those with a label. */
    private List<BarDataSet> legendSets() {
        List<BarDataSet> sets = new ArrayList<>();
        if (mLegend.isEnabled() && mData != null) {
            for (BarDataSet set : mData.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) sets.add(set);
            }
        }
        return sets;
    }

    private float legendHeight() {
        List<BarDataSet> sets = legendSets();
        if (sets.isEmpty()) return 0f;
        mTextPaint.setTextSize(mLegend.getTextSize() * mDensity);
        float line = Math.max(textHeight(), maxFormSize(sets)) + 3f * mDensity;
        int lines = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? sets.size() : 1;
        return line * lines + 4f * mDensity;
    }

    private float maxFormSize(List<BarDataSet> sets) {
        float max = 0f;
        for (BarDataSet set : sets) max = Math.max(max, set.getFormSize() * mDensity);
        return max;
    }

    private void drawLegend(Canvas canvas) {
        List<BarDataSet> sets = legendSets();
        if (sets.isEmpty()) return;
        mTextPaint.setTextSize(mLegend.getTextSize() * mDensity);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float gap = 4f * mDensity;
        float lineHeight = Math.max(textHeight(), maxFormSize(sets)) + 3f * mDensity;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;

        float[] widths = new float[sets.size()];
        float totalWidth = 0f;
        float maxWidth = 0f;
        for (int i = 0; i < sets.size(); i++) {
            BarDataSet set = sets.get(i);
            widths[i] = set.getFormSize() * mDensity + gap + mTextPaint.measureText(set.getLabel());
            totalWidth += widths[i] + (i > 0 ? 2 * gap : 0);
            maxWidth = Math.max(maxWidth, widths[i]);
        }
        float blockWidth = vertical ? maxWidth : totalWidth;
        float blockHeight = vertical ? lineHeight * sets.size() : lineHeight;

        boolean inside = mLegend.isDrawInsideEnabled();
        float areaLeft = inside ? mContent.left : getPaddingLeft() + 5f * mDensity;
        float areaRight = inside ? mContent.right : getWidth() - getPaddingRight() - 5f * mDensity;
        float areaTop = inside ? mContent.top : getPaddingTop() + 2f * mDensity;
        float areaBottom = inside ? mContent.bottom : getHeight() - getPaddingBottom() - 2f * mDensity;

        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT: x = areaRight - blockWidth; break;
            case CENTER: x = (areaLeft + areaRight - blockWidth) / 2f; break;
            default: x = areaLeft;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y = areaTop; break;
            case CENTER: y = (areaTop + areaBottom - blockHeight) / 2f; break;
            default: y = areaBottom - blockHeight;
        }

        for (int i = 0; i < sets.size(); i++) {
            BarDataSet set = sets.get(i);
            float centerY = y + lineHeight / 2f;
            float formSize = set.getFormSize() * mDensity;
            drawLegendForm(canvas, set, x, centerY, formSize);
            canvas.drawText(set.getLabel(), x + formSize + gap, centerY + textHeight() / 2f, mTextPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += widths[i] + 2 * gap;
            }
        }
    }

    private void drawLegendForm(Canvas canvas, BarDataSet set, float x, float centerY, float size) {
        mBarPaint.setColor(set.getColor(0));
        switch (mLegend.getForm()) {
            case NONE:
                break;
            case CIRCLE:
                mBarPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + size / 2f, centerY, size / 2f, mBarPaint);
                break;
            case LINE:
                mBarPaint.setStyle(Paint.Style.STROKE);
                mBarPaint.setStrokeWidth(set.getFormLineWidth() * mDensity);
                canvas.drawLine(x, centerY, x + size, centerY, mBarPaint);
                mBarPaint.setStyle(Paint.Style.FILL);
                break;
            default:
                mBarPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mBarPaint);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mHighlight == null) return;
        BarDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) return;
        BarEntry e = set.getEntryForXValue(mHighlight.getX());
        if (e == null) return;
        float value = e.getY() * mPhaseY;
        float px = isHorizontal() ? yPos(value) : xPos(e.getX());
        float py = isHorizontal() ? xPos(e.getX()) : yPos(value);
        // The library also redraws the selected bar in a translucent highlight color; here the
        // marker is the only sign of the selection.
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(canvas, px, py);
    }

    private void setTextPaint(AxisBase axis) {
        mTextPaint.setTextSize(axis.getTextSize() * mDensity);
        mTextPaint.setColor(axis.getTextColor());
    }

    private float textHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxLabelWidth(AxisBase axis, List<Float> values) {
        float max = 0f;
        for (float v : values) {
            max = Math.max(max, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return max;
    }

    // ---------------------------------------------------------------------------------------
    // touch: a tap selects the bar under it (the marker shows it); tapping it again clears it

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mContent.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                mHighlight = (h == null || h.equalTo(mHighlight)) ? null : h;
                invalidate();
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The bar under the point, or null. */
    private Highlight getHighlightByTouchPoint(float touchX, float touchY) {
        if (mData == null || !mContent.contains(touchX, touchY)) return null;
        float fraction = isHorizontal()
                ? (mContent.bottom - touchY) / mContent.height()
                : (touchX - mContent.left) / mContent.width();
        float x = mXMin + fraction * (mXMax - mXMin);
        float half = mData.getBarWidth() / 2f;
        List<BarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // A tap between bars selects nothing here, and the first data set with a bar in
                // reach wins, while the library picks the bar closest to the touch within its
                // maximum highlight distance.
                if (Math.abs(e.getX() - x) <= half) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }
}
