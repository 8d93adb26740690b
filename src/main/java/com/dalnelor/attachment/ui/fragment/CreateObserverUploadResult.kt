/*
 * After a coordinate upload, logs success and shows a non-cancelable message whose confirm runs
 * CreateObserverLocationCallback. The success flag itself is never checked.
 */
package com.dalnelor.attachment.ui.fragment

import com.dalnelor.attachment.app.ext.showMessage
import me.hgj.jetpackmvvm.util.LogUtils

internal class CreateObserverUploadResult(private val homeFragment: HomeFragment) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        LogUtils.debugInfo(homeFragment.TAG, "上传经纬度成功")

        homeFragment.showMessage(
            message = "位置已更新",
            confirmCall = CreateObserverLocationCallback(homeFragment),
            cancelable = false
        )
    }

}
