/*
 * Success callback for saving a message. It copies the message id, dialogue id and creation time
 * from the first entry of the first message group into the activity's current item, and sets the
 * item's status to "1".
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.ConversationBean

internal class ConversationSaved(private val activity: ConversationGroupActivity) :
    (ConversationBean) -> Unit {

    override fun invoke(it: ConversationBean) {
        activity.adaptera.removeMessage(activity.item!!)
        activity.item!!.messageId = it.msgTypeDtos[0].data[0].msgId
        activity.item!!.conversationId = it.msgTypeDtos[0].data[0].dialoId
        activity.item!!.timestamp = it.msgTypeDtos[0].data[0].crTime
        activity.item!!.status = "1"

        // The item is added as new when the local message table has no row for its uuid; otherwise
        // the existing row is updated.
        if (activity.newdbHelper.getNewMessageDao().getMessageuuid(activity.item!!.uuid) == null) {
            activity.adaptera.addNewMessage(activity.item!!)
        } else {
            activity.adaptera.updateMessage(activity.item!!)
        }

        // Type 1 records its remote URL with type code 2. Every other type records its text
        // content with its own type number.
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
    }
}
