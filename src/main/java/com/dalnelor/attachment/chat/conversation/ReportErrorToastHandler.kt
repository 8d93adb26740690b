/*
 * On a failed request, writes the error message to the debug log under the activity's tag and
 * shows it in a long toast.
 */
package com.dalnelor.attachment.chat.conversation

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

class ReportErrorToastHandler(private val activity: ConversationActivity) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        LogUtils.debugInfo(activity.TAG, error.errorMsg)
        ToastUtils.showLong(error.errorMsg)
    }
}
