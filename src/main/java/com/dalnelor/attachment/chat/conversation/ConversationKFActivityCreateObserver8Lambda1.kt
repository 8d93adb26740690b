/*
 * Success callback that logs a fixed message and stores the received word list in the activity's
 * ci_list field.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.util.LogUtils

internal class ConversationKFActivityCreateObserver8Lambda1(private val activity: ConversationKFActivity) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        LogUtils.debugInfo(activity.TAG, "获取屏蔽词汇列表成功")
        activity.ci_list = it
    }
}
