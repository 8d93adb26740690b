/*
 * Ignores the Boolean it receives and resends the activity's current item through chatSingleChat,
 * so item must already be set.
 */
package com.dalnelor.attachment.chat.conversation

internal class ChatSingleChatHandler(private val activity: ConversationActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        //发送消息专用接口
        activity.chatSingleChat(activity.item!!)
    }
}
