/*
 * Handles a successful add-to-blacklist result by logging it, then shows a message that the user
 * was blacklisted and the chat will close. Confirming that message finishes the activity.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.app.ext.showMessage
import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.util.LogUtils

class ConversationActivityBlacklistObserver(private val activity: ConversationActivity) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        LogUtils.debugInfo(activity.TAG, "添加黑名單成功")
        activity.showMessage("添加黑名單成功\n將退出該會話", callbackLifecycle = false, onConfirm = ConversationActivityBlacklistCloseDialog(activity))
    }
}
