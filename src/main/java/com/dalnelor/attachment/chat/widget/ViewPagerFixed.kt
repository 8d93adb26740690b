/*
 * Wraps both touch entry points of ViewPager in a catch for IllegalArgumentException. The catch
 * returns false, so the event counts as not handled and not intercepted. Exceptions of other types
 * still propagate.
 */
package com.dalnelor.attachment.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that swallows the "pointerIndex out of range" IllegalArgumentException that
 * ViewPager throws on some multi-touch sequences.
 */
open class ViewPagerFixed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
