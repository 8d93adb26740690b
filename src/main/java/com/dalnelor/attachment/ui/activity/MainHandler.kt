/*
 * Handler on the given Looper whose message handling defers to the base, doing nothing.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class MainHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
