/*
 * Failure callback that only logs the error message, once through LogUtils with the activity tag
 * and once through Android's error log.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

 internal class CreateObserver2Error(
     private val activity: ConversationKFActivity
 ): (AppException)->Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG,it.errorMsg)
        Log.e("TAG", "**数据错误**" + it.errorMsg )
    }
}
