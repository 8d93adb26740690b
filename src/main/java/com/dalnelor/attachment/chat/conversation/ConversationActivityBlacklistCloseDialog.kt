/*
 * Closes the given conversation activity when invoked, used as the blacklist dialog's confirm
 * action.
 */
package com.dalnelor.attachment.chat.conversation

import kotlin.jvm.internal.Lambda

class ConversationActivityBlacklistCloseDialog(private val activity: ConversationActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

        activity.finish()
    }
}
