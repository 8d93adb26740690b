/*
 * Error callback for an image upload: it logs and shows the error message, then sets the
 * activity's current item status to "2" and refreshes that row in the adapter.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.app.ext.showMessage
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class ImageUploadFailed(private val activity: ConversationGroupActivity) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        activity.showMessage(it.errorMsg)
        activity.item!!.status = "2"
        activity.adaptera.updateMessage(activity.item!!)
    }
}
