/*
 * A ViewModel whose methods each start one backend call through the `request` extension and
 * publish the outcome as a `ResultState` in a `MutableLiveData` that the UI observes. Calls go
 * through two services, `apiService` and `apiServiceim`; most take a ready-made `JsonObject` body.
 * Some LiveData fields are shared: `chatSingleChatResult` is filled by three methods and
 * `getNearListResult` by two, so their observers cannot tell which call produced a value. Calls
 * are independent and need no order.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.apiService
import com.dalnelor.attachment.app.network.apiServiceim
import com.dalnelor.attachment.bean.ConversationBean
import com.dalnelor.attachment.bean.ImUpLoadBean
import com.dalnelor.attachment.bean.LikeListBean
import com.dalnelor.attachment.bean.NearBean
import com.dalnelor.attachment.bean.NoSendBean
import com.dalnelor.attachment.bean.ScreenBean
import com.dalnelor.attachment.bean.TjjzBean
import com.dalnelor.attachment.bean.TwListBean
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import java.io.File

class RequestHomeViewModel:BaseViewModel() {
    var rimResult = MutableLiveData<ResultState<Boolean>>()
    fun  rim(@Body body: JsonObject) {
        // The loading dialog is off, so the message string is passed but not shown.
        request({ apiServiceim.rim(body) }, rimResult,isShowDialog = false,"执行中...")
    }


    //开始聊天
    var chatSingleChatResult = MutableLiveData<ResultState<ConversationBean>>()
    /**
     * `chatCustomer` and `groupChat` also post to `chatSingleChatResult`, so observers receive
     * whichever of the three calls finishes last.
     */
    fun  chatSingleChat(@Body body: JsonObject) {
        request({ apiServiceim.chatSingleChat(body) }, chatSingleChatResult,isShowDialog = false,"执行中...")
    }
    fun  chatCustomer(@Body body: JsonObject) {
        request({ apiServiceim.chatCustomer(body) }, chatSingleChatResult,isShowDialog = false,"执行中...")
    }
    fun  groupChat(@Body body: JsonObject) {
        request({ apiServiceim.groupChat(body) }, chatSingleChatResult,isShowDialog = false,"执行中...")
    }

    //查询开关状态
    var getTjjzSwitchStatusResult = MutableLiveData<ResultState<TjjzBean>>()
    fun getTjjzSwitchStatus(body: JsonObject) {
        // The positional `false` is the `isShowDialog` argument, the same as the named form used
        // elsewhere.
        request({ apiService.getTjjzSwitchStatus(body) }, getTjjzSwitchStatusResult,false,"讀取中...")
    }

    //查询喜欢列表
    var getLikeListResult = MutableLiveData<ResultState<LikeListBean>>()
    fun getLikeList(body: JsonObject) {
        request({ apiService.getLikeList(body) }, getLikeListResult,false,"提交中...")
    }

    //删除喜欢
    var updateIsNoLikeResult = MutableLiveData<ResultState<Boolean>>()
    fun updateIsNoLike(body: JsonObject) {
        request({ apiService.updateIsNoLike(body) }, updateIsNoLikeResult,false,"提交中...")
    }
    //查询附近
    var getNearListResult = MutableLiveData<ResultState<NearBean>>()
    fun getNearList(body: JsonObject) {
        request({ apiService.getNear(body) }, getNearListResult,false,"提交中...")
    }
    //用户详情
    fun getUserByCustomerId(body: JsonObject) {
        // Posts into `getNearListResult`, so the observer of nearby users also receives this
        // response.
        request({ apiService.getUserByCustomerId(body) }, getNearListResult,false,"提交中...")
    }
    var getTwlistResult = MutableLiveData<ResultState<TwListBean>>()
    fun getTwList() {
        // The only call here that sends no request body.
        request({ apiService.getTwList() }, getTwlistResult,false,"提交中...")
    }

    //查询筛选条件
    var getUcDictLikeList = MutableLiveData<ResultState<ScreenBean>>()
    /**
     * The property and the function share the name `getUcDictLikeList`, which Kotlin allows
     * because one is a property and the other is a function.
     */
    fun getUcDictLikeList(body: JsonObject) {
        request({ apiService.getUcDictLikeList(body) }, getUcDictLikeList,false,"提交中...")
    }
    //发送图片
    var uploadImgResult= MutableLiveData<ResultState<List<ImUpLoadBean>>>()
    fun ossUploadImg(fileList: List<File>, userId: Long) {
        // Builds one multipart request, for example two files plus the user id gives three parts;
        // an empty list sends only the `userId` part.
        val parts: MutableList<MultipartBody.Part> = mutableListOf()
        fileList.forEach {
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it)
            // Every file uses the same field name `multipartFiles`, and the server receives it
            // with its own file name.
            val part = MultipartBody.Part.createFormData("multipartFiles", it.name, requestBody)
            parts.add(part)
        }
        // Sends the id as a plain decimal string field, added after all the files.
        val userIdPart = MultipartBody.Part.createFormData("userId", userId.toString())
        parts.add(userIdPart)
        // This is the only method here that shows the loading dialog.
        request({ apiServiceim.ossUploadImg(parts) }, uploadImgResult,isShowDialog = true,"圖像上傳中...")
    }

    //聊天记录
    var chatRecordResult = MutableLiveData<ResultState<Boolean>>()
    fun  chatRecord(@Body body: JsonObject) {
        // This call goes through `apiService`, unlike the chat-start calls, which use
        // `apiServiceim`.
        request({ apiService.chatRecord(body) }, chatRecordResult,isShowDialog = false,"执行中...")
    }

    var isOrNoSendResult = MutableLiveData<ResultState<NoSendBean>>()
    fun  isOrNoSend(@Body body: JsonObject) {
        request({ apiService.isOrNoSend(body) }, isOrNoSendResult,isShowDialog = false,"执行中...")
    }

    var ucMsgLimPromotionResult = MutableLiveData<ResultState<Boolean>>()
    /**
     * Returns only a `Boolean` result, and no dialog is shown.
     */
    fun  ucMsgLimPromotion(@Body body: JsonObject) {
        request({ apiService.ucMsgLimPromotion(body) }, ucMsgLimPromotionResult,isShowDialog = false,"执行中...")
    }



}
