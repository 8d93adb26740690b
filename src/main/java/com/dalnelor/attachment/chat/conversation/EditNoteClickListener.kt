/*
 * Opens EditNoteActivity for the chat partner from the bottom menu, then closes the menu.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.Intent
import android.view.View

import com.dalnelor.attachment.ui.activity.EditNoteActivity
import com.kongzue.dialogx.dialogs.BottomDialog

internal class EditNoteClickListener(
    private val activity: ConversationActivity,
    private val dialog: BottomDialog?
) : (View) -> Unit {

    override fun invoke(v: View) {
        val intent: Intent =
            Intent(activity, EditNoteActivity::class.java)
        // This extra may be null. The result returns to the activity with editNoteResult as the
        // request code.
        intent.putExtra("userinfo", activity.userinfo)
        activity.startActivityForResult(intent, activity.editNoteResult)
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
