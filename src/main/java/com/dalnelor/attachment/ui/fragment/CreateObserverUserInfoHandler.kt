/*
 * Stores fetched user info on the fragment, in CacheUtil and in the shared view model. It then
 * publishes the user's current address and coordinates as the location, with a blank district,
 * before calling the fragment's getLocation.
 */
package com.dalnelor.attachment.ui.fragment

import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.bean.LocationBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.util.CacheUtil

internal class CreateObserverUserInfoHandler(private val homeFragment: HomeFragment) : Function1<UserInfo, Unit> {
    override fun invoke(userInfo: UserInfo) {
        homeFragment.userinfo = userInfo
        CacheUtil.setUser(userInfo)


        appViewModel.userInfo.value = userInfo
        val mLocationBean = LocationBean(userInfo.nowAddress, "", userInfo.latitude, userInfo.longitude)
        appViewModel.location.value = (mLocationBean)
        homeFragment.getLocation()
    }

}
