/*
 * On a failed image upload, logs the error and shows it, then marks the pending message in
 * activity.item and redraws it in the adapter.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.app.ext.showMessage
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

class ImUploadErrorHandler(
    private val activity: ConversationActivity
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        LogUtils.debugInfo(activity.TAG, error.errorMsg)
        activity.showMessage(error.errorMsg)
        // activity.item must already be set when the upload fails; if it is null, the !! throws
        // here.
        activity.item!!.status = "2" //发送失败
        activity.adaptera.updateMessage(activity.item!!)
    }
}
