/*
 * Error callback for recalling a message: it only logs the error text under the activity's tag,
 * and the item is left unchanged.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class RecallFailed(private val activity: ConversationGroupActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
    }
}
