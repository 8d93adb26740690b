package com.dalnelor.attachment.chat.imagepicker.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The picker's check box. A click toggles it and plays the click sound.
 */
class SuperCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    override fun performClick(): Boolean {
        val handled = super.performClick()
        if (!handled) {
            playSoundEffect(android.view.SoundEffectConstants.CLICK)
        }
        return handled
    }
}
