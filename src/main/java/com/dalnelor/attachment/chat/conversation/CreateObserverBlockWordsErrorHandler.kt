/*
 * Reports a failed blocked-word request: the error text goes to the debug log under the activity's
 * tag and is shown as a long toast.
 */
package com.dalnelor.attachment.chat.conversation

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class CreateObserverBlockWordsErrorHandler(private val activity: ConversationGroupActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        ToastUtils.showLong(it.errorMsg)
    }
}
