/*
 * Applies a login result: saves its URL and account ID to Constants and MainActivity, serialises a
 * type "0" NettyLoginBean to JSON as the websocket message, then drives the socket client setup.
 */
package com.dalnelor.attachment.ui.activity

import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.bean.LoginBean
import com.dalnelor.attachment.bean.NettyLoginBean
import com.alibaba.fastjson.JSON

internal class LoginSuccessCallback(private val activity: MainActivity) : (LoginBean) -> Unit {
    override fun invoke(it: LoginBean) {
        android.util.Log.e("TAG","**走接口回调**")

        Constants.websocket_url = it.url
        activity.accountId = it.accountId

        val bean = NettyLoginBean()
        bean.setAccountId(activity.accountId)
        // If userinfo is null, the safe call yields null and toString() gives the text "null";
        // websocket_id below gets the same value.
        bean.setId(activity.userinfo?.userId.toString())
        bean.setType("0")
        Constants.websocket_msg = JSON.toJSONString(bean)
        Constants.websocket_accountId = activity.accountId
        Constants.websocket_id = activity.userinfo?.userId.toString()

        // With count at 0, the first call binds the service and registers the receiver, raising
        // count to 1; later calls then take the init branch, since count stays 1.
        if (activity.count == 1) {
            activity.jWebSClientService!!.initSocketClient()
        } else {
            activity.count = activity.count + 1
            activity.bindService()
            activity.doRegisterReceiver()
        }
    }
}
