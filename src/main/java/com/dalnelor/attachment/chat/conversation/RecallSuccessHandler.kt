/*
 * Marks the activity's item as recalled ("1") and refreshes it in the adapter, whatever Boolean
 * comes back.
 */
package com.dalnelor.attachment.chat.conversation

internal class RecallSuccessHandler(
    private val activity: ConversationActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.item!!.recall = "1"
        activity.adaptera.updateMessage(activity.item!!)
    }
}
