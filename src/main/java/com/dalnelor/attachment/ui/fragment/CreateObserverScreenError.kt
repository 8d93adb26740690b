/*
 * Error callback that writes the exception's message to the debug log under the fragment's tag and
 * shows the same message as a long toast.
 */
package com.dalnelor.attachment.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class CreateObserverScreenError(private val homeFragment: HomeFragment) : Function1<AppException, Unit> {

    override fun invoke(exception: AppException) {
        LogUtils.debugInfo(homeFragment.TAG, exception.errorMsg)

        ToastUtils.showLong(exception.errorMsg)
    }

}
