/*
 * Sets the pending item's recall to "1" and redraws it, whatever Boolean value arrives.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity

internal class RecallSuccess(
    private val kfActivity: ConversationKFActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        kfActivity.item!!.recall = "1"
        kfActivity.adaptera.updateMessage(kfActivity.item!!)
    }
}
