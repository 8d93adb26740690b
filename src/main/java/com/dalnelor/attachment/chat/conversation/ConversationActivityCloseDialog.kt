/*
 * Zero-argument callback that finishes the conversation activity; used as a dialog's confirm
 * action.
 */
package com.dalnelor.attachment.chat.conversation

import kotlin.jvm.internal.Lambda

class ConversationActivityCloseDialog(private val activity: ConversationActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

        activity.finish()
    }
}
