/*
 * Sends identity and phone verification calls through apiService, each wrapped by the library
 * request helper, which posts the outcome as a ResultState to the matching LiveData field. Each
 * method passes its JsonObject body through without changes, and the screen observes these fields
 * instead of using a return value.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.bean.AreaBean
import com.dalnelor.attachment.bean.RealCertStatusBean
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestCertificationViewModel : me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel(){
    /**
     * Each result field is a var, so replacing it after observers attach would leave them watching
     * the old LiveData.
     */
    var getRealCertAddResult: MutableLiveData<ResultState<Boolean>> =
        MutableLiveData<ResultState<Boolean>>()

    var getRealCertStatusResult: MutableLiveData<ResultState<RealCertStatusBean>> =
        MutableLiveData<ResultState<RealCertStatusBean>>()

    var sendPhoneCodeResult :MutableLiveData<ResultState<String>> = MutableLiveData()
    var getPhoneCertResult :MutableLiveData<ResultState<Boolean>> = MutableLiveData()
    var getPhoneCodeResult :MutableLiveData<ResultState<AreaBean>> = MutableLiveData()

    //提交现实认证信息
    fun realCertAdd(body:JsonObject){
        // Passes true, so a loading dialog is shown during submission; the other calls pass false,
        // so their message is not shown.
        request({ apiService.realCertAdd(body) }, getRealCertAddResult, true, "提交中...")
    }

    //查询实名认证状态
    fun realCertStatus(body:JsonObject){
        request({ apiService.realCertStatus(body) }, getRealCertStatusResult, isShowDialog = false, "读取中...")
    }

    //手机验证部分
    //向手机发送验证码
    fun sendPhoneCode(body:JsonObject){
        request({ apiService.sendPhoneCode(body) }, sendPhoneCodeResult, isShowDialog = false, "读取中...")
    }

    //手机验证
    fun phoneCert(body:JsonObject){
        request({ apiService.phoneCert(body) }, getPhoneCertResult, isShowDialog = false, "读取中...")
    }

    //获取国区国码
    fun getPhoneCode(body:JsonObject){
        request({ apiService.getPhoneCode(body) }, getPhoneCodeResult, isShowDialog = false, "提交中...")
    }
}
