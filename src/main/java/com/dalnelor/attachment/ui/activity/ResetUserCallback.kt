/*
 * Ignores its Boolean result, then reloads user info, blanks the cached DD entry and empties
 * networkHandler's entire queue.
 */
package com.dalnelor.attachment.ui.activity

import com.dalnelor.attachment.util.CacheUtil

internal class ResetUserCallback(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.getUserInfo()
        CacheUtil.setDD("")
        MainActivity.networkHandler?.removeCallbacksAndMessages(null)
    }
}
