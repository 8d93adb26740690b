/*
 * Implements the app foreground and background listener with empty bodies, so both transitions are
 * ignored.
 */
package com.dalnelor.attachment.ui.activity

import com.dalnelor.attachment.dialog.UserActivityLifecycleCallbacks

internal class MainAppStatusListener : UserActivityLifecycleCallbacks.OnAppStatusListener {
    override fun onBecameForeground() {
    }

    override fun onBecameBackground() {
    }
}
