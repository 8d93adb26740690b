/*
 * After a gift is sent, sets isJRJZDS and calls getJzds, builds a gift-event JSON payload from the
 * selected price's two backgrounds, adds a local placeholder message to the adapter, then sends
 * the payload through clentDef. The placeholder becomes activity.item, which the send handlers
 * later update.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.RecordsBean
import com.dalnelor.attachment.db.entity.MessageEntity
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.util.toJson

internal class GiftSendHandler(private val activity: ConversationActivity) : (RecordsBean) -> Unit {
    override fun invoke(it: RecordsBean) {
        activity.isJRJZDS = true
        activity.getJzds()

        var customext = JsonObject()
        var event = "gift"

        //礼物需要发送的自定义类型
        var bodyJson = JsonObject()
        bodyJson.addProperty("giftBackgroup", activity.dhgiftPricesBean!!.giftBackgroup)
        bodyJson.addProperty("giftToBackgroup", activity.dhgiftPricesBean!!.giftToBackgroup)
        // The inner body is serialized to a string and nested as the customExt property, so
        // customExt holds JSON text, not an object.
        var hx_push_nickname = bodyJson.toJson()

        customext.addProperty("event", event)
        customext.addProperty("customExt", hx_push_nickname)
        // The same variable now holds the outer payload, shaped like
        // {"event":"gift","customExt":"{...}"}.
        hx_push_nickname = customext.toJson()

        // Current epoch milliseconds act as a local id, placed in two fields of the placeholder
        // until the server reply supplies real ids.
        var localId = System.currentTimeMillis().toString()

        //向本地添加占位数据
        activity.item = MessageEntity(
            "0",
            activity.userinfoa!!.userId.toString(),
            activity.toUserId,
            "50",
            localId,
            activity.conversationId,
            "0",
            hx_push_nickname,
            "",
            "",
            "",
            "",
            "0",
            "0",
            localId,
            "",
            "0",
            "",
            "1"
        )
        //添加到本地
        activity.adaptera.addNewMessage(activity.item!!)
        //发送消息
        activity.clentDef(hx_push_nickname)
    }
}
