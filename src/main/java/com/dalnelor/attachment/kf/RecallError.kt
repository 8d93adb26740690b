/*
 * Recall failure callback that only logs errorMsg under the activity's TAG, and leaves the item's
 * recall flag unchanged.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import me.hgj.jetpackmvvm.util.LogUtils

internal class RecallError(
    private val kfActivity: ConversationKFActivity
) : (me.hgj.jetpackmvvm.network.AppException) -> Unit {
    override fun invoke(it: me.hgj.jetpackmvvm.network.AppException) {
        LogUtils.debugInfo(kfActivity.TAG, it.errorMsg)
    }
}
