/*
 * Reports a failed gift send by logging its error message under the activity's tag and showing the
 * same text as a long toast.
 */
package com.dalnelor.attachment.chat.conversation

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class GiftSendErrorHandler(private val activity: ConversationActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, "${it.errorMsg}")
        ToastUtils.showLong(it.errorMsg)
    }
}
