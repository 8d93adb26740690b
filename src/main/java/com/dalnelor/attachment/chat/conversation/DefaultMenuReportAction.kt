/*
 * Reports a message through the activity when invoked, passing either its text or its remote URL
 * together with the message id and sender id.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.db.entity.MessageEntity

/**
 * Holds one message and the activity that files its report; both are fixed at construction.
 */
internal class DefaultMenuReportAction(
    private val message: MessageEntity,
    private val activity: ConversationActivity
) : () -> Unit {
    /**
     * Any type other than "0" or "1" falls through both branches, so no report is submitted.
     */
    override fun invoke() {
        // Type "0" is reported by its text content, type "1" by its remote URL
        if (message.type == "0") {
            val messageText = message.context
            val messageId = message.messageId
            val fromUserId = message.fromUserId
            activity.submitReport(
                messageText,
                messageId,
                fromUserId
            )
        } else if (message.type == "1") {
            val fileUrl = message.remoteUrl
            val messageId = message.messageId
            val fromUserId = message.fromUserId
            activity.submitReport(
                fileUrl.toString(),
                messageId,
                fromUserId
            )
        }
    }
}
