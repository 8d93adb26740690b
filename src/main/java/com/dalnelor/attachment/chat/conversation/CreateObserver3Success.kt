/*
 * Success callback after a message is sent. It takes the message id, dialoId and crTime from the
 * first data entry of the first msgTypeDtos group and copies them onto the current item, which it
 * marks with status "1". It then adds or updates the item in the adapter and records it through
 * chatRecord.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.ConversationBean

 internal class CreateObserver3Success(
     private val activity: ConversationKFActivity,
 ): (ConversationBean)->Unit {
    override fun invoke(it: ConversationBean) {
        activity.adaptera.removeMessage(activity.item!!)
        activity.item!!.messageId = it.msgTypeDtos[0].data[0].msgId
        activity.item!!.conversationId = it.msgTypeDtos[0].data[0].dialoId
        activity.item!!.timestamp = it.msgTypeDtos[0].data[0].crTime
        activity.item!!.status= "1"

        val newMessageDao = activity.newdbHelper.newMessageDao
        // No stored message with this uuid means the item is added as a new row; otherwise its
        // existing row is updated.
        if (newMessageDao.getMessageuuid(activity.item!!.uuid)==null) {
            activity.adaptera.addNewMessage(activity.item!!)
        }else{
            activity.adaptera.updateMessage(activity.item!!)
        }

        val type = activity.item!!.type

        // Type 1 is recorded with its remote URL and the number 2; every other type passes its
        // text and its own type number.
        if (type.toInt()==1){//图片
            activity.chatRecord(activity.item!!.remoteUrl,
                activity.item!!.toUserId, activity.item!!.messageId, 2)
        }
        else {
            activity.chatRecord(activity.item!!.context,
                activity.item!!.toUserId, activity.item!!.messageId,
                activity.item!!.type.toInt()
            )
        }
    }
}
