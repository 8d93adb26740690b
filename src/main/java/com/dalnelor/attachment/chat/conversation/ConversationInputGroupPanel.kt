/*
 * Keeps all of ConversationInputPanel's behaviour and changes only the LiveDataBus key that
 * sendText posts to.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.Context
import android.util.AttributeSet

/**
 * The input bar of the group chat; sends on "sentGroupMessageText".
 */
class ConversationInputGroupPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConversationInputPanel(context, attrs, defStyleAttr) {

    /**
     * Re-declared here so listeners can be typed by this class; it adds no methods.
     */
    interface OnConversationInputPanelStateChangeListener :
        ConversationInputPanel.OnConversationInputPanelStateChangeListener

    override val sendKey: String = "sentGroupMessageText"
}
