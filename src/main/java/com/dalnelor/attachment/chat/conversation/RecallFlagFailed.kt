/*
 * Error callback for the recall flag request: it logs the error message under the activity's tag
 * and does nothing else.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class RecallFlagFailed(private val activity: ConversationGroupActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
    }
}
