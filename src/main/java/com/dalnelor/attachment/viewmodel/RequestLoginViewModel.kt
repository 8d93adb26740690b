/*
 * Sends login, logout, admin-info and save requests to the API services and publishes each result
 * to its own LiveData field for observers. Most calls go through request with no dialog; logout
 * uses requestNoCheck with its own success and error handlers.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.app.network.apiServiceim
import com.dalnelor.attachment.app.network.stateCallback.BaseDataState
import com.dalnelor.attachment.bean.AppLoginBean
import com.dalnelor.attachment.bean.LoginBean
import com.dalnelor.attachment.bean.UcAdmin
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.http.Body

class RequestLoginViewModel : BaseViewModel() {
    var longinDateResult =  MutableLiveData<ResultState<LoginBean>>()

    var appLonginDateResult =  MutableLiveData<ResultState<AppLoginBean>>()

    var editOnLoadResult =  MutableLiveData<ResultState<Boolean>>()

    //退出登录
    var loginOutResult =  MutableLiveData<BaseDataState<String>>()

    var sysUcAdminInfoResult =  MutableLiveData<ResultState<UcAdmin>>()

    var saveOrEditResult =  MutableLiveData<ResultState<Boolean>>()

    fun longinDate(@Body body: JsonObject) {
        // Uses apiServiceim rather than apiService, and passes false so that no loading dialog is
        // shown.
        request({  apiServiceim.login(body) },longinDateResult,false,"执行中...")
    }

    fun appLogin(@Body body: JsonObject) {
        request({  apiService.appLogin(body) },appLonginDateResult,false,"执行中...")
    }

    fun editOnLoad(body: JsonObject) {
        request({  apiService.editOnLoad() },editOnLoadResult,false,"上線中...")
    }

    fun loginOut() {
        // Both handlers build a BaseDataState, so loginOutResult gets a value whether the call
        // succeeds or fails. On error, code and message come from errCode and errorMsg, and data
        // is empty.
        requestNoCheck({ apiService.loginOut() },{
            var baseDataState = BaseDataState<String>(code = it.code.toString(), data = it.data,message = it.message,isResultSuccess = true)
            loginOutResult.value = baseDataState
        },{
            var baseDataState = BaseDataState<String>(code = it.errCode.toString(), data = "",message = it.errorMsg,isResultSuccess = true)
            loginOutResult.value = baseDataState
        })
    }

    fun sysUcAdminInfo(body: JsonObject) {
        request({  apiService.sysUcAdminInfo(body) },sysUcAdminInfoResult,false,"提交中...")
    }

    fun saveOrEdit(body: JsonObject) {
        // Like longinDate, this goes through apiServiceim, and its Boolean result goes to
        // saveOrEditResult.
        request({  apiServiceim.saveOrEdit(body) },saveOrEditResult,false,"提交中...")
    }
}
