/*
 * On a failed send, logs and toasts the error. It then sets the current item's status to "2" and
 * refreshes that item in the adapter so the failure shows.
 */
package com.dalnelor.attachment.chat.conversation

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class SendMessageErrorHandler(private val activity: ConversationActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, "${it.errorMsg}")
        ToastUtils.showLong(it.errorMsg)
        activity.item!!.status = "2"
        activity.adaptera.updateMessage(activity.item!!)
    }
}
