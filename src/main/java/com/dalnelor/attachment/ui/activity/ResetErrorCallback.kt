/*
 * Reports an AppException by logging its error message at debug level under MainActivity's TAG,
 * nothing more.
 */
package com.dalnelor.attachment.ui.activity

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class ResetErrorCallback(private val activity: MainActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
    }

}
