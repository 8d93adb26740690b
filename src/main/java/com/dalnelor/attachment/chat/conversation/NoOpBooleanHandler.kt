/*
 * Singleton Boolean callback that does nothing, for results needing no handling.
 */
package com.dalnelor.attachment.chat.conversation

object NoOpBooleanHandler : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
    }
}
