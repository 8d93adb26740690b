package com.dalnelor.attachment.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A vertical RecyclerView whose rows slide left to reveal a menu. A row is a horizontal
 * ViewGroup: its first child fills the width and the views after it (for example a delete
 * button) sit beyond the right edge. Dragging a row left scrolls it by up to the width of those
 * views; a tap elsewhere or a drag back closes the open row.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var flingView: ViewGroup? = null
    private var menuWidth = 0
    private var firstX = 0f
    private var firstY = 0f
    private var lastX = 0f
    private var isSliding = false
    private val touchFrame = Rect()

    /** Closes the row whose menu is open, if any. */
    fun closeMenu() {
        val view = flingView ?: return
        if (view.scrollX != 0) {
            scroller.startScroll(view.scrollX, 0, -view.scrollX, 0, 300)
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        obtainVelocity(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) scroller.abortAnimation()
                firstX = x
                firstY = y
                lastX = x
                val row = findRow(x.toInt(), y.toInt())
                // Touching a row other than the open one closes the open one first.
                if (flingView != null && row !== flingView && flingView!!.scrollX != 0) {
                    flingView!!.scrollTo(0, 0)
                }
                flingView = row
                menuWidth = row?.let { hiddenWidth(it) } ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - firstX
                val dy = y - firstY
                if (flingView != null && menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isSliding = true
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> releaseVelocity()
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val view = flingView
        if (isSliding && view != null) {
            obtainVelocity(e)
            when (e.action) {
                MotionEvent.ACTION_MOVE -> {
                    val dx = (lastX - e.x).toInt()
                    val target = (view.scrollX + dx).coerceIn(0, menuWidth)
                    view.scrollTo(target, 0)
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val tracker = velocityTracker
                    tracker?.computeCurrentVelocity(1000)
                    val vx = tracker?.xVelocity ?: 0f
                    // A quick fling decides the direction; otherwise the nearer end wins.
                    val open = when {
                        vx < -600 -> true
                        vx > 600 -> false
                        else -> view.scrollX >= menuWidth / 2
                    }
                    val end = if (open) menuWidth else 0
                    scroller.startScroll(view.scrollX, 0, end - view.scrollX, 0, 200)
                    invalidate()
                    isSliding = false
                    releaseVelocity()
                }
            }
            return true
        }
        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_MOVE) {
            // A vertical scroll closes the open row.
            if (abs(e.y - firstY) > touchSlop) closeMenu()
        }
        return super.onTouchEvent(e)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            flingView?.scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    private fun findRow(x: Int, y: Int): ViewGroup? {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                child.getHitRect(touchFrame)
                if (touchFrame.contains(x, y)) {
                    return child as? ViewGroup
                }
            }
        }
        return null
    }

    private fun hiddenWidth(row: ViewGroup): Int {
        var width = 0
        for (i in 1 until row.childCount) {
            val child = row.getChildAt(i)
            if (child.visibility != View.GONE) width += child.width
        }
        return width
    }

    private fun obtainVelocity(e: MotionEvent) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(e)
    }

    private fun releaseVelocity() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
