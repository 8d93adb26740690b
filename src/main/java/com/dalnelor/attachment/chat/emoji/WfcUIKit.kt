package com.dalnelor.attachment.chat.emoji

import android.app.Application

/**
 * The chat UI kit's entry point; App hands it the Application at start (main process only).
 */
class WfcUIKit private constructor() {

    companion object {
        private val sInstance: WfcUIKit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WfcUIKit() }

        @JvmStatic
        fun getWfcUIKit(): WfcUIKit = sInstance
    }

    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }
}
