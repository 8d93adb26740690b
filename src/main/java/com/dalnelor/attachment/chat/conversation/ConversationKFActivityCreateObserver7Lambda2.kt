/*
 * Error callback that writes an AppException's errorMsg to the debug log under the activity's TAG
 * and shows nothing to the user.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class ConversationKFActivityCreateObserver7Lambda2(private val activity: ConversationKFActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
    }
}
