/*
 * Implements the input contract as a visibility toggle and resizes its own layout params to the
 * requested height before showing; neither immediate flag changes behaviour.
 */
package com.dalnelor.attachment.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A panel shown in place of the soft keyboard, at the keyboard's last height.
 */
class KeyboardHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InputAwareLayout.InputView {

    override fun show(height: Int, immediate: Boolean) {
        val params = layoutParams
        // Params are reassigned only when the height differs, since assigning them requests a new
        // layout; with no params yet, the height is left unchanged.
        if (params != null && params.height != height) {
            params.height = height
            layoutParams = params
        }
        visibility = View.VISIBLE
    }

    override fun hide(immediate: Boolean) {
        visibility = View.GONE
    }

    override fun isShowing(): Boolean = visibility == View.VISIBLE
}
