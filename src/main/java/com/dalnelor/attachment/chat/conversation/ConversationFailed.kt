/*
 * Error callback for sending a conversation message: it logs the error, shows its text to the
 * user, sets the activity's current item status to "2" and refreshes that row.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.app.ext.showMessage
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class ConversationFailed(private val activity: ConversationGroupActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        activity.showMessage(it.errorMsg)
        activity.item!!.status = "2"
        activity.adaptera.updateMessage(activity.item!!)
    }
}
