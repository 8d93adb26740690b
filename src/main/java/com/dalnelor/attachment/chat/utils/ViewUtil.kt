package com.dalnelor.attachment.chat.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp to pixel conversion on the system display metrics.
 */
object ViewUtil {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
