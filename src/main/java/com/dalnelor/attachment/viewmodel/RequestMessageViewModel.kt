/*
 * Each method starts one request and publishes its ResultState into its own MutableLiveData, which
 * the UI observes for loading, success or error. Calls go through apiServiceim with a JsonObject
 * body, except getDialoId, which uses apiService with a user id. The methods share no state, so
 * call order does not matter.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.app.network.apiServiceim
import com.dalnelor.attachment.bean.HuiHuaBean
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.http.Body

class RequestMessageViewModel : BaseViewModel() {
    var ipAndPortResult = MutableLiveData<ResultState<Boolean>>()
    var chatFlagResult = MutableLiveData<ResultState<Boolean>>()
    var chatCancelResult = MutableLiveData<ResultState<Boolean>>()
    var dialoIdResult = MutableLiveData<ResultState<HuiHuaBean>>()
    fun getIpAndPort(@Body body: JsonObject) {
        // Passing false tells request not to show its loading dialog, so the text after it is not
        // displayed.
        request({ apiServiceim.getIpAndPort(body) }, ipAndPortResult, false, "执行中...")
    }

    fun chatFlag(@Body body: JsonObject) {
        request({ apiServiceim.chatFlag(body) }, chatFlagResult, false, "执行中...")
    }

    fun chatCancel(@Body body: JsonObject) {
        request({ apiServiceim.chatCancel(body) }, chatCancelResult, false, "执行中...")
    }

    var updateMessageMsgIdResult = MutableLiveData<ResultState<Boolean>>()

    /** Tells the IM server the id of a message that was just sent over the socket. */
    fun updateMessageMsgId(msgId: Long) {
        // Unlike the other calls, the body is built here rather than by the caller, and it carries
        // only msgId.
        val body = JsonObject()
        body.addProperty("msgId", msgId)
        request({ apiServiceim.updateMessageMsgId(body) }, updateMessageMsgIdResult, false, "执行中...")
    }

    fun getDialoId(userid: Long) {
        request({ apiService.getDialoId(userid) }, dialoIdResult, false, "讀取中...")
    }
}
