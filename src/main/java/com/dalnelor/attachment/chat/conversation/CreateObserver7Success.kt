/*
 * Success callback for a conversation lookup. It stores the returned dialoId on the activity. If a
 * stored conversation matches that id, it calls chatFlag with that conversation's targetid and
 * "6", then loads the messages.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.HuiHuaBean

 internal class CreateObserver7Success(
     private val activity: ConversationKFActivity,
 ):(HuiHuaBean)->Unit {
    override fun invoke(it: HuiHuaBean) {
        activity.conversationId = it.dialoId
        if (activity.newdbHelper.newConversationDao.getConversationId(activity.conversationId) != null) {
            val targetid = activity.newdbHelper.newConversationDao.getConversationId(activity.conversationId).targetid
            activity.chatFlag(targetid,"6")
        }
        // Runs whether or not a stored conversation was found.
        activity.loadMessage()

    }
}
