/*
 * Error callback for login: it only writes the error message to the debug log and to the Android
 * error log.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class LoginFailed(private val activity: ConversationGroupActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        Log.e("TAG", "**数据错误**" + it.errorMsg)
    }
}
