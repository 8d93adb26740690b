/*
 * Resets isJRJZDS to false before calling getJzds on the activity, then closes the bottom menu.
 */
package com.dalnelor.attachment.chat.conversation

import android.view.View

import com.kongzue.dialogx.dialogs.BottomDialog

internal class UnblockClickListener(
    private val activity: ConversationActivity,
    private val dialog: BottomDialog?
) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.isJRJZDS = false
        activity.getJzds()
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
