/*
 * Success callback for an image upload. It copies the first result's thumbnail path, full-size
 * path and dimensions into the current item, shows the item in the list and then sends it through
 * chatCustomer.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.ImUpLoadBean

internal class ImagesUploaded(private val activity: ConversationGroupActivity) :
    (MutableList<ImUpLoadBean>) -> Unit {

    override fun invoke(it: MutableList<ImUpLoadBean>) {
        // An empty result list leaves the item unchanged and sends nothing.
        if (it.isNotEmpty()) {
            activity.item!!.thumbnailUrl = it[0].minPath
            activity.item!!.remoteUrl = it[0].maxPath
            activity.item!!.imageWidth = it[0].wide
            activity.item!!.imageHeight = it[0].height
            // When isXZImg is set the item is added as a new row; otherwise the existing row is
            // updated.
            if (activity.isXZImg) {
                activity.adaptera.addNewMessage(activity.item!!)
            } else {
                activity.adaptera.updateMessage(activity.item!!)
            }

            activity.chatCustomer(activity.item!!)
        }

    }
}
