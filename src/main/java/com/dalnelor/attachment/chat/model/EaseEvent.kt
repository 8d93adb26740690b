package com.dalnelor.attachment.chat.model

import java.io.Serializable

/**
 * An event sent over LiveDataBus: the key it was posted under (event) and its kind (type).
 */
class EaseEvent(
    var event: String? = null,
    var type: TYPE? = null,
    var message: String? = null,
    var refresh: Boolean = false
) : Serializable {

    enum class TYPE {
        MESSAGE, GROUP, CONTACT, NOTIFY, CHAT_ROOM
    }

    val isMessageChange: Boolean
        get() = type == TYPE.MESSAGE

    companion object {
        @JvmStatic
        fun create(event: String, type: TYPE): EaseEvent = EaseEvent(event, type)

        @JvmStatic
        fun create(event: String, type: TYPE, refresh: Boolean): EaseEvent =
            EaseEvent(event, type, refresh = refresh)
    }
}
