/*
 * Caches the received UserInfo, publishes it through appViewModel.userInfo, then posts
 * YKEventBean(403); updating first lets subscribers to that event read the new user.
 */
package com.dalnelor.attachment.ui.activity

import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.util.CacheUtil
import org.greenrobot.eventbus.EventBus

internal object UserInfoSuccessCallback : (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
        CacheUtil.setUser(it)
        appViewModel.userInfo.value = it
        EventBus.getDefault().post(YKEventBean(403))
    }
}
