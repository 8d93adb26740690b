/*
 * Touch listener that consumes every touch event by always returning true.
 */
package com.dalnelor.attachment.ui.fragment

import android.view.MotionEvent
import android.view.View

class DrawerTouchListener18 : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }
}
