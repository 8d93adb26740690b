/*
 * Calls loveRelieve for the current chat partner from the bottom menu, then closes the menu. The
 * call is skipped when toUserId is null.
 */
package com.dalnelor.attachment.chat.conversation

import android.view.View

import com.kongzue.dialogx.dialogs.BottomDialog

internal class LoveRelieveClickListener(
    private val activity: ConversationActivity,
    private val dialog: BottomDialog?
) : (View) -> Unit {

    override fun invoke(v: View) {
        if (activity.toUserId != null) {
            activity.loveRelieve(activity.toUserId!!)
        }
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
