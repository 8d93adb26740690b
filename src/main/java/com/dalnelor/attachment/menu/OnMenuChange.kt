package com.dalnelor.attachment.menu

import android.view.View
import android.widget.PopupWindow
import com.dalnelor.attachment.db.entity.MessageEntity

/**
 * Hooks into the message menu: before it shows, on a click (true = handled here) and when it
 * closes. This one changes nothing, so the screen's own handling runs.
 */
open class OnMenuChange {

    open fun onPreMenu(helper: EasePopupWindowHelper?, message: MessageEntity?, v: View?) {}

    open fun onMenuItemClick(item: MenuItemBean?, message: MessageEntity?): Boolean = false

    open fun onDismiss(menu: PopupWindow?) {}
}
