/*
 * Sets the app-wide night mode once at startup and reads whether the current configuration is in
 * night mode.
 */
package com.dalnelor.attachment.util

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/**
 * Night mode: the app follows the system setting.
 */
object DarkModeUtils {

    fun init(application: Application) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun isDarkMode(context: Context): Boolean {
        // Masking uiMode keeps only the night bits, so UI_MODE_NIGHT_UNDEFINED counts as not dark.
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightMode == Configuration.UI_MODE_NIGHT_YES
    }
}
