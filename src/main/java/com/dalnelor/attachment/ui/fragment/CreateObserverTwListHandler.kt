/*
 * Handles a loaded area list. When the fragment's isSelect is 0, it uploads the coordinates of the
 * first child of the first area for the current user. Otherwise it opens the area selection
 * dialog, and CreateObserverAreaCallback handles the choice.
 */
package com.dalnelor.attachment.ui.fragment

import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.bean.TwListBean
import com.dalnelor.attachment.dialog.DialogManager

internal class CreateObserverTwListHandler(private val homeFragment: HomeFragment) : Function1<TwListBean, Unit> {
    override fun invoke(twList: TwListBean) {
        if (homeFragment.isSelect == 0) {
            //上传列表第一个地区的经纬度
            val userId = appViewModel.userInfo.value?.userId
            if (userId != null) {
                // Indexing with [0] throws if the list, or the first entry's children, is empty.
                homeFragment.updateLongitudeLatitude(
                    userId,
                    twList[0].children[0].latitude,
                    twList[0].children[0].longitude
                )
            }
        } else {//自定义地区
            DialogManager.selectAreaDialog(
                "自定義地區選擇",
                "選擇自己想定位到的位置",
                twList,
                CreateObserverAreaCallback(homeFragment)
            )
        }
    }
}
