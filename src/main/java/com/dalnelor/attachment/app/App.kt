/*
 * Application subclass that sets up the process-wide libraries and singletons in onCreate, in a
 * fixed order. It first stores key-value storage, the App instance and the two shared view models,
 * and then sets up the chat kit only in the main process. After that come notifications, dialogs,
 * load-state screens, crash handling, Firebase, the HTTP client and the activity callbacks. The
 * companion's lateinit fields are valid only after onCreate has run; AppKt reads them through lazy
 * accessors.
 */
package com.dalnelor.attachment.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.multidex.MultiDex

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig

import com.dalnelor.attachment.BuildConfig
import com.dalnelor.attachment.api.RequestHandler
import com.dalnelor.attachment.api.RequestServer
import com.dalnelor.attachment.app.event.AppViewModel
import com.dalnelor.attachment.app.event.EventViewModel
import com.dalnelor.attachment.back.LoadingCallback
import com.dalnelor.attachment.chat.Config
import com.dalnelor.attachment.chat.emoji.WfcUIKit
import com.dalnelor.attachment.dialog.UserActivityLifecycleCallbacks
import com.dalnelor.attachment.ui.activity.WelcomeActivity
import com.dalnelor.attachment.util.DarkModeUtils
import com.dalnelor.attachment.util.InstallReferrerUtil
import com.dalnelor.attachment.util.LinNotify
import com.dalnelor.fruitchat.app.weight.loadCallBack.EmptyCallback
import com.dalnelor.fruitchat.app.weight.loadCallBack.ErrorCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hjq.http.EasyConfig
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import me.hgj.jetpackmvvm.ext.util.logd
import me.jessyan.autosize.AutoSizeConfig

import okhttp3.OkHttpClient

class App : BaseApp() {
    /**
     * Nullable and never assigned here, so callers must handle null.
     */
    var webSocketService: com.dalnelor.attachment.websocket.JWebSocketClientService? = null

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel

        var number = 0

        var APP_STATUS_KILLED = 0;//销毁
        var APP_STATUS_NORMAL = 1;//正常
        var APP_STATUS = APP_STATUS_KILLED;//默认App销毁状态

        /**
         * Starts WelcomeActivity from the application context, so FLAG_ACTIVITY_NEW_TASK is
         * required; CLEAR_TASK throws away the existing back stack, which restarts the UI flow.
         */
        fun reInitApp() {
            val intent = Intent(instance, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            instance.startActivity(intent)
        }

        /**
         * One callbacks object for the whole process; onCreate registers it, and
         * lifecycleCallbacks exposes that same instance.
         */
        private val mLifecycleCallbacks = UserActivityLifecycleCallbacks()
    }

    private fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(mLifecycleCallbacks)
    }

    val lifecycleCallbacks: UserActivityLifecycleCallbacks
        get() = mLifecycleCallbacks

    /**
     * Only logs each crash-screen event; it does not change how the crash is handled.
     */
    class CustomEventListener : CustomActivityOnCrash.EventListener {
        override fun onLaunchErrorActivity() {
            Log.i("**异常处理回调**", "onLaunchErrorActivity()");
        }

        override fun onRestartAppFromErrorActivity() {
            Log.i("**异常处理回调**", "onRestartAppFromErrorActivity()");
        }

        override fun onCloseAppFromErrorActivity() {
            Log.i("**异常处理回调**", "onCloseAppFromErrorActivity()");
        }
    }

    /**
     * The crash handler runs in silent background mode with no details or restart button. It
     * treats crashes less than 2000 ms apart as repeats, and restarts into WelcomeActivity.
     */
    override fun onCreate() {
        super.onCreate();
        AutoSizeConfig.getInstance().isExcludeFontScale = true;
        // MMKV is set up first, with its root under filesDir/mmkv, before any later step can read
        // stored values.
        MMKV.initialize(this.filesDir.absolutePath + "/mmkv")
        // Must be assigned before reInitApp, AppKt accessors or other code use the companion.
        instance = this
        // Both view models come from BaseApp's app-level provider, so every screen that reads them
        // through the companion shares the same instances.
        eventViewModelInstance = getAppViewModelProvider()[EventViewModel::class.java]
        appViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]

        val context: Context = this;
        MultiDex.install(context);//解决关于@multidex团结问题

        // Only a process named exactly as the package sets up the chat kit and its folders. If
        // getCurProcessName returns null, the check fails and both steps are skipped.
        val isMainProcess = getCurProcessName(context) == "com.dalnelor.attachment"
        if (isMainProcess) {
            val wfcUIKit: WfcUIKit = WfcUIKit.getWfcUIKit();
            wfcUIKit.init(this);
            setupWFCDirs();
        }

        // android 中 referrer处理
        InstallReferrerUtil.getIns().setup(instance)
        // android 中 通知处理
        LinNotify.setNotificationChannel(context);
        //暗色模式初始化
        DarkModeUtils.init(this)
        //对话框（DialogX）初始化
        com.kongzue.dialogx.DialogX.init(this)
        //这个Loadsir为app的基本界面显示,当网络断开，加载失败的基本箬生显示
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit();

        // 设置是否开启日志打印
        "".logd();
        // Framework logging is on only in debug builds.
        jetpackMvvmLog = BuildConfig.DEBUG
        //crash处理
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(WelcomeActivity::class.java)
            .eventListener(CustomEventListener())
            .apply();
        //初始化Firebase，用来收集错误信息的
        FirebaseApp.initializeApp(instance)
        // Must come after FirebaseApp.initializeApp, or Crashlytics has no default app to attach
        // to.
        FirebaseCrashlytics.getInstance()
        //网络请求配置
        initTQ()
        //监听app
        registerActivityLifecycleCallbacks()
    }

    /**
     * One default OkHttpClient with RequestServer as the server and RequestHandler for results.
     * Failed requests retry once, and logging is on only in debug builds.
     */
    private fun initTQ() {
        EasyConfig.with(OkHttpClient.Builder().build())
            // 是否打印日志
            .setLogEnabled(BuildConfig.DEBUG)
            .setServer(RequestServer())
            .setHandler(RequestHandler(this))
            .setRetryCount(1)
            .into()
    }

    /**
     * getDir creates each private folder if it is missing. Runs only in the main process, so other
     * processes leave these Config paths unset.
     */
    private fun setupWFCDirs() {
        Config.VIDEO_SAVE_DIR = getDir("video", MODE_PRIVATE).absolutePath;
        Config.AUDIO_SAVE_DIR = getDir("audio", MODE_PRIVATE).absolutePath;
        Config.PHOTO_SAVE_DIR = getDir("photo", MODE_PRIVATE).absolutePath;
        Config.FILE_SAVE_DIR = getDir("file", MODE_PRIVATE).absolutePath;
    }


    /**
     * Finds the running-process entry whose pid matches this process and returns its name, or null
     * if none matches.
     */
    fun getCurProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val activityManager: ActivityManager =
            context.getSystemService(Application.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess: ActivityManager.RunningAppProcessInfo in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }
}
