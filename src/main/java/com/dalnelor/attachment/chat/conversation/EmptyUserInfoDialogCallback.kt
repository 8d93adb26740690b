/*
 * Provides a dialog callback whose dismiss and negative do nothing and whose positive only reads
 * the current user info from the shared app view model.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.dialog.CommonDialogCallback

class EmptyUserInfoDialogCallback : CommonDialogCallback {

    override fun positive(text: String?) {
        val userInfo = appViewModel.userInfo.value
    }

    override fun dismiss() {
    }

    override fun negative() {
    }
}
