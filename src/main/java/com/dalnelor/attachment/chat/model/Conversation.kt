package com.dalnelor.attachment.chat.model

import java.io.Serializable

/**
 * What a conversation screen talks to: a single user or a group, and the target id.
 */
class Conversation(
    var type: ConversationType,
    var target: String
) : Serializable {

    enum class ConversationType {
        Single, Group, Channel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Conversation) return false
        return type == other.type && target == other.target
    }

    override fun hashCode(): Int = 31 * type.hashCode() + target.hashCode()
}
