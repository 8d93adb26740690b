package com.dalnelor.attachment.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.dalnelor.attachment.R

/**
 * The theme colour (colorPrimary) and the list animation mode kept in SpUtil under "mode" (0, no
 * animation, when none is stored).
 */
object SettingUtil {

    fun getColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.colorPrimary)
    }

    fun getListMode(): Int {
        return SpUtil.decodeInt("mode") ?: 0
    }
}
