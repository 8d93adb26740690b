package com.dalnelor.attachment.dialog

import com.dalnelor.attachment.bean.TwListBeanItem

/**
 * Result of the area dialog: the chosen area and its sub-area.
 */
interface AreaDialogCallback {
    fun positive(pItem: TwListBeanItem?, item: TwListBeanItem?)

    fun negative()

    fun dismiss()
}
