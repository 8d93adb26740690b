/*
 * A single shared click handler that opens the rules description dialog with a callback that
 * ignores dismiss, negative and positive, so nothing follows the dialog's buttons.
 */
package com.dalnelor.attachment.chat.conversation

import android.view.View
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager

object RulesDescriptionClick : (View) -> Unit {

    override fun invoke(v: View) {
        DialogManager.RulesDescriptionDialog(
            object : CommonDialogCallback {
                override fun dismiss() {}
                override fun negative() {}
                override fun positive(content: String?) {}
            }
        )
    }
}
