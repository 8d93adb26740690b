package com.dalnelor.attachment.kf

import me.hgj.jetpackmvvm.util.LogUtils

internal class RecallError(
    private val kfActivity: KFConversationKFActivity
) : (me.hgj.jetpackmvvm.network.AppException) -> Unit {
    /**
     * Only logs. The item keeps its previous recall value.
     */
    override fun invoke(it: me.hgj.jetpackmvvm.network.AppException) {
        LogUtils.debugInfo(kfActivity.TAG, it.errorMsg)
    }
}
