/*
 * Loads chat data for the UI: a group's member list, a group dialog ID and a list of sensitive
 * words. Each method passes one apiService call to request, which posts the outcome as a
 * ResultState into the matching LiveData field. The calls share no state and need no set order.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.bean.GroupBean
import com.dalnelor.attachment.bean.UserInfo
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.http.Body

class RequestChatViewModel : BaseViewModel() {

    var getGroupUserInfoResult = MutableLiveData<ResultState<List<UserInfo>>>()
    var getGroupDialoIdResult = MutableLiveData<ResultState<GroupBean>>()
    var getSensitiveWordListResult = MutableLiveData<ResultState<List<String>>>()

    /**
     * 获取房间用户列表
     */
    fun groupList(@Body body: JsonObject) {
        // Passing false asks request for no loading dialog, so the message text beside it is not
        // shown; the member list arrives in getGroupUserInfoResult.
        request({ apiService.groupList(body) }, getGroupUserInfoResult, false, "执行中...")
    }

    /**
     * 获取群聊对话 ID
     */
    fun getGroupDialoId() {
        request({ apiService.getGroupDialoId() }, getGroupDialoIdResult, false, "执行中...")
    }

    /**
     * 获取敏感词
     */
    fun getSensitiveWordList(@Body body: JsonObject) {
        request({ apiService.getSensitiveWordList(body) }, getSensitiveWordListResult, false, "执行中...")
    }

}
