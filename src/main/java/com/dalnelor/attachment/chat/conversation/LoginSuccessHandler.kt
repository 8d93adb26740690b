/*
 * Copies the login reply's websocket URL and account id into the shared Constants. It then builds
 * the websocket login message as JSON from the account and user ids. Finally it posts a
 * WebMessageEvent with code 4 on the default EventBus.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.bean.LoginBean
import com.dalnelor.attachment.bean.NettyLoginBean
import com.dalnelor.attachment.websocket.WebMessageEvent
import com.alibaba.fastjson.JSON
import org.greenrobot.eventbus.EventBus

internal class LoginSuccessHandler(private val activity: ConversationActivity) : (LoginBean) -> Unit {
    override fun invoke(it: LoginBean) {
        Log.e("TAG", "**走接口回调**")
        Constants.websocket_url = it.url
        activity.accountId = (it.accountId)

        var bean = NettyLoginBean()
        bean.setAccountId(activity.accountId)
        // If userinfoa is null the safe call yields null, and toString turns it into the text
        // "null".
        bean.setId(activity.userinfoa?.userId.toString())
        bean.setType("0")
        Constants.websocket_msg = (JSON.toJSONString(bean))

        Constants.websocket_accountId = (activity.accountId)
        Constants.websocket_id = activity.userinfoa?.userId.toString()

        EventBus.getDefault().post(WebMessageEvent(4, "onError："))
    }
}
