/*
 * Success callback for a login request. It stores the returned socket URL and account id in the
 * shared Constants and builds a NettyLoginBean of type "0" with the user id. It stores that bean
 * as JSON text, then posts a WebMessageEvent on the default EventBus.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.bean.LoginBean
import com.dalnelor.attachment.bean.NettyLoginBean
import com.dalnelor.attachment.websocket.WebMessageEvent
import com.alibaba.fastjson.JSON
import org.greenrobot.eventbus.EventBus

 internal class CreateObserver2Success(
     private val activity: ConversationKFActivity,
 ): (LoginBean)->Unit {
    override fun invoke(it: LoginBean) {
        Log.e("TAG", "**走接口回调**")
        Constants.websocket_url = it.url
        activity.accountId = it.accountId
        val bean = NettyLoginBean()
        bean.accountId = activity.accountId
        bean.id = activity.userinfoa?.userId.toString()
        bean.type = "0"
        Constants.websocket_msg = JSON.toJSONString(bean)
        Constants.websocket_accountId = activity.accountId
        Constants.websocket_id = activity.userinfoa?.userId.toString()
        // Posted last, so any subscriber that reads the Constants values finds them already filled
        // in.
        EventBus.getDefault().post(WebMessageEvent(4, "onError："))
    }
}
