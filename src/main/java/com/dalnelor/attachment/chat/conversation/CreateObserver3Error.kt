/*
 * Failure callback for this request: it logs the error, shows its message to the user, then sets
 * the activity's current item to status "2" and redraws it in the adapter.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils
import com.dalnelor.attachment.app.ext.showMessage

 internal class CreateObserver3Error(
     private val activity: ConversationKFActivity
 ):(AppException)->Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        activity.showMessage(it.errorMsg)
        activity.item!!.status = "2"
        activity.adaptera.updateMessage(activity.item!!)
    }
}
