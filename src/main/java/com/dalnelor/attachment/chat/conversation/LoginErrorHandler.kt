/*
 * Handles a failed login by logging its error message twice, under the activity's tag and under a
 * fixed TAG, with no toast.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class LoginErrorHandler(private val activity: ConversationActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, "${it.errorMsg}")
        Log.e("TAG", "**数据错误**${it.errorMsg}")
    }
}
