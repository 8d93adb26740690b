/*
 * Recall success callback: sets the current item's recall field to "1" and refreshes its row.
 */
package com.dalnelor.attachment.chat.conversation

internal class RecallSucceeded(private val activity: ConversationGroupActivity) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.item!!.recall = "1"
        activity.adaptera.updateMessage(activity.item!!)
    }
}
