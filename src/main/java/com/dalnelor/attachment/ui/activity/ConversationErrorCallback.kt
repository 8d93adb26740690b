/*
 * Reports an AppException by writing its error message to the debug log under MainActivity's TAG;
 * nothing else happens.
 */
package com.dalnelor.attachment.ui.activity

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.util.LogUtils

internal class ConversationErrorCallback(private val activity: MainActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo(activity.TAG, it.errorMsg)
    }

}
