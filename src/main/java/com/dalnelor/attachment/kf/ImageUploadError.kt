/*
 * Handles a failed image upload the same way as a failed send. The error is logged and shown, and
 * the pending item gets status "2" and is redrawn in the adapter.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import com.dalnelor.attachment.app.ext.showMessage
import me.hgj.jetpackmvvm.util.LogUtils

internal class ImageUploadError(
    private val kfActivity: ConversationKFActivity
) : (me.hgj.jetpackmvvm.network.AppException) -> Unit {
    override fun invoke(it: me.hgj.jetpackmvvm.network.AppException) {
        LogUtils.debugInfo(kfActivity.TAG, it.errorMsg)
        kfActivity.showMessage(it.errorMsg)
        kfActivity.item!!.status = "2"
        kfActivity.adaptera.updateMessage(kfActivity.item!!)
    }
}
