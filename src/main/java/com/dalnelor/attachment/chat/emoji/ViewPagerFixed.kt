package com.dalnelor.attachment.chat.emoji

import android.content.Context
import android.util.AttributeSet

/**
 * The same pager as chat.widget.ViewPagerFixed, under the name the emoji and image-preview
 * layouts use.
 */
class ViewPagerFixed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.dalnelor.attachment.chat.widget.ViewPagerFixed(context, attrs)
