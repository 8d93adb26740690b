package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.app.ext.showMessage

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Keeps the message in the list, marked as failed, rather than removing it.
 */
internal class SendMessageErrorHandler(
    private val activity: ConversationActivity
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        LogUtils.debugInfo(this.activity.TAG, it.errorMsg)
        this.activity.showMessage(it.errorMsg)
        // A status of "2" marks a failed send; a success sets "1".
        activity.item!!.status = "2"
        this.activity.adaptera.updateMessage(this.activity.item!!)
    }
}
