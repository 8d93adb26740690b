/*
 * Handles a successful send by copying the server's message id, dialog id and creation time onto
 * the activity's pending item. It then marks the item status "1" and either re-adds it or updates
 * it in the adapter.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import com.dalnelor.attachment.bean.ConversationBean

internal class ConversationSuccess(
    private val kfActivity: ConversationKFActivity
) : (ConversationBean) -> Unit {
    override fun invoke(it: ConversationBean) {
        // The item is removed first. If no stored row matches its uuid it is added back as new;
        // otherwise it is updated in place.
        kfActivity.adaptera.removeMessage(kfActivity.item!!)
        // Only the first data entry of the first msgTypeDtos group is read, and an empty list at
        // either level throws IndexOutOfBoundsException.
        kfActivity.item!!.messageId = it.msgTypeDtos[0].data[0].msgId
        kfActivity.item!!.conversationId = it.msgTypeDtos[0].data[0].dialoId
        kfActivity.item!!.timestamp = it.msgTypeDtos[0].data[0].crTime
        kfActivity.item!!.status = "1"
        if (kfActivity.newdbHelper.newMessageDao.getMessageuuid(kfActivity.item!!.uuid) == null) {
            kfActivity.adaptera.addNewMessage(kfActivity.item!!)
        } else {
            kfActivity.adaptera.updateMessage(kfActivity.item!!)
        }
    }
}
