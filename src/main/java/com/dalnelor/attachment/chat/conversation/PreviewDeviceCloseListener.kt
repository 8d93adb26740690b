/*
 * When the preview dialog closes, refreshes admin info, sets isJRJZDS and calls getJzds, in that
 * order.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.chat.lw.dialog.PreviewDeviceDialog

class PreviewDeviceCloseListener(
    private val activity: ConversationActivity
) : PreviewDeviceDialog.stateListenera {

    override fun closea() {
        activity.getsysUcAdminInfo()
        activity.isJRJZDS = true
        activity.getJzds()
    }
}
