/*
 * Acts on the answer to a relieve message held in activity.item, but only when
 * activity.loveRelieveStatus is 1; any other value leaves everything unchanged. It copies both
 * avatars from the message's nested customExt and rewrites that message with the agree status. It
 * then appends and sends a relievePrompt message and calls activity.loveBind for the peer.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.common.DemoConstant
import com.dalnelor.attachment.db.entity.MessageEntity
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.util.toJson

internal class RelieveHandler(private val activity: ConversationActivity) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (activity.loveRelieveStatus == 1) {
            // The context must hold customExt as a JSON string that is parsed twice; avr_me and
            // avr_other are carried over unchanged into both messages.
            val extJsonA = JSONObject.parseObject(activity.item!!.context)
            val extJsonb = JSONObject.parseObject(extJsonA.get("customExt").toString())
            val avrme = extJsonb.get("avr_me").toString()
            val avrother = extJsonb.get("avr_other").toString()
            val customExto = JsonObject()
            customExto.addProperty("status", DemoConstant.Relieve.agree.toString())
            customExto.addProperty("avr_me", avrme)
            customExto.addProperty("avr_other", avrother)
            val customExtoj = customExto.toJson()
            val context = JsonObject()
            context.addProperty("event", "relieve")
            context.addProperty("customExt", customExtoj)
            val ucJson = context.toJson()
            // Updating the old entity before item is reassigned keeps the adapter refresh on the
            // relieve bubble.
            activity.item!!.context = ucJson
            activity.adaptera.updateMessage(activity.item!!)
            val customExto2 = JsonObject()
            customExto2.addProperty("status", DemoConstant.Relieve.agree.toString())
            customExto2.addProperty("avr_me", avrme)
            customExto2.addProperty("avr_other", avrother)
            val customExtoj2 = customExto2.toJson()
            val context2 = JsonObject()
            context2.addProperty("event", "relievePrompt")
            context2.addProperty("customExt", customExtoj2)
            val ucJson2 = context2.toJson()
            val mil = System.currentTimeMillis().toString()
            val from = activity.userinfoa!!.userId.toString()
            val to = activity.toUserId
            // activity.item now refers to the relievePrompt message, so any later read of that
            // field gets this one.
            activity.item = MessageEntity("0", from, to, "50", mil, activity.conversationId, "0", ucJson2, "", "", "", "", "0", "0", mil, "", "0", "", "1")
            activity.adaptera.addNewMessage(activity.item!!)
            activity.clentDef(ucJson2)
            activity.loveBind(activity.toUserId)
        }
    }
}
