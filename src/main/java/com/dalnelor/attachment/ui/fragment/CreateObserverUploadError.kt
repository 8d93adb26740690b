/*
 * Error callback for the coordinate upload that only logs the message under the fragment's tag; no
 * toast is shown.
 */
package com.dalnelor.attachment.ui.fragment

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class CreateObserverUploadError(private val homeFragment: HomeFragment) : Function1<AppException, Unit> {

    override fun invoke(exception: AppException) {
        LogUtils.debugInfo(homeFragment.TAG, exception.errorMsg)
    }

}
