/*
 * Handles a tap on the block entry of a conversation's bottom menu. It shows a confirmation whose
 * block action calls ucShieldAdd with the chat partner's userId, or shows an error string when no
 * userId is known.
 */
package com.dalnelor.attachment.chat.conversation

import android.view.View

import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.ext.showMessage
import com.kongzue.dialogx.dialogs.BottomDialog

internal class BlockClickListener(
    private val activity: ConversationActivity,
    private val dialog: BottomDialog?
) : (View) -> Unit {

    override fun invoke(v: View) {
        (activity).showMessage("拉黑後將不會收到對方發來的消息\n是否選擇",
            "提示",
            "拉黑",
            {activity.userinfo?.userId?.let { it1 ->
                activity.ucShieldAdd(it1)
            } ?: activity.showMessage(
                activity.getString(
                    R.string.base_no_being_shield_person_info_error
                )
            )
            },
            "取消",
            {})
        // The menu closes as soon as the confirmation appears, without waiting for the user's
        // choice.
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
