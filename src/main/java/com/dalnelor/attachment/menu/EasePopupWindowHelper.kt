/*
 * initMenu has to come first: it stores the context, replaces the popup and clears the items, and
 * both setDefaultMenus and show return early without it. The helper keeps the items, the listeners
 * and the outside-touch flag itself. show hands all of them to the popup each time, so changes
 * made between shows take effect on the next show. After measuring the popup, show places it over
 * or under the anchor and picks the arrow to match.
 */
package com.dalnelor.attachment.menu

import android.content.Context
import android.view.View
import com.dalnelor.attachment.R

/**
 * Builds and shows the long-press message menu: the default items (copy, delete, recall,
 * translate, re-translate, hide, report), their visibility, and where the popup goes.
 */
class EasePopupWindowHelper {

    private var context: Context? = null
    private var pMenu: EasePopupWindow? = null
    private val menuItems = ArrayList<MenuItemBean>()
    private var itemClickListener: EasePopupWindow.OnPopupWindowItemClickListener? = null
    private var dismissListener: EasePopupWindow.OnPopupWindowDismissListener? = null
    private var outsideTouchable = true

    fun initMenu(context: Context) {
        this.context = context
        // The previous popup is dismissed before it is replaced, so no earlier menu is left on
        // screen.
        pMenu?.dismiss()
        pMenu = EasePopupWindow(context, true)
        menuItems.clear()
    }

    fun setDefaultMenus() {
        // Without a context from initMenu, no default items are added.
        val ctx = context ?: return
        menuItems.clear()
        addItemMenu(MENU_GROUP, R.id.action_chat_copy, 1, ctx.getString(R.string.action_copy))
        addItemMenu(MENU_GROUP, R.id.action_chat_delete, 2, ctx.getString(R.string.action_delete))
        addItemMenu(MENU_GROUP, R.id.action_chat_recall, 3, ctx.getString(R.string.action_recall))
        addItemMenu(MENU_GROUP, R.id.action_chat_translate, 4, ctx.getString(R.string.action_translate))
        addItemMenu(MENU_GROUP, R.id.action_chat_reTranslate, 5, ctx.getString(R.string.action_reTranslate))
        addItemMenu(MENU_GROUP, R.id.action_chat_hide, 6, ctx.getString(R.string.action_hide))
        addItemMenu(MENU_GROUP, R.id.action_chat_report, 7, ctx.getString(R.string.action_report))
    }

    fun addItemMenu(item: MenuItemBean) {
        // Adding an id that is already there replaces the old entry. Its place in the grid still
        // follows its order, because setData sorts by order.
        menuItems.removeAll { it.itemId == item.itemId }
        menuItems.add(item)
    }

    fun addItemMenu(groupId: Int, itemId: Int, order: Int, title: String?) {
        addItemMenu(MenuItemBean(groupId, itemId, order, title))
    }

    /**
     * This throws NoSuchElementException when no item has the id, for example when called before
     * setDefaultMenus.
     */
    fun findItem(id: Int): MenuItemBean = menuItems.first { it.itemId == id }

    /**
     * This sets the visibility of every item with the id and returns nothing.
     */
    fun findItemVisible(id: Int, visible: Boolean) {
        for (item in menuItems) {
            if (item.itemId == id) {
                item.isVisible = visible
            }
        }
    }

    fun setOutsideTouchable(touchable: Boolean) {
        outsideTouchable = touchable
    }

    fun setOnPopupMenuItemClickListener(listener: EasePopupWindow.OnPopupWindowItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnPopupMenuDismissListener(listener: EasePopupWindow.OnPopupWindowDismissListener?) {
        dismissListener = listener
    }

    fun dismiss() {
        pMenu?.dismiss()
    }

    fun isShowing(): Boolean = pMenu?.isShowing == true

    /**
     * Shows the menu above the pressed message, or below it when there is no room above.
     * Nothing shows when every item is hidden.
     */
    fun show(parent: View?, anchor: View) {
        val menu = pMenu ?: return
        if (parent == null) return
        // When every item is hidden, show returns without opening an empty popup.
        if (menuItems.none { it.isVisible }) return
        menu.setData(menuItems)
        menu.isOutsideTouchable = outsideTouchable
        menu.setOnPopupWindowItemClickListener(itemClickListener)
        menu.setOnPopupWindowDismissListener(dismissListener)

        val content = menu.contentView
        // UNSPECIFIED specs give the content its natural size, so the position can be worked out
        // before the window is shown.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val menuWidth = content.measuredWidth
        val menuHeight = content.measuredHeight
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val parentLocation = IntArray(2)
        parent.getLocationOnScreen(parentLocation)
        // Example: anchor left 100 and width 200, menu width 150: 100 + 100 - 75 = 125, so the
        // menu is centred on the anchor. A result below 0 becomes 0.
        val x = (location[0] + anchor.width / 2 - menuWidth / 2).coerceAtLeast(0)
        // Example: anchor top 500, menu height 300, parent top 100: 200 >= 100, so the menu goes
        // above at y 200 and the arrow points down. With an anchor top of 300, 0 < 100, so the
        // menu goes below the anchor's bottom edge.
        val above = location[1] - menuHeight >= parentLocation[1]
        menu.setArrowDown(above)
        val y = if (above) location[1] - menuHeight else location[1] + anchor.height
        menu.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
    }

    companion object {
        private const val MENU_GROUP = 0
    }
}
