/*
 * Handles the result of the area selection dialog: stores the chosen parent and child items on the
 * HomeFragment, then, for a signed-in user, uploads the coordinates of the most specific choice
 * through updateLongitudeLatitude. Dismiss and cancel do nothing.
 */
package com.dalnelor.attachment.ui.fragment

import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.bean.TwListBeanItem
import com.dalnelor.attachment.dialog.AreaDialogCallback

class CreateObserverAreaCallback(private val homeFragment: HomeFragment): AreaDialogCallback {
    override fun dismiss() {

    }

    override fun negative() {

    }

    override fun positive(pItem: TwListBeanItem?, item: TwListBeanItem?) {
        homeFragment.pItem = pItem
        homeFragment.item = item

        val userId = appViewModel.userInfo.value?.userId
        // The items are stored above even when there is no user id above zero; only the upload is
        // skipped.
        if (userId != null && userId > 0) {
            if (pItem == null) return
            // With no child chosen, the parent's coordinates are sent; a null parent sends
            // nothing.
            if (item == null) {
                homeFragment.updateLongitudeLatitude(
                    userId,
                    pItem.latitude,
                    pItem.longitude
                )
            } else {
                homeFragment.updateLongitudeLatitude(
                    userId,
                    item.latitude,
                    item.longitude
                )
            }
        }
    }
}
