/*
 * Login failure callback that logs errorMsg twice: through LogUtils under the activity's TAG, and
 * through android.util.Log at error level with the fixed tag "TAG".
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import android.util.Log
import me.hgj.jetpackmvvm.util.LogUtils

internal class LoginError(
    private val kfActivity: ConversationKFActivity
) : (me.hgj.jetpackmvvm.network.AppException) -> Unit {
    override fun invoke(it: me.hgj.jetpackmvvm.network.AppException) {
        LogUtils.debugInfo(kfActivity.TAG, it.errorMsg)
        Log.e("TAG", "**数据错误**" + it.errorMsg)
    }
}
