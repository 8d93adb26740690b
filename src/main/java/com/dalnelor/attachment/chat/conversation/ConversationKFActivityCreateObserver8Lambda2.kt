/*
 * Error callback that logs an AppException's errorMsg under the activity's TAG and also shows that
 * same text as a long toast.
 */
package com.dalnelor.attachment.chat.conversation

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class ConversationKFActivityCreateObserver8Lambda2(private val activity: ConversationKFActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        ToastUtils.showLong(it.errorMsg)
    }
}
