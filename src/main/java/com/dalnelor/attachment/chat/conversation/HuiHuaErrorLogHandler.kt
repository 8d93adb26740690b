/*
 * Handles a failed load by only logging the error message under the activity's tag, with no notice
 * shown to the user.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

class HuiHuaErrorLogHandler(private val activity: ConversationActivity) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        LogUtils.debugInfo(activity.TAG, error.errorMsg)
    }
}
