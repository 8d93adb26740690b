package com.dalnelor.attachment.chat.message

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row container of one message bubble (portrait, name, content, status).
 */
class MessageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
