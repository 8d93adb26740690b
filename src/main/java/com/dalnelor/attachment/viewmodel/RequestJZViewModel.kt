/*
 * Fetches user-center icons and membership data, and verifies Google purchases. Each method wraps
 * one apiService call in request, and the outcome arrives as a ResultState in its own LiveData
 * field. Callers observe that field to see loading, success or error.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.bean.MemDjBean
import com.dalnelor.attachment.bean.UcenterIconBean
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.http.Body

class RequestJZViewModel : BaseViewModel() {
    var getUcenterIconResult = MutableLiveData<ResultState<UcenterIconBean>>()
    var payCheckResult = MutableLiveData<ResultState<Boolean>>()
    var getMemDjResult = MutableLiveData<ResultState<MemDjBean>>()

    /**
     * 获取图标
     */
    fun getUcenterIcon(body: JsonObject) {
        request({ apiService.getUcenterIcon(body) }, getUcenterIconResult, false, "讀取中...")
    }

    /**
     * Google 支付验证
     */
    fun googlePayCheck(@Body body: JsonObject) {
        // The server's verdict on the JSON purchase payload comes back as a Boolean and is
        // delivered through payCheckResult.
        request({ apiService.googlePayCheck(body) }, payCheckResult, false, "执行中...")
    }

    fun getMemDjNew(body: JsonObject) {
        request({ apiService.getMemDjNew(body) }, getMemDjResult, false, "读取中...")
    }


}
