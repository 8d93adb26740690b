/*
 * Login success callback. It stores the returned websocket URL and account id in Constants, builds
 * a NettyLoginBean with type "0", and serialises that bean to JSON as the websocket message. It
 * then posts a WebMessageEvent on the default EventBus.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.bean.LoginBean
import com.dalnelor.attachment.bean.NettyLoginBean
import com.alibaba.fastjson.JSON
import com.dalnelor.attachment.websocket.WebMessageEvent
import org.greenrobot.eventbus.EventBus

internal class LoginSucceeded(private val activity: ConversationGroupActivity) :
    (LoginBean) -> Unit {

    override fun invoke(it: LoginBean) {
        Log.e("TAG", "**走接口回调**")
        Constants.websocket_url = it.url
        activity!!.accountId = it.accountId
        var bean = NettyLoginBean()
        bean.accountId = activity!!.accountId
        // userinfoa is nullable, so a missing user gives the string "null" for both ids.
        bean.id = activity!!.userinfoa?.userId.toString()
        bean.type = "0"
        Constants.websocket_msg = JSON.toJSONString(bean)
        Constants.websocket_accountId = activity!!.accountId
        Constants.websocket_id = activity!!.userinfoa?.userId.toString()

        EventBus.getDefault().post(WebMessageEvent(4, "onError："))
    }

}
