/*
 * Writes an AppException's error message to two logs: LogUtils debug output under the activity's
 * TAG, then Android's error log.
 */
package com.dalnelor.attachment.ui.activity

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class LoginErrorCallback(private val activity: MainActivity) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
        android.util.Log.e("TAG","**数据错误**" + it.errorMsg)
    }
}
