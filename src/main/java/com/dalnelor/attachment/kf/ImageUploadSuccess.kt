/*
 * After an upload, copies the first result's thumbnail path, full-size path, width and height onto
 * the activity's pending item. It then shows the item in the list and hands it to chatCustomer.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import com.dalnelor.attachment.bean.ImUpLoadBean

internal class ImageUploadSuccess(
    private val kfActivity: ConversationKFActivity
) : (List<ImUpLoadBean>) -> Unit {
    override fun invoke(it: List<ImUpLoadBean>) {
        // With an empty result list nothing runs, so the item is neither displayed nor passed on.
        if (it.isNotEmpty()) {
            kfActivity.item!!.thumbnailUrl = it[0].minPath
            kfActivity.item!!.remoteUrl = it[0].maxPath
            kfActivity.item!!.imageWidth = it[0].wide
            kfActivity.item!!.imageHeight = it[0].height

            // isXZImg chooses between adding the item as a new row and updating a row the adapter
            // already holds.
            if (kfActivity.isXZImg) {
                kfActivity.adaptera.addNewMessage(kfActivity.item!!)
            } else {
                kfActivity.adaptera.updateMessage(kfActivity.item!!)
            }
            kfActivity.chatCustomer(kfActivity.item!!)
        }
    }
}
