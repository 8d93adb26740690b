/*
 * Success callback for the recall flag that ignores its result.
 */
package com.dalnelor.attachment.chat.conversation

internal object RecallFlagChanged : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
