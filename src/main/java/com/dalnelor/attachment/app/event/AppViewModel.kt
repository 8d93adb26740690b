/*
 * App-wide holder of observable user, customer, status, location and settings state. init seeds
 * the current values from CacheUtil and SettingUtil, so observers that attach later start from the
 * cached state.
 */
package com.dalnelor.attachment.app.event

import com.dalnelor.attachment.bean.LocationBean
import com.dalnelor.attachment.bean.TjjzBean
import com.dalnelor.attachment.bean.UcCustomer
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.SettingUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {


    /**
     * Renames the JVM getter so that the generated getUserInfo() does not clash with the explicit
     * getUserInfo() below. The annotation on location serves the same purpose for getLocation().
     */
    @get:JvmName("userInfoLiveData")
    var userInfo = UnPeekLiveData.Builder<UserInfo?>().setAllowNullValue(true).create()
    var ucCustomer = UnPeekLiveData.Builder<UcCustomer?>().setAllowNullValue(true).create()

    @get:JvmName("locationLiveData")
    var location = EventLiveData<LocationBean?>()
    var tjjzBean = EventLiveData<TjjzBean?>()
    var appColor = EventLiveData<Int?>()
    var isSelect = EventLiveData<Int?>()
    var appAnimation = EventLiveData<Int?>()
    var sendMessage = EventLiveData<Int?>()//发送消息

    var userStatus = EventLiveData<String?>()
    var kefuid = EventLiveData<String?>()//客服id
    var kefuconversationid = EventLiveData<String?>()//客服对话id
    var refreshUnLoadMessageNum = EventLiveData<Int?>()

    fun getUserInfo() = userInfo
    fun getLocation() = location

    /**
     * Runs once for each instance. location, tjjzBean, isSelect, sendMessage and
     * refreshUnLoadMessageNum get no initial value here.
     */
    init {
        userInfo.value = CacheUtil.user
        appColor.value = SettingUtil.getColor(appContext)
        appAnimation.value = SettingUtil.getListMode()
        userStatus.value = CacheUtil.isStatus()
        ucCustomer.value = CacheUtil.ucCustomer
        kefuid.value = CacheUtil.isKefu()
        kefuconversationid.value = CacheUtil.isKefuconversationid()
    }
}
