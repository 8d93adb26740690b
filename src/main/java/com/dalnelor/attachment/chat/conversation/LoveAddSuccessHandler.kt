/*
 * After a successful add, logs it and calls loveBind with toUserId; the Boolean value is not
 * checked.
 */
package com.dalnelor.attachment.chat.conversation

import me.hgj.jetpackmvvm.util.LogUtils

class LoveAddSuccessHandler(private val activity: ConversationActivity) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        LogUtils.debugInfo(activity.TAG, "添加信用成功")
        activity.loveBind(activity.toUserId)
    }
}
