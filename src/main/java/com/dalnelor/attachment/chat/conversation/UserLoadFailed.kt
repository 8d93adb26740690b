/*
 * Error callback for loading user info: it only logs the error message under the activity's tag.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class UserLoadFailed(private val activity: ConversationGroupActivity) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
    }
}
