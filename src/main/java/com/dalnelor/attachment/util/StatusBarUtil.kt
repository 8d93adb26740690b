package com.dalnelor.attachment.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar colour and icon mode. alpha (0-255) darkens the colour, 0 keeps it as given.
 */
object StatusBarUtil {

    /** Dark status bar icons, for light backgrounds. */
    fun setLightMode(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = true
    }

    /** Light status bar icons, for dark backgrounds. */
    fun setDarkMode(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = false
    }

    fun setColor(activity: Activity, color: Int, alpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = darken(color, alpha)
    }

    /** The same colour as setColor, for screens that can be swiped back. */
    fun setColorForSwipeBack(activity: Activity, color: Int, alpha: Int) {
        setColor(activity, color, alpha)
    }

    /** The content reaches under the status bar, which is black at the given alpha. */
    fun setTranslucentForCoordinatorLayout(activity: Activity, alpha: Int) {
        drawUnderStatusBar(activity, Color.argb(alpha, 0, 0, 0))
    }

    /** The content reaches under a fully transparent status bar. */
    fun setTransparent(activity: Activity) {
        drawUnderStatusBar(activity, Color.TRANSPARENT)
    }

    private fun drawUnderStatusBar(activity: Activity, statusBarColor: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = statusBarColor
    }

    private fun darken(color: Int, alpha: Int): Int {
        if (alpha <= 0) {
            return color
        }
        val keep = 1 - alpha.coerceAtMost(255) / 255f
        return Color.argb(
            255,
            (Color.red(color) * keep + 0.5f).toInt(),
            (Color.green(color) * keep + 0.5f).toInt(),
            (Color.blue(color) * keep + 0.5f).toInt()
        )
    }
}
