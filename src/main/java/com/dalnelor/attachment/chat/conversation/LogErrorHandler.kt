/*
 * Handles a failed request by logging its error message under the activity's tag only, with
 * nothing shown to the user.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

class LogErrorHandler(private val activity: ConversationActivity) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        LogUtils.debugInfo(activity.TAG, error.errorMsg)
    }
}
