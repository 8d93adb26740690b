package com.dalnelor.attachment.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnelor.attachment.livedatas.LiveDataBus

/**
 * Gives the conversation screens the message-change bus ("message_add", "message_shou_dao", ...).
 */
class MessageViewModel : ViewModel() {
    val messageChange: LiveDataBus
        get() = LiveDataBus.get()
}
