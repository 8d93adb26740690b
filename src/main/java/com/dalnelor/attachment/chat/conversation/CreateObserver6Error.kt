/*
 * Failure callback that only logs the error message with the activity tag and leaves the screen
 * unchanged.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

 internal class CreateObserver6Error(
     private val activity: ConversationKFActivity
 ):(AppException)->Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG,it.errorMsg)
    }
}
