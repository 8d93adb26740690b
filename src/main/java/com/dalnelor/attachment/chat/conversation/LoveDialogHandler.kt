/*
 * Picks the two avatars to show, opens the love dialog with them, and on confirmation sends an
 * invite message with the init status. The avatars come from activity.loveBean's loveDto when it
 * is present, otherwise from the two users' own profiles. The sent message replaces activity.item,
 * the same field the reply handlers in this package parse.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.LoveBean
import com.dalnelor.attachment.bean.LoveDto
import com.dalnelor.attachment.common.DemoConstant
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.util.toJson

internal class LoveDialogHandler(private val activity: ConversationActivity) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        var myAvr: String = ""
        var otherAvr: String = ""
        // If loveBean is null, neither branch runs and both avatars stay empty strings.
        when (activity.loveBean) {
            is LoveBean -> {
                when (activity.loveBean?.loveDto) {
                    is LoveDto -> {
                        // Each side is copied only when present, so a LoveDto with only my set
                        // leaves otherAvr as an empty string.
                        if (activity.loveBean!!.loveDto!!.my != null) myAvr = activity.loveBean!!.loveDto!!.my!!.avr
                        if (activity.loveBean!!.loveDto!!.other != null) otherAvr = activity.loveBean!!.loveDto!!.other!!.avr
                    }
                    null -> {
                        // No love relation yet: fall back to both users' own avatars
                        myAvr = activity.userinfoa?.avr!!
                        // The !! throws if either profile or its avr is null.
                        otherAvr = activity.userinfo?.avr!!
                    }
                }
            }
        }
        // The other user's avatar is the first argument and the current user's is the second.
        DialogManager.BuildLoveDialog(otherAvr, myAvr, object : CommonDialogCallback {
            override fun positive(text: String) {
                val customExto = JsonObject()
                customExto.addProperty("status", DemoConstant.Invite.init.toString())
                customExto.addProperty("avr_me", myAvr)
                customExto.addProperty("avr_other", otherAvr)
                val customExtoj = customExto.toJson()
                val context = JsonObject()
                context.addProperty("event", "invite")
                context.addProperty("customExt", customExtoj)
                val ucJson = context.toJson()
                val mil = System.currentTimeMillis().toString()
                val from = activity.userinfoa!!.userId.toString()
                val to = activity.toUserId
                activity.item = MessageEntity("0", from, to, "50", mil, activity.conversationId, "0", ucJson, "", "", "", "", "0", "0", mil, "", "0", "", "1")
                activity.adaptera.addNewMessage(activity.item!!)
                activity.clentDef(ucJson)

            }

            // Cancelling or dismissing sends nothing.
            override fun negative() {

            }

            override fun dismiss() {

            }
        })
    }
}
