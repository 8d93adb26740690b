/*
 * Callback for a loaded dialogue. It stores the dialogue id on the activity. When a local
 * conversation row exists for that id, it calls chatFlag with the row's target and "0". Messages
 * are loaded in both cases.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.HuiHuaBean

internal class HuiHuaLoaded(private val activity: ConversationGroupActivity) :
    (HuiHuaBean) -> Unit {

    override fun invoke(it: HuiHuaBean) {
        activity.conversationId = it.dialoId
        if (activity.newdbHelper.getNewConversationDao()
                .getConversationId(activity.conversationId) != null
        ) {
            val conversationBean = activity.newdbHelper.getNewConversationDao()
                .getConversationId(activity.conversationId)

            activity.chatFlag(conversationBean.targetid, "0")
        }

        activity.loadMessage()
    }
}
