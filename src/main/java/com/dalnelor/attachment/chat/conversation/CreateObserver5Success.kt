/*
 * Success callback that sets the current item's recall to "1" and redraws it, ignoring the
 * Boolean.
 */
package com.dalnelor.attachment.chat.conversation

 internal class CreateObserver5Success(
     private val activity: ConversationKFActivity
 ):(Boolean)->Unit {
    override fun invoke(it: Boolean) {
        activity.item!!.recall = "1"
        activity.adaptera.updateMessage(activity.item!!)
    }
}
