/*
 * Logs success and replaces the activity's ci_list with the fetched list of shielded words.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.util.LogUtils

internal class ShieldWordListHandler(private val activity: ConversationActivity) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        LogUtils.debugInfo(activity.TAG, "获取屏蔽词汇列表成功")
        activity.ci_list = (it)
    }
}
