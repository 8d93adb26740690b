/*
 * Exposes the app's user-account network calls to the UI as LiveData: profile reads and edits,
 * logout, blocking and unblocking, reporting, notes, location upload, share link and QR code,
 * search, like counts and jzds data. Each method hands one API service call to the base library's
 * request helper, which runs it and posts its state into the matching MutableLiveData field, so
 * views observe those fields instead of reading return values. Calls are independent and need no
 * order, but getUserInfoResult is shared by three methods.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalnelor.attachment.app.network.getApiService
import com.dalnelor.attachment.bean.InfoLikeNumBean
import com.dalnelor.attachment.bean.JzdsBean
import com.dalnelor.attachment.bean.SearchBean
import com.dalnelor.attachment.bean.ShieldBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.UserInfoA
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.http.Body

class RequestUserViewModel : BaseViewModel() {
    /**
     *  描述 :修改用户信息
     */
    var updateUserInfoResult = MutableLiveData<ResultState<UserInfo>>()

    /**
     * Fed by both getUserInfo overloads and by delectNoteEdit, so an observer sees whichever of
     * them finished last and cannot tell from the value which call produced it.
     */
    var getUserInfoResult = MutableLiveData<ResultState<UserInfo>>()
    /**
     * Only customerByUserId writes here, with UserInfoA rather than UserInfo.
     */
    var getUserInfoAResult = MutableLiveData<ResultState<UserInfoA>>()

    /**
     *  描述 : 退出
     */
    var userLogoutResult = MutableLiveData<ResultState<Boolean>>()

    /**
     *  描述 : 列出已屏蔽用戶
     */
    var ucShieldListResult = MutableLiveData<ResultState<ShieldBean>>()

    /**
     *  描述 :解屏
     */
    var ucShieldDelResult = MutableLiveData<ResultState<Boolean>>()

    /**
     *  描述举报 ：
     */
    var submitReportResult = MutableLiveData<ResultState<Boolean>>()

    /**
     *  描述 : 屏蔽
     */
    var ucShieldAddResult = MutableLiveData<ResultState<Boolean>>()

    /**
     *  描述 :编辑备注
     */
    var ucNoteEditResult = MutableLiveData<ResultState<Boolean>>()

    /**
     *  描述 :上传定位
     */
    var updateLongitudeLatitudeResult = MutableLiveData<ResultState<Boolean>>()

    /**
     *  描述 :获取分享链接
     */
    var shareLinkResult = MutableLiveData<ResultState<String>>()

    /**
     *  描述 : 获取分享二维码
     */
    var shareQrCodeResult = MutableLiveData<ResultState<String>>()

    /**
     *  描述 :查找
     */
    var searchByTestResult = MutableLiveData<ResultState<SearchBean>>()

    /**
     *  描述 : 点赞的粉丝數
     */
    var getInfoLikeNumResult = MutableLiveData<ResultState<InfoLikeNumBean>>()

    /**
     * Filled only by getJzds.
     */
    var jzdsResult = MutableLiveData<ResultState<JzdsBean>>()

    /**
     * With false as the third argument the helper shows no loading dialog, so the message string
     * is not displayed; every method except searchByTest passes false.
     */
    fun updateUserInfo(body: JsonObject) {
        request({ getApiService().updateUserInfo(body) }, updateUserInfoResult, false, "提交中...")
    }

    /**
     * Looks a user up by numeric id; the overload taking a JsonObject goes to a different endpoint
     * but posts into the same field.
     */
    fun getUserInfo(userid: Long) {
        request({ getApiService().getUserInfo(userid) }, getUserInfoResult, false, "讀取中...")
    }

    /**
     * Sends both ids in one call and reports through getUserInfoAResult, not getUserInfoResult.
     */
    fun customerByUserId(userid: Long, imId: Long) {
        request({ getApiService().customerByUserId(userid, imId) }, getUserInfoAResult, false, "讀取中...")
    }

    /**
     * Picked over the Long overload purely by argument type; the body is passed unchanged to
     * getUcenterByImId.
     */
    fun getUserInfo(@Body body: JsonObject) {
        request({ getApiService().getUcenterByImId(body) }, getUserInfoResult, false, "执行中...")
    }

    fun userLogout(body: JsonObject) {
        request({ getApiService().userLogout(body) }, userLogoutResult, false, "讀取中...")
    }

    fun ucShieldList(body: JsonObject) {
        request({ getApiService().ucShieldList(body) }, ucShieldListResult, false, "提交中...")
    }

    fun ucShieldDel(body: JsonObject) {
        request({ getApiService().ucShieldDel(body) }, ucShieldDelResult, false, "提交中...")
    }

    fun report(body: JsonObject) {
        request({ getApiService().report(body) }, submitReportResult, false, "提交中...")
    }

    fun ucShieldAdd(body: JsonObject) {
        request({ getApiService().ucShieldAdd(body) }, ucShieldAddResult, false, "提交中...")
    }

    fun ucNoteEdit(body: JsonObject) {
        request({ getApiService().ucNoteEdit(body) }, ucNoteEditResult, false, "提交中...")
    }

    /**
     * Its reply lands in getUserInfoResult typed as UserInfo, so screens observing profile loads
     * also receive this result.
     */
    fun delectNoteEdit(body: JsonObject) {
        request({ getApiService().delectNoteEdit(body) }, getUserInfoResult, false, "提交中...")
    }

    fun updateLongitudeLatitude(body: JsonObject) {
        request({ getApiService().updateLongitudeLatitude(body) }, updateLongitudeLatitudeResult, false, "提交中...")
    }

    fun getShareLink(body: JsonObject) {
        request({ getApiService().getShareLink(body) }, shareLinkResult, false, "讀取中...")
    }

    fun getShareQrCode(body: JsonObject) {
        request({ getApiService().getShareQRCode(body) }, shareQrCodeResult, false, "讀取中...")
    }

    /**
     * The one call passing true, so search alone shows a loading dialog, with "搜索中..." as its
     * text.
     */
    fun searchByTest(body: JsonObject) {
        request({ getApiService().searchByTest(body) }, searchByTestResult, true, "搜索中...")
    }

    /**
     * The one request that sends no body or id.
     */
    fun getInfoLikeNum() {
        request({ getApiService().getInfoLikeNum() }, getInfoLikeNumResult, false, "讀取中...")
    }

    fun getJzds(body: JsonObject) {
        request({ getApiService().getJzds(body) }, jzdsResult, false, "讀取中...")
    }
}
