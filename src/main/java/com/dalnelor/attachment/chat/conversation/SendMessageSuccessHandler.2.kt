package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.ConversationBean

/**
 * Runs after a send succeeds and rebinds activity.item, the pending message, to the ids the server
 * assigned.
 */
internal class SendMessageSuccessHandler(
    private val activity: ConversationActivity
) : (ConversationBean) -> Unit {

    override fun invoke(it: ConversationBean) {
        // Removed before the server values below overwrite the item's ids, timestamp and status.
        this.activity.adaptera.removeMessage(this.activity.item!!)
        // Only the first entry of the first type group is read, so an empty list throws here.
        activity.item!!.messageId =
            it.msgTypeDtos[0].data[0].msgId
        activity.item!!.conversationId =
            it.msgTypeDtos[0].data[0].dialoId
        activity.item!!.timestamp =
            it.msgTypeDtos[0].data[0].crTime
        activity.item!!.status = "1"
        // The uuid is never changed here, so it still matches the locally stored row.
        if (activity.newdbHelper.getNewMessageDao()
                .getMessageuuid(activity.item!!.uuid) == null
        ) {
            activity.adaptera.addNewMessage(activity.item!!)
        } else {
            activity.adaptera.updateMessage(activity.item!!)
        }
        // For type 1 the record gets remoteUrl and a fixed 2. Other types pass context and their
        // own type.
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
