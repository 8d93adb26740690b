/*
 * Sends love, gift and record requests to the backend and publishes each outcome through its own
 * LiveData. Every public method takes a JsonObject that the caller builds and passes it unchanged
 * to one endpoint through the library's request helper. That helper runs the call in a coroutine
 * and posts a ResultState carrying either the data or the error into the field paired with that
 * method. The methods share no other state and need no call order. Overlapping calls to one method
 * post into the same field, so observers see results in the order the responses finish.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.app.network.apiServiceim
import com.dalnelor.attachment.bean.ConversationBean
import com.dalnelor.attachment.bean.GiftListBean
import com.dalnelor.attachment.bean.GiftListNewBean
import com.dalnelor.attachment.bean.GiftTypeBean
import com.dalnelor.attachment.bean.JzdsGetJzdsBean
import com.dalnelor.attachment.bean.LoveBean
import com.dalnelor.attachment.bean.PageBean
import com.dalnelor.attachment.bean.RecordsBean
import com.dalnelor.attachment.data.model.bean.SignNoteBean
import com.dalnelor.attachment.data.model.bean.XyzRecordBean
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.http.Body

class RequestLoveViewModel : BaseViewModel() {
    /**
     * These fields are var, so assigning a new MutableLiveData would leave observers that
     * registered on the old instance without further updates.
     */
    var loveInviteResult = MutableLiveData<ResultState<Boolean>>()
    var loveInviteAgreeOrRefuseResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Unlike the other submit results, this one carries a Long payload rather than a Boolean, so
     * observers must read a number here.
     */
    var loveRelieveResult = MutableLiveData<ResultState<Long>>()
    var loveRelieveAgreeOrRefuseResult = MutableLiveData<ResultState<Boolean>>()
    var loveTotalCzResult = MutableLiveData<ResultState<Boolean>>()
    var getXyzRecordResult = MutableLiveData<ResultState<PageBean<XyzRecordBean>>>()
    var getSignNoteResult = MutableLiveData<ResultState<SignNoteBean>>()
    var loveBindResult = MutableLiveData<ResultState<LoveBean>>()
    var clentDefResult = MutableLiveData<ResultState<ConversationBean>>()


    //礼物类型
    var ucGiftTypelistResult = MutableLiveData<ResultState< List<GiftTypeBean>>>()
    var ucGiftPriceGetListResult = MutableLiveData<ResultState<GiftListBean>>()
    var ucGiftPriceFeeResult = MutableLiveData<ResultState<RecordsBean>>()
    var ucJzdsGetJzdsResult = MutableLiveData<ResultState<JzdsGetJzdsBean>>()
    var ucGiftPriceGetListOneResult = MutableLiveData<ResultState<List<GiftListNewBean>>>()

    /**
     * Every method in this class passes isShowDialog = false, so request is not asked to show its
     * loading dialog and loadingMessage has no visible effect.
     */
    fun loveInvite(
        body: JsonObject
    ) {
        request(
            { apiService.loveInvite(body) },
            loveInviteResult,
            isShowDialog = false,
            loadingMessage = "提交中..."
        )
    }

    fun loveInviteAgreeOrRefuse(
        body: JsonObject
    ) {
        request(
            { apiService.loveInviteAgreeOrRefuse(body) },
            loveInviteAgreeOrRefuseResult,
            isShowDialog = false,
            loadingMessage = "提交中..."
        )
    }

    fun loveRelieve(
        body: JsonObject
    ) {
        request(
            { apiService.loveRelieve(body) },
            loveRelieveResult,
            isShowDialog = false,
            loadingMessage = "提交中..."
        )
    }

    fun loveRelieveAgreeOrRefuse(
        body: JsonObject
    ) {
        request(
            { apiService.loveRelieveAgreeOrRefuse(body) },
            loveRelieveAgreeOrRefuseResult,
            isShowDialog = false,
            loadingMessage = "提交中..."
        )
    }

    fun loveTotalCz(
        body: JsonObject
    ) {
        request(
            { apiService.loveTotalCz(body) },
            loveTotalCzResult,
            isShowDialog = false,
            loadingMessage = "提交中..."
        )
    }

    /**
     * The result arrives wrapped in a PageBean of XyzRecordBean, so any paging values have to be
     * placed in body by the caller.
     */
    fun getXyzRecord(
        body: JsonObject
    ) {
        request(
            { apiService.getXyzRecord(body) },
            getXyzRecordResult,
            isShowDialog = false,
            loadingMessage = "提交中..."
        )
    }

    /**
     *共续缘备注
     */
    fun getSignNote(
        @Body body: JsonObject
    ) {
        // Same pattern as the submit calls above; only the loading text differs, and with
        // isShowDialog false it stays hidden.
        request(
            block = {
                apiService.getSignNote(body)
            },
            resultState = getSignNoteResult,
            isShowDialog = false,
            loadingMessage = "执行中..."
        )
    }


    /**
     *查询情侣绑定信息
     */
    fun loveBind(
        @Body body: JsonObject
    ) {
        request(
            block = {
                apiService.loveBind(body)
            },
            resultState = loveBindResult,
            isShowDialog = false,
            loadingMessage = "执行中..."
        )
    }


    /**
     * 获取情侣聊天通道
     */
    fun clentDef(
        @Body body: JsonObject
    ) {
        // This is the only call routed through apiServiceim instead of apiService, so it reaches
        // whatever endpoint that client is configured for.
        request(
            block = {
                apiServiceim.clentDef(body)
            },
            resultState = clentDefResult,
            isShowDialog = false,
            loadingMessage = "执行中..."
        )
    }

    /**
     * 礼物类型
     */
    fun ucGiftTypelist(
        @Body body: JsonObject
    ) {
        // This posts a whole list of GiftTypeBean; an empty list is still posted as a success, so
        // observers must handle zero entries themselves.
        request(
            block = {
                apiService.ucGiftTypelist(body)
            },
            resultState = ucGiftTypelistResult,
            isShowDialog = false,
            loadingMessage = "执行中..."
        )
    }

    fun ucGiftPriceGetList(
        @Body body: JsonObject
    ) {
        // This publishes a GiftListBean to ucGiftPriceGetListResult, separately from
        // ucGiftPriceGetListOne below, so observers of one field never receive the other's data.
        request(
            block = {
                apiService.ucGiftPriceGetList(body)
            },
            resultState = ucGiftPriceGetListResult,
            isShowDialog = false,
            loadingMessage = "执行中..."
        )
    }

    fun ucGiftPriceFee(
        @Body body: JsonObject
    ) {
        // The fee result is posted as a RecordsBean into ucGiftPriceFeeResult, which is
        // independent of the gift list fields.
        request(
            block = {
                apiService.ucGiftPriceFee(body)
            },
            resultState = ucGiftPriceFeeResult,
            isShowDialog = false,
            loadingMessage = "执行中..."
        )
    }

    fun ucJzdsGetJzds(
        @Body body: JsonObject
    ) {
        request(
            block = {
                apiService.ucJzdsGetJzds(body)
            },
            resultState = ucJzdsGetJzdsResult,
            isShowDialog = false,
            loadingMessage = "执行中..."
        )
    }


    fun ucGiftPriceGetListOne(
        @Body body: JsonObject
    ) {
        // This returns a List of GiftListNewBean, not the GiftListBean returned by
        // ucGiftPriceGetList, so the two calls are not interchangeable for their observers.
        request(
            block = {
                apiService.ucGiftPriceGetListOne(body)
            },
            resultState = ucGiftPriceGetListOneResult,
            isShowDialog = false,
            loadingMessage = "执行中..."
        )
    }

}
