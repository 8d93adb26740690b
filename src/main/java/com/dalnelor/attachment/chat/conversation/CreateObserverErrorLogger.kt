/*
 * Handles a request error by only writing its message to the debug log under the activity's tag;
 * nothing is shown to the user.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 错误观察器
 */
internal class CreateObserverErrorLogger(private val activity: ConversationGroupActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
    }
}
