/*
 * Stores the loaded dialogue id on the activity and, when the local conversation DAO has that id,
 * passes its target id to chatFlag. It then loads the messages.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.HuiHuaBean

class HuiHuaLoadedHandler(private val activity: ConversationActivity) : (HuiHuaBean) -> Unit {

    override fun invoke(huiHua: HuiHuaBean) {
        activity.conversationId = huiHua.dialoId
        // The DAO is queried twice, once for the null check and once for the target id. A missing
        // row skips chatFlag but still loads messages.
        if (activity.newdbHelper.newConversationDao.getConversationId(activity.conversationId) != null) {
            val targetId = activity.newdbHelper.newConversationDao
                .getConversationId(activity.conversationId).targetid
            activity.chatFlag(targetId, "0")
        }
        activity.loadMessage()
    }
}
