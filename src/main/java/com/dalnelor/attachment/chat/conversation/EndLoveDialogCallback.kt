/*
 * Turns a confirmed relieve dialog into an outgoing chat message. The two avatar strings from the
 * caller are wrapped in a JSON payload, and the resulting MessageEntity is stored in the
 * activity's shared item field. It is then added to the adapter and handed to clentDef. Dismiss
 * and negative leave the conversation untouched.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.common.DemoConstant
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.util.toJson

class EndLoveDialogCallback(
    private val myAvr: String,
    private val otherAvr: String,
    private val activity: ConversationActivity
) : CommonDialogCallback {

    // Builds a "relieve" event message, shows it in the list and sends it
    override fun positive(text: String?) {
        val customExtJo = JsonObject()
        // The inner object is serialised to text and stored as a string property, so customExt
        // holds JSON text rather than a nested JSON object.
        val jsonObject = JsonObject().apply {
            addProperty("status", DemoConstant.Invite.init.toString())
            addProperty("avr_me", myAvr)
            addProperty("avr_other", otherAvr)
        }
        val customExt = jsonObject.toJson()
        customExtJo.addProperty("event", "relieve")
        customExtJo.addProperty("customExt", customExt)
        val content = customExtJo.toJson()
        // The same millisecond timestamp string fills both time fields of the entity.
        val dateTime =
            System.currentTimeMillis().toString()
        // The message is assigned to activity.item, the field the upload handlers also read;
        // userinfoa must be non-null here or the !! throws.
        activity.item = MessageEntity(
            "0",
            activity.userinfoa!!.userId.toString(),
            activity.toUserId,
            "50",
            dateTime,
            activity.conversationId,
            "0",
            content,
            "",
            "",
            "",
            "",
            "0",
            "0",
            dateTime,
            "",
            "0",
            "",
            "1"
        )
        // Adding to the adapter before sending shows the message at once, whatever the send result
        // turns out to be.
        activity.adaptera.addNewMessage(activity.item!!)
        activity.clentDef(content)
    }

    override fun dismiss() {
    }

    override fun negative() {
    }
}
