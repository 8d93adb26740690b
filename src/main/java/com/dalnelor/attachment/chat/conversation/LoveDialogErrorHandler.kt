/*
 * Error callback for the love-dialog request: logs the AppException's errorMsg under the
 * activity's TAG, then shows it as a long toast.
 */
package com.dalnelor.attachment.chat.conversation

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class LoveDialogErrorHandler(private val activity: ConversationActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        ToastUtils.showLong(it.errorMsg)
    }
}
