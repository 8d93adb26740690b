/*
 * Handles a failed recall request by logging its error message under the activity's TAG, with
 * nothing shown to the user.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class RecallErrorHandler(
    private val activity: ConversationActivity
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        LogUtils.debugInfo(this.activity.TAG, it.errorMsg)
    }
}
