package com.dalnelor.attachment.chat.utils

/**
 * The gift screens' name for [ViewUtil.dpToPx].
 */
object UIUtils {
    @JvmStatic
    fun dip2Px(dip: Int): Int = ViewUtil.dpToPx(dip)
}
