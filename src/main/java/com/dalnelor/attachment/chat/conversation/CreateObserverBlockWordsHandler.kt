/*
 * Stores a fetched blocked-word list in the activity's ci_list, replacing any earlier list;
 * resending text masks a message matching an entry.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 获取屏蔽词汇列表结果观察器
 */
internal class CreateObserverBlockWordsHandler(private val activity: ConversationGroupActivity) : Function1<List<String>, Unit> {
    override fun invoke(it: List<String>) {
        LogUtils.debugInfo(activity.TAG, "获取屏蔽词汇列表成功")
        activity.ci_list = it
    }
}
