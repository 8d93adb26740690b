/*
 * Error callback that only logs errorMsg under the activity's TAG, so on this path loadMessage is
 * not called and conversationId keeps its old value.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import me.hgj.jetpackmvvm.util.LogUtils

internal class HuiHuaError(
    private val kfActivity: ConversationKFActivity
) : (me.hgj.jetpackmvvm.network.AppException) -> Unit {
    override fun invoke(it: me.hgj.jetpackmvvm.network.AppException) {
        LogUtils.debugInfo(kfActivity.TAG, it.errorMsg)
    }
}
