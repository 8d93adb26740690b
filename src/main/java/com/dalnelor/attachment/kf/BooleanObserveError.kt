/*
 * Error callback that writes the failure's errorMsg to the debug log under the activity's TAG and
 * changes nothing on screen.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import me.hgj.jetpackmvvm.util.LogUtils

internal class BooleanObserveError(
    private val kfActivity: ConversationKFActivity
) : (me.hgj.jetpackmvvm.network.AppException) -> Unit {
    override fun invoke(it: me.hgj.jetpackmvvm.network.AppException) {
        LogUtils.debugInfo(kfActivity.TAG, it.errorMsg)
    }
}
