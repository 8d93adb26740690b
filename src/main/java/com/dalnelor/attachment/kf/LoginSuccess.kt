/*
 * Turns a login response into the shared Constants used for the websocket. It stores the URL, the
 * accountId and the user id, and sets the message to a fastjson-serialised NettyLoginBean with
 * type "0".
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import android.util.Log
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.bean.LoginBean
import com.dalnelor.attachment.bean.NettyLoginBean
import com.dalnelor.attachment.websocket.WebMessageEvent
import com.alibaba.fastjson.JSON
import org.greenrobot.eventbus.EventBus

internal class LoginSuccess(
    private val kfActivity: ConversationKFActivity
) : (LoginBean) -> Unit {
    override fun invoke(it: LoginBean) {
        Log.e("TAG", "**走接口回调**")
        Constants.websocket_url = it.url
        kfActivity.accountId = it.accountId
        val nettyLoginBean = NettyLoginBean()
        nettyLoginBean.accountId = kfActivity.accountId
        // When userinfoa is null, Kotlin's toString on a null receiver yields the text "null", and
        // that text becomes the id.
        nettyLoginBean.id = kfActivity.userinfoa?.userId.toString()
        nettyLoginBean.type = "0"
        Constants.websocket_msg = JSON.toJSONString(nettyLoginBean)
        Constants.websocket_accountId = kfActivity.accountId
        Constants.websocket_id = kfActivity.userinfoa?.userId.toString()

        // The event is posted only after every Constants field above has been written, so a
        // handler that reads them during delivery sees this login's values.
        EventBus.getDefault().post(WebMessageEvent(4, "onError："))
    }
}
