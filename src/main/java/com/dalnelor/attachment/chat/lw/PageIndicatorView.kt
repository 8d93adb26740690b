/*
 * initIndicator replaces the children with count equal dots and keeps them in dots.
 * setSelectedPage recolors those dots so only the matching index gets the darker drawable.
 */
package com.dalnelor.attachment.chat.lw

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of dots, one per page, with the current page's dot highlighted.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Mirrors the child views so recoloring needs no child lookup.
     */
    private val dots = ArrayList<View>()
    private val dotSize = dp(6f)
    private val margin = dp(4f)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun initIndicator(count: Int) {
        // Clearing first lets the count change between calls without leftover dots.
        removeAllViews()
        dots.clear()
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(dotSize, dotSize)
            params.setMargins(margin, margin, margin, margin)
            dot.layoutParams = params
            dot.background = dotDrawable(false)
            addView(dot)
            dots.add(dot)
        }
        setSelectedPage(0)
    }

    /**
     * A page outside 0 until count leaves every dot unselected.
     */
    fun setSelectedPage(page: Int) {
        for (i in dots.indices) {
            dots[i].background = dotDrawable(i == page)
        }
    }

    private fun dotDrawable(selected: Boolean): GradientDrawable {
        // A new drawable per dot, so no drawable state is shared between dots.
        val d = GradientDrawable()
        d.shape = GradientDrawable.OVAL
        d.setColor(if (selected) 0xFF666666.toInt() else 0xFFCCCCCC.toInt())
        return d
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
