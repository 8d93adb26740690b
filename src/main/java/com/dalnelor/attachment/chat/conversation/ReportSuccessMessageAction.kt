/*
 * Singleton no-argument action that does nothing, used as a message's positive button.
 */
package com.dalnelor.attachment.chat.conversation

object ReportSuccessMessageAction : () -> Unit {

    override fun invoke() {
    }
}
