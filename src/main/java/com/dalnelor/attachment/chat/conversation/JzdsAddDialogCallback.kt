/*
 * Confirming forwards the chosen type and jzds values to loveTotalCz. Declining opens kfczDialog
 * with the same bean.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.JzdsBean
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.dialog.LoveAddJzdsDialogCallback

class JzdsAddDialogCallback(
    private val activity: ConversationActivity,
    private val jzdsBean: JzdsBean
) : LoveAddJzdsDialogCallback {

    override fun dismiss() {
    }

    override fun positive(type: String, jzds: String) {
        // When toUserId is null, nothing is sent.
        activity.toUserId?.let { activity.loveTotalCz(it, type, jzds) }
    }

    override fun negative() {
        // The follow-up dialog gets a callback whose buttons take no visible action.
        DialogManager.kfczDialog(jzdsBean, EmptyUserInfoDialogCallback())
    }
}
