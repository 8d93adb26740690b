/*
 * Reports an AppException by writing its error message to the debug log under MainActivity's TAG,
 * nothing more.
 */
package com.dalnelor.attachment.ui.activity

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class TjjzErrorCallback(private val activity: MainActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
    }
}
