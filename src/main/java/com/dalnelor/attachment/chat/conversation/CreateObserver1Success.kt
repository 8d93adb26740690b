/*
 * Success callback for an image upload. It copies the first returned entry's thumbnail path, full
 * path and size onto the activity's current item, shows that item in the adapter, then passes it
 * to chatCustomer.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.ImUpLoadBean

 internal class CreateObserver1Success(
     private val activity: ConversationKFActivity
 ): (List<ImUpLoadBean>)->Unit {
    override fun invoke(it: List<ImUpLoadBean>) {
        // An empty result leaves the item untouched, so nothing is shown or sent.
        if (it.isNotEmpty()){

            activity.item!!.thumbnailUrl = it[0].minPath
            activity.item!!.remoteUrl = it[0].maxPath
            activity.item!!.imageWidth = it[0].wide
            activity.item!!.imageHeight = it[0].height
            // When isXZImg is set the item becomes a new row; otherwise its existing row is
            // redrawn.
            if (activity.isXZImg) {
                activity.adaptera.addNewMessage(activity.item!!)
            } else {
                activity.adaptera.updateMessage(activity.item!!)
            }
            activity.chatCustomer(activity.item!!)



        }
    }
}
