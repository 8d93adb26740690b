/*
 * Splash screen that makes sure fine location permission is granted, sets the shared location in
 * appViewModel, and then routes the user onward. Control runs from initView to
 * checkAndRequestPermission; a grant leads to initSdk, and a denial shows a dialog that opens app
 * settings and calls initSdk on return. initSdk either uses the stored address for userType "4" or
 * starts a device location lookup, then calls actionHome at once without waiting for a fix.
 * actionHome and chickUserInfo pick registration, profile completion, KFMainActivity or
 * MainActivity from the cached user data and userStatus.
 */
package com.dalnelor.attachment.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.event.MessageEvent
import com.dalnelor.attachment.app.event.MessageEventType
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.LocationBean
import com.dalnelor.attachment.databinding.ActivityWelcomeBinding
import com.dalnelor.attachment.kf.activity.KFMainActivity
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.LocationUtils
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.MainViewModel
import com.blankj.utilcode.util.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * 描述　: 欢迎页 闪屏界面
 */
class WelcomeActivity : BaseActivity<MainViewModel, ActivityWelcomeBinding>() {


    val TAG = WelcomeActivity::class.simpleName

    /**
     * Created on the first call to startLocaion and reused after that, so repeated calls do not
     * build a second LocationUtils.
     */
    private var amapLocationUtil: LocationUtils? = null

    override fun layoutId(): Int = R.layout.activity_welcome

    override fun initView(savedInstanceState: Bundle?) {
        if (appViewModel.appColor.value != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this)
        }

        App.APP_STATUS = App.APP_STATUS_NORMAL
        // When the system brings an existing task to the front, the splash was launched again over
        // a running app, so it closes without repeating the permission and routing flow.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        //请求权限
        checkAndRequestPermission()
    }

    /**
     * 检查并请求权限
     */
    private fun checkAndRequestPermission() {
        val permissionNeeds = mutableListOf<String>()
        // Fine location is the only permission checked, so the list holds zero or one entry.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionNeeds.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (permissionNeeds.isEmpty()) {
            //所有权限都获取到了 直接初始化SDK 业务代码 启动首页
            initSdk()
        } else {
            // The request code 1024 must match the check in onRequestPermissionsResult, or even a
            // grant ends in the settings dialog.
            requestPermissions(permissionNeeds.toTypedArray(), 1024)
        }
    }

    //判断权限是否全部同意
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        // An empty results array (for example a cancelled request) has nothing to reject, so the
        // loop finds no denial and the method returns true.
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A different request code or any denied entry falls through to the settings dialog.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            //所有权限都获取到了 直接初始化SDK 业务代码 启动首页
            initSdk()
        } else {
            showDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 101 is the settings screen launched from showDialog. initSdk runs on return whether
        // or not the user enabled the permission there.
        if (requestCode == 101) {
            initSdk()
        }
    }

    fun showDialog() {
        // The dialog cannot be dismissed. Cancel does nothing, so the user stays on the splash
        // until they open settings.
        showMessage(getString(R.string.sftcyy_quanxian),
            rightText = getString(R.string.kaiqi),
            rightClickAction = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.parse("package:$packageName")
                intent.data = uri
                startActivityForResult(intent, 101)
            },
            leftText = getString(R.string.cancel),
            leftClickAction = {},
            isCancelable = false
        )
    }

    /**
     * 初始化各项配置
     */
    fun initSdk() {
        val userInfo = appViewModel.userInfo.value
        var type = userInfo?.userType
        // With no user or no userType, the device location is used.
        if (type == null) {
            startLocaion()
        } else {
            when (type) {
                "4" -> {
                    // For userType "4" the stored address and coordinates become the location, and
                    // no location lookup starts. The district field is left as an empty string.
                    var user = userInfo!!
                    val info = LocationBean(
                        user.nowAddress, "",
                        user.latitude, user.longitude
                    )
                    appViewModel.location.value = info
                }

                else -> {
                    startLocaion()
                }
            }
        }
        //跳页
        actionHome()
    }


    /**
     * 开始定位
     */
    private fun startLocaion() {
        if (amapLocationUtil == null) {
            amapLocationUtil = LocationUtils(App.instance)
        }
        amapLocationUtil?.initLocation()
        amapLocationUtil?.startLocation()
        // On success the coordinates are saved to SpUtil and published to appViewModel. The lookup
        // stops only once the result carries a city. A failure restarts the lookup, so it keeps
        // retrying until a fix with a city arrives.
        amapLocationUtil?.setOnCallBackListener { longitude, latitude, aMapLocation, isSuccess, error ->
            if (isSuccess) {
                SpUtil.encode("longitude", longitude)
                SpUtil.encode("latitude", latitude)
                // LocationBean takes city, district, latitude and longitude in that order, which
                // is why the coordinates are turned into strings.
                var info =
                    LocationBean(aMapLocation.city, aMapLocation.district, "$latitude", "$longitude")
                appViewModel.location.value = info
                if (aMapLocation.city != "") {
                    EventBus.getDefault().post(MessageEvent(MessageEventType.RefreshLocation))
                    amapLocationUtil?.stopLocation()
                }
            } else {
                amapLocationUtil?.startLocation()
            }
        }
    }

    /**
     * 跳页
     */
    private fun actionHome(delayMillis: Long = 2000) {
        // With userStatus "1", the cached UcCustomer decides whether registration is needed.
        // Otherwise the cached user decides. A missing record opens RegiestActivity with type 1.
        if (appViewModel.userStatus.value == "1") {


            if (CacheUtil.getUcCustomer() == null) {
                startActivity(Intent(this, RegiestActivity::class.java).putExtra("type", 1))
                finish()
            } else {
                chickUserInfo()
            }
        } else {
            if (CacheUtil.getUser() == null) {
                startActivity(Intent(this, RegiestActivity::class.java).putExtra("type", 1))
                finish()
            } else {
                chickUserInfo()
            }
        }
    }


    /**
     * 检测是否填写基本个人资料
     */
    fun chickUserInfo() {
        if (appViewModel.userStatus.value == "1") {
            CacheUtil.setFirst(false)
            // The intent is started from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is set.
            var intent = Intent(App.instance, KFMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(intent)
            finish()
        } else {
            val user = CacheUtil.getUser()
            // The cached user is published to appViewModel before the profile check, so later
            // screens can read it.
            appViewModel.userInfo.value = user
            if (user == null) return
            val gender = user.gender
            val nickName = user.nickName
            val birthday = user.birthday
            val avr = user.avr
            val declarationDating = user.declarationDating
            val height = user.height
            val weight = user.weight
            val professional = user.professional

            // If any of the eight profile fields is empty, the user goes to UserActivity to
            // complete the profile. Only a complete profile marks first launch as done and opens
            // MainActivity.
            if (StringUtils.isEmpty(gender) || StringUtils.isEmpty(nickName) || StringUtils.isEmpty(birthday) || StringUtils.isEmpty(
                    avr
                ) || StringUtils.isEmpty(declarationDating) || StringUtils.isEmpty(height) || StringUtils.isEmpty(
                    weight
                ) || StringUtils.isEmpty(
                    professional
                )
            ) {
                startActivity(Intent(this, UserActivity::class.java))
                finish()
            } else {
                CacheUtil.setFirst(false)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

    }


}
