/*
 * Error callback for the user info request that only writes the message to the debug log and shows
 * nothing.
 */
package com.dalnelor.attachment.ui.fragment

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class CreateObserverUserInfoError(private val homeFragment: HomeFragment) : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) {
        LogUtils.debugInfo(homeFragment.TAG, exception.errorMsg)
    }
}
