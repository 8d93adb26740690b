/*
 * Ignores the Boolean result and writes a fixed message reporting coordinate upload success to the
 * debug log.
 */
package com.dalnelor.attachment.ui.activity

import me.hgj.jetpackmvvm.util.LogUtils

internal class UploadSuccessCallback(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        LogUtils.debugInfo(activity.TAG, "上传经纬度成功")
    }
}
