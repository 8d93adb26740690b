/*
 * Opens JbActivity from the bottom menu, passing the chat partner's userId under the "userid"
 * extra, then closes the menu.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.Intent
import android.view.View

import com.dalnelor.attachment.ui.activity.JbActivity
import com.kongzue.dialogx.dialogs.BottomDialog

internal class ReportClickListener(
    private val activity: ConversationActivity,
    private val dialog: BottomDialog?
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Without userinfo nothing starts, but the menu is still dismissed below.
        if (activity.userinfo != null) {
            val intent: Intent =
                Intent(activity, JbActivity::class.java)
            intent.putExtra("userid", activity.userinfo?.userId)
            activity.startActivity(intent)
        }
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
