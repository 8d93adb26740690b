/*
 * Reacts to the user's answer to an incoming invite message held in activity.item. It reads both
 * avatar fields out of that message's nested customExt and rewrites the message in place with a
 * final status. It then appends a new invitePrompt message that carries the same status and
 * avatars. activity.loveInviteStatus picks the status: 1 writes agree and ends with
 * activity.loveBind, and any other value writes reject. The two branches differ only in that
 * status and the closing bind call.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.common.DemoConstant
import com.dalnelor.attachment.db.entity.MessageEntity
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.util.toJson

internal class InviteReplyHandler(private val activity: ConversationActivity) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (activity.loveInviteStatus == 1) {
            // activity.item must be non-null, and its context must be JSON whose customExt is
            // itself a JSON string that gets parsed a second time. For example,
            // {"event":"invite","customExt":"{\"avr_me\":\"a.png\",...}"} yields avrme "a.png".
            val extJsonA = JSONObject.parseObject(activity.item!!.context)
            val extJsonb = JSONObject.parseObject(extJsonA.get("customExt").toString())
            val avrme = extJsonb.get("avr_me").toString()
            val avrother = extJsonb.get("avr_other").toString()
            val customExto = JsonObject()
            customExto.addProperty("status", DemoConstant.Invite.agree.toString())
            customExto.addProperty("avr_me", avrme)
            customExto.addProperty("avr_other", avrother)
            val customExtoj = customExto.toJson()
            val context = JsonObject()
            context.addProperty("event", "invite")
            context.addProperty("customExt", customExtoj)
            val ucJson = context.toJson()
            // Overwrite the context of the same entity before item is reassigned below, so the
            // adapter refreshes the original invite bubble instead of adding one.
            activity.item!!.context = ucJson
            activity.adaptera.updateMessage(activity.item!!)
            val customExto2 = JsonObject()
            customExto2.addProperty("status", DemoConstant.Invite.agree.toString())
            customExto2.addProperty("avr_me", avrme)
            customExto2.addProperty("avr_other", avrother)
            val customExtoj2 = customExto2.toJson()
            val context2 = JsonObject()
            context2.addProperty("event", "invitePrompt")
            context2.addProperty("customExt", customExtoj2)
            val ucJson2 = context2.toJson()
            val mil = System.currentTimeMillis().toString()
            val from = activity.userinfoa!!.userId.toString()
            val to = activity.toUserId
            // From here activity.item points at the new prompt message, not the invite; the
            // timestamp string mil fills two fields, so both hold the same value.
            activity.item = MessageEntity("0", from, to, "50", mil, activity.conversationId, "0", ucJson2, "", "", "", "", "0", "0", mil, "", "0", "", "1")
            activity.adaptera.addNewMessage(activity.item!!)
            // clentDef receives the prompt JSON, not the rewritten invite JSON.
            activity.clentDef(ucJson2)
            activity.loveBind(activity.toUserId)
        } else {
            // Reject path: the same steps as above, with the reject status and no loveBind call.
            val extJsonA = JSONObject.parseObject(activity.item!!.context)
            val extJsonb = JSONObject.parseObject(extJsonA.get("customExt").toString())
            val avrme = extJsonb.get("avr_me").toString()
            val avrother = extJsonb.get("avr_other").toString()
            val customExto = JsonObject()
            customExto.addProperty("status", DemoConstant.Invite.reject.toString())
            customExto.addProperty("avr_me", avrme)
            customExto.addProperty("avr_other", avrother)
            val customExtoj = customExto.toJson()
            val context = JsonObject()
            context.addProperty("event", "invite")
            context.addProperty("customExt", customExtoj)
            val ucJson = context.toJson()
            activity.item!!.context = ucJson
            activity.adaptera.updateMessage(activity.item!!)
            val customExto2 = JsonObject()
            customExto2.addProperty("status", DemoConstant.Invite.reject.toString())
            customExto2.addProperty("avr_me", avrme)
            customExto2.addProperty("avr_other", avrother)
            val customExtoj2 = customExto2.toJson()
            val context2 = JsonObject()
            context2.addProperty("event", "invitePrompt")
            context2.addProperty("customExt", customExtoj2)
            val ucJson2 = context2.toJson()
            val mil = System.currentTimeMillis().toString()
            val from = activity.userinfoa!!.userId.toString()
            val to = activity.toUserId
            activity.item = MessageEntity("0", from, to, "50", mil, activity.conversationId, "0", ucJson2, "", "", "", "", "0", "0", mil, "", "0", "", "1")
            activity.adaptera.addNewMessage(activity.item!!)
            activity.clentDef(ucJson2)
        }
    }
}
