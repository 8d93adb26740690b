/*
 * Two requests post their ResultState into separate LiveData fields: one fetches a list of
 * NoticeMarkBean, and the other submits an edit and reports a Boolean. Both pass the caller's
 * JsonObject straight to apiService.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.bean.NoticeMarkBean
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestNoticeMarkDataViewModel : BaseViewModel() {
    //获公告提示消息
    var ucMsgRemindListResult = MutableLiveData<ResultState<List<NoticeMarkBean>>>()
    var ucMsgRemindeditResult = MutableLiveData<ResultState<Boolean>>()
    fun getucMsgRemindListData(body: JsonObject) {
        request(
            { apiService.ucMsgRemindList(body) },
            ucMsgRemindListResult,
            false,
            "提交中..."
        )
    }

    /**
     * This has the same shape as the list call, but its result goes only to ucMsgRemindeditResult,
     * so the list is not reloaded here.
     */
    fun getucMsgRemindeditData(body: JsonObject) {
        request({ apiService.ucMsgRemindedit(body) }, ucMsgRemindeditResult, false, "提交中...")
    }
}
