/*
 * Reconciles the pending item with the server reply. It removes the item, copies the first
 * returned message's id, dialog id and time, and sets status "1". It then re-adds or updates the
 * item, records the chat and checks the sender's send limit.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.ConversationBean

internal class SendMessageSuccessHandler(private val activity: ConversationActivity) : (ConversationBean) -> Unit {
    override fun invoke(it: ConversationBean) {
        activity.adaptera.removeMessage(activity.item!!)
        // Only the first data entry of the first msgTypeDtos element is read, so an empty reply
        // throws here.
        activity.item!!.messageId = it.msgTypeDtos[0].data[0].msgId
        activity.item!!.conversationId = it.msgTypeDtos[0].data[0].dialoId
        activity.item!!.timestamp = it.msgTypeDtos[0].data[0].crTime
        activity.item!!.status = "1"
        // A null lookup by uuid means no stored row exists, so the message is added instead of
        // updated.
        if (activity.newdbHelper.getNewMessageDao().getMessageuuid(((activity.item)!!.uuid)) == null) {
            activity.adaptera.addNewMessage(activity.item!!)
        } else {
            activity.adaptera.updateMessage(activity.item!!)
        }
        // Type 1 records its remote URL with type 2; other types record their text context under
        // their own type.
        if (activity.item!!.type.toInt() == 1) {
            activity.chatRecord(
                activity.item!!.remoteUrl,
                activity.item!!.toUserId,
                activity.item!!.messageId,
                2
            )
        } else {
            activity.chatRecord(
                activity.item!!.context,
                activity.item!!.toUserId,
                activity.item!!.messageId,
                activity.item!!.type.toInt()
            )
        }
        activity.isOrNoSend(
            it.msgTypeDtos[0].data[0].fromUserId
        )
    }
}
