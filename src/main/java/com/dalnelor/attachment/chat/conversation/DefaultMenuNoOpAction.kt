/*
 * Menu action callable whose invocation deliberately does nothing, for entries needing no
 * behavior.
 */
package com.dalnelor.attachment.chat.conversation

internal object DefaultMenuNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
