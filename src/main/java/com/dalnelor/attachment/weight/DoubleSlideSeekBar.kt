/*
 * lowValue and highValue stay within smallValue..bigValue, with low never above high; xOf and
 * valueOf map between values and x positions on the track from lineStart to lineEnd. onTouchEvent
 * picks the nearer thumb on down. Every down, move and up then goes through moveTo, which snaps to
 * a whole value, clamps it against the other thumb, redraws and reports both values. onDraw paints
 * the grey track, the coloured span between the thumbs, two ringed white thumbs and a label above
 * each. setRestar sets the thumbs from code without calling the listener.
 */
package com.dalnelor.attachment.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A range bar with two thumbs over [smallValue, bigValue]. Dragging either thumb reports the
 * chosen low and high values to the OnRangeListener. The value range, colours and unit come from
 * the layout's DoubleSlideSeekBar attributes (smallValue, bigValue, inColor, outColor, textColor,
 * textSize, lineHeight, unit) when they are declared; otherwise the defaults below apply.
 */
class DoubleSlideSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnRangeListener {
        fun onRange(low: Float, big: Float)
    }

    private var smallValue = 0f
    private var bigValue = 100f
    private var unit = ""
    private var inColor = Color.parseColor("#2B89F4")
    private var outColor = Color.parseColor("#E0E2E6")
    private var textColor = Color.parseColor("#333333")
    private var textSize = sp(12f)
    private var lineHeight = dp(4f)
    private val thumbRadius = dp(11f)

    /**
     * Set again in init after readAttributes, since these initializers run before the attributes
     * can change the range.
     */
    private var lowValue = smallValue
    private var highValue = bigValue
    private var dragging = 0 // 0 none, 1 low thumb, 2 high thumb
    private var onRangeListener: OnRangeListener? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        readAttributes(attrs)
        lowValue = smallValue
        highValue = bigValue
        linePaint.strokeCap = Paint.Cap.ROUND
        thumbPaint.color = Color.WHITE
        thumbBorderPaint.style = Paint.Style.STROKE
        thumbBorderPaint.strokeWidth = dp(1.5f)
        textPaint.textAlign = Paint.Align.CENTER
    }

    fun setOnRangeListener(listener: OnRangeListener?) {
        onRangeListener = listener
    }

    /** Moves the thumbs to the given ages (clamped to the bar's range). */
    fun setRestarAge(low: Int, big: Int) {
        setRestar(low, big)
    }

    /** Moves the thumbs to the given values (clamped to the bar's range). */
    fun setRestar(low: Int, big: Int) {
        // With a range of 18..60, setRestar(10, 80) puts the thumbs at 18 and 60; with low 40 and
        // big 30, high becomes 40.
        lowValue = low.toFloat().coerceIn(smallValue, bigValue)
        highValue = big.toFloat().coerceIn(lowValue, bigValue)
        invalidate()
    }

    /**
     * Reads the attributes by name, so the view also works when the app declares none of them.
     * obtainStyledAttributes needs the attribute ids in ascending order.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        val names = arrayOf("smallValue", "bigValue", "inColor", "outColor", "textColor", "textSize", "lineHeight", "unit")
        // getIdentifier returns 0 for an attribute the app does not declare, and those names are
        // dropped. The rest are sorted by id so that each index in the typed array matches its
        // pair.
        val pairs = names.map { it to resources.getIdentifier(it, "attr", context.packageName) }
            .filter { it.second != 0 }
            .sortedBy { it.second }
        if (pairs.isEmpty()) return
        val ta = context.obtainStyledAttributes(attrs, pairs.map { it.second }.toIntArray())
        try {
            // Absent values are skipped, so the field defaults stay in place.
            pairs.forEachIndexed { index, (name, _) ->
                if (!ta.hasValue(index)) return@forEachIndexed
                when (name) {
                    "smallValue" -> smallValue = ta.getFloat(index, smallValue)
                    "bigValue" -> bigValue = ta.getFloat(index, bigValue)
                    "inColor" -> inColor = ta.getColor(index, inColor)
                    "outColor" -> outColor = ta.getColor(index, outColor)
                    "textColor" -> textColor = ta.getColor(index, textColor)
                    "textSize" -> textSize = ta.getDimension(index, textSize)
                    "lineHeight" -> lineHeight = ta.getDimension(index, lineHeight)
                    "unit" -> unit = ta.getString(index) ?: unit
                }
            }
        } finally {
            ta.recycle()
        }
        // Keeps the range non-empty, so coerceIn in setRestar does not throw; xOf places every
        // value at lineStart when the span is zero.
        if (bigValue < smallValue) bigValue = smallValue
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Leaves room for a thumb, two text heights and the padding. At density 2 with the
        // defaults, that is 44 + 48 = 92 px before padding.
        val wanted = (thumbRadius * 2 + textSize * 2 + paddingTop + paddingBottom).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    private val lineStart get() = paddingLeft + thumbRadius + dp(2f)
    private val lineEnd get() = width - paddingRight - thumbRadius - dp(2f)
    /**
     * The track sits near the bottom so that the labels above the thumbs fit in the measured
     * height.
     */
    private val lineY get() = height - paddingBottom - thumbRadius - dp(2f)

    private fun xOf(value: Float): Float {
        val span = bigValue - smallValue
        if (span <= 0f) return lineStart
        // The map is linear: a range of 0..100 on a track from 30 to 330 puts 25 at x 105.
        return lineStart + (value - smallValue) / span * (lineEnd - lineStart)
    }

    private fun valueOf(x: Float): Float {
        val length = lineEnd - lineStart
        if (length <= 0f) return smallValue
        // Touches beyond either end clamp to the ends of the range, and the result is rounded to a
        // whole number; a fraction of 0.333 over 0..100 gives 33.
        val fraction = ((x - lineStart) / length).coerceIn(0f, 1f)
        return (smallValue + fraction * (bigValue - smallValue)).roundToInt().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = lineY
        val lowX = xOf(lowValue)
        val highX = xOf(highValue)
        linePaint.strokeWidth = lineHeight
        linePaint.color = outColor
        canvas.drawLine(lineStart, y, lineEnd, y, linePaint)
        linePaint.color = inColor
        canvas.drawLine(lowX, y, highX, y, linePaint)
        thumbBorderPaint.color = inColor
        for (x in floatArrayOf(lowX, highX)) {
            canvas.drawCircle(x, y, thumbRadius, thumbPaint)
            canvas.drawCircle(x, y, thumbRadius, thumbBorderPaint)
        }
        textPaint.color = textColor
        textPaint.textSize = textSize
        // Labels sit 4 dp above the top of each thumb and are centred on it by textAlign.
        val textY = y - thumbRadius - dp(4f)
        canvas.drawText(label(lowValue), lowX, textY, textPaint)
        canvas.drawText(label(highValue), highX, textY, textPaint)
    }

    private fun label(value: Float) = value.roundToInt().toString() + unit

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Otherwise the nearer thumb wins. An equal distance with the touch left of the
                // low thumb picks low, and any other tie picks high; a touch exactly midway
                // between separated thumbs moves the high one.
                val lowDistance = abs(event.x - xOf(lowValue))
                val highDistance = abs(event.x - xOf(highValue))
                // When both thumbs sit together, dragging right takes the high one.
                dragging = if (lowDistance < highDistance || (lowDistance == highDistance && event.x < xOf(lowValue))) 1 else 2
                // Stops a scrolling parent from taking over the drag; the request is released on
                // up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The chosen thumb jumps to the touch point at once, so the listener fires on down
                // too.
                moveTo(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging != 0) moveTo(event.x)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging != 0) {
                    moveTo(event.x)
                    dragging = 0
                    parent?.requestDisallowInterceptTouchEvent(false)
                    // Lets click listeners and accessibility see the gesture after each drag,
                    // including a cancelled one.
                    performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveTo(x: Float) {
        val value = valueOf(x)
        if (dragging == 1) {
            // The low thumb cannot pass the high one; dragging it beyond stops at highValue, so
            // both thumbs can share a value.
            lowValue = value.coerceAtMost(highValue)
        } else if (dragging == 2) {
            highValue = value.coerceAtLeast(lowValue)
        }
        invalidate()
        // Called on every down, move and up, even when neither value changed.
        onRangeListener?.onRange(lowValue, highValue)
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)
    private fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.displayMetrics)
}
