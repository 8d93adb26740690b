package com.dalnelor.attachment.app.boggomnavigationview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/**
 * The bottom tab bar of the agent's main screen (fragment_main_kf): a BottomNavigationView that
 * always shows every label and does not shift its items.
 */
class BottomNavigationViewEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    init {
        labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        isItemHorizontalTranslationEnabled = false
    }
}
