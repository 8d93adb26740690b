/*
 * Shows an AppException's error message as a short toast and also writes it to the debug log under
 * MainActivity's TAG.
 */
package com.dalnelor.attachment.ui.activity

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class UserInfoErrorCallback(private val activity: MainActivity) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        ToastUtils.showShort(it.errorMsg)
    }
}
