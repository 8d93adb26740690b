/*
 * Handles a failed request by writing its error message to the debug log under the activity's tag
 * and showing it as a long toast.
 */
package com.dalnelor.attachment.chat.conversation

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

class EndLoveErrorToastHandler(private val activity: ConversationActivity) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        LogUtils.debugInfo(activity.TAG, error.errorMsg)
        ToastUtils.showLong(error.errorMsg)
    }
}
