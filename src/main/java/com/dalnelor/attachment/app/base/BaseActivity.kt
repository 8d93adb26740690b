/*
 * Base class for the app's data-bound MVVM activities. It adds Android 8.0 orientation handling,
 * recovery after an app restart, and activity tracking. onCreate first resets the screen
 * orientation by reflection when needed, then drops saved fragment state. After that it either
 * reinitializes the app and finishes, when App.APP_STATUS is not normal, or registers the activity
 * with ActivityManager. onDestroy unregisters it. setRequestedOrientation uses the same API 26
 * translucent check as onCreate.
 */
package com.dalnelor.attachment.app.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log

import androidx.databinding.ViewDataBinding

import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.util.ActivityManager
import com.dalnelor.attachment.util.DarkModeUtils

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.logi
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        /* 处理Android 8.0以上请求横屏出错的问题*/
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation()
            }
        }
        // Removes the saved fragment state inside the saved-state registry bundle, so the fragment
        // manager has no fragments to recreate when the activity is restored.
        savedInstanceState?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
        // This check runs only after super.onCreate, because an activity must call it before it
        // may finish. Returning here also skips registration with ActivityManager.
        if (App.APP_STATUS != App.APP_STATUS_NORMAL) {
            Log.i("liunianprint:", "reInitApp")
            App.reInitApp()
            finish()
            return
        }

        ActivityManager.INSTANCE.addActivity(this)
    }

    /*监听暗夜、黑夜主题切换*/
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (DarkModeUtils.isDarkMode(this)) {
            "暗夜模式启动".logi()
        } else {
            "暗夜模式关闭".logi()
        }
    }

    /**
     * 让适配框架，获取当前Activity的densityDpi
     * 仅让主线程运行，避免子线程出错及适配失败
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // runOnUiThread runs the density conversion at once when called on the main thread and
        // posts it otherwise. A caller on another thread therefore gets the resources before the
        // conversion has run.
        runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(res)
        }
        return super.getResources()
    }



    abstract override fun layoutId(): Int


    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.INSTANCE.removeActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {

    }

    /*8.0上透明或浮动的Activity不设置屏幕方向*/
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 only, a translucent or floating activity ignores orientation requests, which
        // matches the reset done in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                Log.i("**处理8.0及以上问题**", "avoid calling setRequestedOrientation when Oreo.")
                return
            }
        }
        super.setRequestedOrientation(requestedOrientation)

    }
    /*通过反射判断当前Activity是否透明或浮动*/
    fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                    .getField("Window").get(null) as IntArray
            // Reads the internal Window styleable attributes from this activity's theme and passes
            // them to the hidden static ActivityInfo method. Any reflection failure leaves the
            // result false.
            val ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            ta.recycle()
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isTranslucentOrFloating
    }

    /*通过反射将屏幕方向重置为未指定*/
    fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            // Edits the activity's own ActivityInfo in place, so the orientation it holds becomes
            // unspecified. The boolean result tells whether the reflection succeeded, and onCreate
            // ignores it.
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }
    /*检测单个Permission*/
    fun checkPermission(permission: String): Boolean {
        return checkPermission(arrayOf(permission))
    }
    /*检测多个Permission*/
    fun checkPermission(permissions: Array<String>): Boolean {
        // Below API 23 this stays true. Otherwise the result is true only if every permission is
        // granted; the loop stops at the first denied one, and an empty array gives true. Example:
        // camera granted and audio denied gives false on the second check.
        var isALLow = true
        if (Build.VERSION.SDK_INT >= 23) {
            isALLow = true
            for (permission in permissions) {
                isALLow = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                if (!isALLow)
                    break
            }
        }
        return isALLow
    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Exceptions from restoring saved state are swallowed. The same app-status check as in
        // onCreate then runs, but it does not return early.
        try {
            super.onRestoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
        }

        Log.d("TestAppTrack", "onRestoreInstanceState")
        if (App.APP_STATUS != App.APP_STATUS_NORMAL) {
            Log.i("liunianprint:", "reInitApp")
            App.reInitApp()
            finish()
        }
    }
}
