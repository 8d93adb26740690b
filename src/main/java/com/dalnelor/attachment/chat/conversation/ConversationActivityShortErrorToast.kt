/*
 * Error callback for requests: logs the exception's errorMsg under the activity's TAG and shows
 * that same text to the user as a short toast.
 */
package com.dalnelor.attachment.chat.conversation

import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

class ConversationActivityShortErrorToast(private val activity: ConversationActivity) : Lambda<Unit>(1),
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {

        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        ToastUtils.showShort(it.errorMsg)

    }
}
