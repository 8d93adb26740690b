/*
 * Opens UserInfoActivity from the bottom menu, passing the chat partner's userId under the
 * "userid" extra, then closes the menu.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.Intent
import android.view.View

import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.kongzue.dialogx.dialogs.BottomDialog

internal class ViewUserInfoClickListener(
    private val activity: ConversationActivity,
    private val dialog: BottomDialog?
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Without userinfo no screen opens, but the menu is still dismissed.
        if (activity.userinfo != null) {
            val intent: Intent =
                Intent(activity, UserInfoActivity::class.java)
            intent.putExtra("userid", activity.userinfo?.userId)
            activity.startActivity(intent)
        }
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
