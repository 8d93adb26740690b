/*
 * Sends verification-code, registration and password-change requests built from caller-supplied
 * JSON bodies through apiService and exposes each result as LiveData.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.app.network.stateCallback.BaseDataState
import com.dalnelor.attachment.bean.AppLoginBean
import com.dalnelor.attachment.bean.UserInfo
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class RequestRegisterViewModel: BaseViewModel() {
    var sendCodeResult = MutableLiveData<BaseDataState<String>>()
    var registerResult = MutableLiveData<ResultState<AppLoginBean>>()
    var editPasswordResult = MutableLiveData<ResultState<UserInfo>>()

    fun sendCode(body: JsonObject){
        // Unlike register and editPassword, sendCode uses requestNoCheck and maps both success and
        // failure into a BaseDataState itself rather than a ResultState.
        requestNoCheck(
            {
                apiService.sendCode(body)
            },
            {
                sendCodeResult.value = BaseDataState(it.code.toString(),true,it.data,it.message)
            },
            {
                // On failure the code carries errCode as a string, the success flag is false and
                // data is an empty string, so observers should test the flag rather than data.
                sendCodeResult.value = BaseDataState(it.errCode.toString(),false,"",it.errorMsg)
            }
        )
    }

    fun register(body: JsonObject) {
        request({ apiService.register(body) }, registerResult, false, "註冊中...")
    }
    fun editPassword(body: JsonObject) {
        request({ apiService.editPassword(body) }, editPasswordResult, false, "提交中...")
    }

}
