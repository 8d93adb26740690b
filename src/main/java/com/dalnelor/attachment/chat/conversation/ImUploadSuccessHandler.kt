/*
 * On a successful upload, copies the first result's thumbnail URL, full URL and size onto the
 * pending message in activity.item. It then shows or refreshes that message and calls
 * ucMsgLimPromotion.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.ImUpLoadBean
import com.dalnelor.attachment.db.entity.MessageEntity

class ImUploadSuccessHandler(
    private val activity: ConversationActivity
) : (List<ImUpLoadBean>) -> Unit {

    override fun invoke(images: List<ImUpLoadBean>) {
        // An empty list leaves the message untouched and skips ucMsgLimPromotion; when several
        // results come back, only index 0 is read.
        if (images.isNotEmpty()) {
            activity.item!!.thumbnailUrl = images[0].minPath
            activity.item!!.remoteUrl = images[0].maxPath
            activity.item!!.imageWidth = images[0].wide
            activity.item!!.imageHeight = images[0].height
            // isXZImg chooses between inserting the message as new and refreshing an entry the
            // adapter already holds.
            if (activity.isXZImg) {
                activity.adaptera.addNewMessage(activity.item!!)
            } else {
                activity.adaptera.updateMessage(activity.item!!)
            }
            activity.ucMsgLimPromotion()
        }
    }
}
