/*
 * Stores the returned dialoId as the activity's conversationId. If a local conversation row exists
 * for that id, its targetid is passed to chatFlag with "6". Messages are then loaded whether or
 * not a row was found.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import com.dalnelor.attachment.bean.HuiHuaBean

internal class HuiHuaSuccess(
    private val kfActivity: ConversationKFActivity
) : (HuiHuaBean) -> Unit {
    override fun invoke(it: HuiHuaBean) {
        kfActivity.conversationId = it.dialoId
        if (null != kfActivity.newdbHelper.newConversationDao.getConversationId(kfActivity.conversationId)) {
            val targetId = kfActivity.newdbHelper.newConversationDao.getConversationId(kfActivity.conversationId).targetid
            kfActivity.chatFlag(targetId, "6")
        }
        kfActivity.loadMessage()
    }
}
