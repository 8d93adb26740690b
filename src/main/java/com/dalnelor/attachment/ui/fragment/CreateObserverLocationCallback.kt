/*
 * Runs when the user confirms the "location updated" message. It publishes the area stored on the
 * fragment as the shared location, then refreshes the nearby and online lists and reloads the
 * fragment's location and user info. It reads the pItem and item that CreateObserverAreaCallback
 * stored.
 */
package com.dalnelor.attachment.ui.fragment

import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.bean.LocationBean

internal class CreateObserverLocationCallback(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // With no parent stored, the shared location is left as it was, but the refresh steps
        // below still run.
        if (homeFragment.pItem != null) {
            // With only a parent, the district name is blank and the parent's coordinates are
            // used. With a child, both names are used along with the child's coordinates.
            if (homeFragment.item == null) {
                val locationBean = LocationBean(
                    homeFragment.pItem?.name ?: "",
                    "",
                    homeFragment.pItem?.latitude ?: "",
                    homeFragment.pItem?.longitude ?: ""
                )
                appViewModel.location.value = locationBean
            } else {
                val locationBean = LocationBean(
                    homeFragment.pItem?.name ?: "",
                    homeFragment.item?.name ?: "",
                    homeFragment.item?.latitude ?: "",
                    homeFragment.item?.longitude ?: ""
                )
                appViewModel.location.value = locationBean
            }
        }


        //刷新两个列表，重新获取当前用户地区
        appViewModel.isSelect.value = 1
        homeFragment.mNearbyFragment.onRefresh()
        homeFragment.mOnlineFragment.onRefresh()
        homeFragment.getLocation()
        homeFragment.getUserInfo()
    }
}
