/*
 * Sends share-related requests through the shared API service and publishes each outcome in its
 * own LiveData of ResultState for the screen to observe. Each method passes the caller's JSON body
 * straight through, and the library's request extension runs the call and posts its loading,
 * success or error state.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.getApiService
import com.dalnelor.attachment.bean.ShareADataBean
import com.dalnelor.attachment.bean.ShareUserADataBean
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestShareViewModel : BaseViewModel() {

    var shareLinkResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    var shareQrCodeResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    var getShareUserDataResult: MutableLiveData<ResultState<ShareUserADataBean>> = MutableLiveData()
    var getShareDataResult: MutableLiveData<ResultState<ShareADataBean>> = MutableLiveData()


    fun getShareLink(body: JsonObject) {
        // Passing false keeps the loading dialog off, so the message text is not shown.
        request({ getApiService().getShareLink(body) }, shareLinkResult, false, "讀取中...")
    }

    fun getShareQrCode(body: JsonObject) {
        request({ getApiService().getShareQRCode(body) }, shareQrCodeResult, false, "讀取中...")
    }

    fun getShareUserData(body: JsonObject) {
        // The user list and the statistical list fill separate LiveData, so the two calls can run
        // side by side without overwriting each other's state.
        request({ getApiService().dateShareList(body) }, getShareUserDataResult, false, "提交中...")
    }

    fun getShareData(body: JsonObject) {
        request({ getApiService().dateShareStatisticalList(body) }, getShareDataResult, false, "提交中...")
    }


}
