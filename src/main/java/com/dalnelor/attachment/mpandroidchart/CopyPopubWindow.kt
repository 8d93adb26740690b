package com.dalnelor.attachment.mpandroidchart

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalnelor.attachment.databinding.PopupCopyBinding

/**
 * The "copy" bubble shown over a long-pressed text (popup_copy), in a PopupWindow. Its copy item
 * gets onClickListener; a touch outside closes it.
 */
class CopyPopubWindow(
    activity: Activity?,
    onClickListener: View.OnClickListener,
    layoutRes: Int
) {
    private val binding: PopupCopyBinding =
        PopupCopyBinding.bind(LayoutInflater.from(activity).inflate(layoutRes, null))

    private val popupWindow = PopupWindow(
        binding.root,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    init {
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.layCopyid.setOnClickListener(onClickListener)
    }

    /** Whether the bubble is kept inside the screen (false lets it extend past the window). */
    fun setClippingEnabled(enabled: Boolean) {
        popupWindow.isClippingEnabled = enabled
    }

    /** Shows the bubble at x, y in parent's window. */
    fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        popupWindow.showAtLocation(parent, gravity, x, y)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    /** The bubble's view. */
    fun getView(): View = binding.root
}
