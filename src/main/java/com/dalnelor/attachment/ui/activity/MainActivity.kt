/*
 * Main screen of the app. On start it reads the cached user from appViewModel and, for some user
 * types, opens a Netty heartbeat channel. It also opens the per-user database, subscribes to
 * EventBus, reports location and requests login data and a switch status. Chat payloads reach
 * upMessageData along two paths: the LiveDataBus "message" channel, and WebSocket events posted to
 * EventBus by ChatMessageReceiver or the bound JWebSocketClientService. Order checks run through a
 * 5000 ms delayed task that posts to the "ddx" channel. Shared state lives in Constants flags
 * (isout_status, sfdx_status, islogin_xt), and onDestroy unregisters and stops what initView
 * started.
 */
package com.dalnelor.attachment.ui.activity

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.bean.LocationBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.databinding.ActivityMainBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.dialog.UserActivityLifecycleCallbacks
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.msg.CustomProtocol
import com.dalnelor.attachment.msg.HeartBeatListener
import com.dalnelor.attachment.msg.NettyClient
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.LinNotify
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.MainViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestJZViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.dalnelor.attachment.viewmodel.RequestMessageViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.websocket.JWebSocketClient
import com.dalnelor.attachment.websocket.JWebSocketClientService
import com.dalnelor.attachment.websocket.WebMessageEvent
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject

import java.io.UnsupportedEncodingException
import java.util.ArrayList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.parseState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>()  {

    private var isXT = false
    /**
     * Netty client created only by testNettyClient and stopped in onDestroy; it stays null when
     * the user type is not "2", "3" or "4".
     */
    private var client : NettyClient ? = null
    /**
     * Set only in serviceConnection.onServiceConnected, after bindService has connected.
     */
    var jWebSClientService: JWebSocketClientService? = null
    var userinfo : UserInfo? = null

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    var accountId : String = "0"

    /**
     * Last payload received on the LiveDataBus "message" channel.
     */
    private var messageData = ""
    private var url = ""

    private val requestViewModel by viewModels<RequestHomeViewModel>()

    private val requestLoginViewModel by viewModels<RequestLoginViewModel>()

    private val requestUserViewModel by viewModels<RequestUserViewModel>()

    private val requestViewModela by viewModels<RequestJZViewModel>()

    private val requestMessageViewModel by viewModels<RequestMessageViewModel>()

    var messages = ArrayList<MessageEntity>()

    val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)

    override fun initView(savedInstanceState: Bundle?) {

        // "isout" is reset to false on every start and set to true only by the double-back exit
        // below.
        SpUtil.encode("isout", false)

        // Kept for googlePayCheck, which sends it as packageName.
        pakegName = applicationContext.packageName

        // Snapshot taken once; later reconnect and login calls use this field, not the live
        // appViewModel value.
        userinfo = appViewModel.userInfo.value
        try {
            // Only user types "2", "3" and "4" open the Netty connection; any exception here,
            // including a null userinfo, is logged.
            if (userinfo!!.userType.equals("2") || userinfo!!.userType.equals("3") || userinfo!!.userType.equals("4")) {
                testNettyClient()
            }
        } catch (e: Exception) {
            Log.e("TAG", "Netty client start failed", e)
        }


        // The database is opened per user, keyed by the userId string, and is skipped when no user
        // is cached.
        userinfo?.let { NewDemoDbHelper.getInstance(App.instance).newInitDb(it.userId.toString()) }

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this)
        }

        //返回键：非首页时返回上一页，首页时两次返回退出
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                val controller = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                if (controller.currentDestination != null) {
                    if (controller.currentDestination!!.id != R.id.mainfragment) {
                        controller.navigateUp()
                        return
                    }
                }
                // Example: exitTime starts at 0, so a press at t=10000 gives 10000 > 2000, shows
                // the toast and stores 10000. A second press at t=11500 gives 1500, marks "isout"
                // true and finishes the activity.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils.showShort("再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    SpUtil.encode("isout", true)
                    this@MainActivity.finish()
                }

            }
        })

        //根据主题色设置ActionBar和状态栏
        val tool :Int? =  appViewModel.appColor.value
        // Theme colours and status bar styling are applied only when appColor holds a value.
        tool?.let {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this)
        }

        //动态更新经纬度
        var loca :LocationBean? = appViewModel.location.value
        loca?.let {
            // Coordinates are uploaded only when both latitude and longitude are non-empty.
            if(!it.latitude.equals("")&&!it.longitude.equals("")){
                updateLongitudeLatitude()
            }
        }

        //是否退到后台
        App.instance.lifecycleCallbacks?.setOnAppStatusListener(object : UserActivityLifecycleCallbacks.OnAppStatusListener {
            override fun onFront() {
                Constants.isout_status = false
            }

            override fun onBack() {
                Constants.isout_status = true
            }
        })

        if (userinfo != null) {
            // The response is handled by the longinDateResult observer in createObserver.
            longinDate(userinfo!!.userId)
        }


        getTjjzSwitchStatus()

        //LiveDataBus消息传输
        LiveDataBus.get()
            .with("message", String::class.java)
            .observe(this@MainActivity) { msg ->
                messageData = msg
                upMessageData(msg)
            }


        //LiveDataBus消息传输，订单信息
        LiveDataBus.get()
            .with("ddx", String::class.java)
            .observe(this@MainActivity) { msg ->
                if (msg.equals("1")) {
                    // networkTask posts "1" when CacheUtil.isDD() is non-empty, and that same
                    // cached value is sent as the purchase token.
                    googlePayCheck(CacheUtil.isDD())
                }
            }

        //线程，定时检查订单
        NetWorkThread().start()

    }

    /*** 埋点推送信息*/
    fun rim(type: String,id: String){
        // Builds a {type, id} body for the tracking request.
        val jsonObject = JsonObject()
        jsonObject.addProperty("type", type)
        jsonObject.addProperty("id", id)
        requestViewModel.rim(jsonObject)

    }

    var count = 0
    companion object {
        /**
         * Shared by every instance through the companion; both message codes are handled with
         * empty branches, so its delivered messages have no effect.
         */
        val networkHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> {
                    }
                    1 -> {
                    }
                }
            }
        }

        /**
         * Runs on networkHandler's looper. When a cached order token exists, it sets "ddx" to "1",
         * which the observer in initView turns into googlePayCheck. The delayed message only
         * reaches handleMessage; it does not post this runnable again.
         */
        private val networkTask = Runnable {
            val msg = networkHandler.obtainMessage()
            if(!TextUtils.isEmpty(CacheUtil.isDD())){
                LiveDataBus.get()
                    .with("ddx")
                    .value = "1"
            }

            networkHandler.sendMessageDelayed(msg, 5000)
        }
    }

    /**
     * 登录相关
     */
    fun longinDate(userid: Long) {

        Log.e("TAG", "***走接口***")

        // The login body carries only the user id.
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", userid)
        requestLoginViewModel.longinDate(jsonObject)
    }

    /*** 更新经纬度*/
    fun updateLongitudeLatitude() {
        // Values are re-read from appViewModel at call time; a missing user or location makes Gson
        // store JSON null for that property.
        val jsonObject = JsonObject()
        val userin :UserInfo? =  appViewModel.userInfo.value
        jsonObject.addProperty("userId", userin?.userId)
        val loc :LocationBean? =  appViewModel.location.value
        jsonObject.addProperty("latitude", loc?.latitude)
        val locc :LocationBean? =  appViewModel.location.value
        jsonObject.addProperty("longitude", locc?.longitude)
        requestUserViewModel.updateLongitudeLatitude(jsonObject)
    }

    fun getTjjzSwitchStatus() {
        // The switch-status request is sent with an empty body.
        val jsonObject = JsonObject()
        requestViewModel.getTjjzSwitchStatus(jsonObject)
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        //1对1聊天检查
        requestViewModel.chatSingleChatResult.observe(this@MainActivity, Observer { resultState ->
            parseState(resultState, {
                //请求成功
            }, {
                Log.e(TAG, it.errorMsg)
            }
            )
        })

        // Success is passed to LoginSuccessCallback bound to this activity; errors are only
        // logged.
        requestLoginViewModel.longinDateResult.observe(this@MainActivity, Observer { resultState ->
            parseState(resultState, LoginSuccessCallback(this@MainActivity), {
                Log.e(TAG, it.errorMsg)
            }
            )
        })

        requestUserViewModel.updateLongitudeLatitudeResult.observe(
            this@MainActivity,
            Observer { resultState ->
                parseState(resultState, {
                    //请求成功
                    Log.e(TAG, it.toString())
                }, {
                    Log.e(TAG, it.errorMsg)
                }
                )
            })

        //观察google支付查询状态
        requestViewModela.payCheckResult.observe(this@MainActivity, Observer { resultState ->
            parseState(resultState, {
                //请求成功
                Log.e(TAG, it.toString())
            }, {
                Log.e(TAG, it.errorMsg)
            }
            )
        })

        //查询用户账号状态
        requestUserViewModel.getUserInfoResult.observe(this@MainActivity, Observer { resultState ->
            parseState(resultState, {
                //请求成功
            }, {
                Log.e(TAG, it.errorMsg)
            }
            )
        })

        // Both outcomes are delegated to the Tjjz callback objects, the error one bound to this
        // activity.
        requestViewModel.getTjjzSwitchStatusResult.observe(this@MainActivity, Observer { resultState ->
            parseState(resultState, TjjzSuccessCallback, TjjzErrorCallback(this@MainActivity))
        })
    }

    /**消息处理 */
    fun upMessageData(messageData: String) {

        // Clearing isSend makes the next background notification use LinNotify.show instead of
        // showMuch. Handling runs on the messageFrames context in GlobalScope, so it is not
        // cancelled with the activity.
        isSend = false
        GlobalScope.launch(messageFrames) {

            handleUpMessageData(messageData)

        }


    }

    private var chatMessageReceiver: ChatMessageReceiver? = null
    private var clienta: JWebSocketClient? = null

    private fun startWebSClientService() {
        val intent = Intent(this, JWebSocketClientService::class.java)
        startService(intent)
    }

    /**
     * These match WebMessageEvent.number; ChatMessageReceiver posts 1, which is TV_SHOW.
     */
    private var TV_OPEN = 0
    private val TV_SHOW = 1
    private val TV_ERROR = 2
    private val TV_SHOWN = 3
    private val TV_SHOWNA = 4
    private var binder: JWebSocketClientService.JWebSocketClientBinder? = null
    /**
     * On connect it casts the binder and caches both the service and its socket client; the other
     * callbacks only log.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Log.e("TAG", "服务与活动成功绑定")
            binder = service as JWebSocketClientService.JWebSocketClientBinder
            jWebSClientService = binder!!.service
            clienta = jWebSClientService!!.client
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.e("TAG", "服务与活动成功断开")
        }

        override fun onBindingDied(name: ComponentName) {
            Log.e("TAG", "服务与活动绑定失败")
        }

        override fun onNullBinding(name: ComponentName) {
            Log.e("TAG", "服务与活动绑定空绑定")
        }
    }

    internal fun bindService() {
        try {
            // BIND_AUTO_CREATE creates the service if it is not running; any exception is logged
            // and not rethrown.
            bindService(Intent(this@MainActivity, JWebSocketClientService::class.java), serviceConnection, BIND_AUTO_CREATE)
            Log.e("TAG", "绑定开始")
        } catch (e: Exception) {
            Log.e("TAG", "绑定服务异常")
        }
    }

    internal fun doRegisterReceiver() {
        chatMessageReceiver = ChatMessageReceiver()
        val filter = IntentFilter("com.dalnelor.attachment")
        // The receiver is registered only on API 26 and above, with RECEIVER_NOT_EXPORTED.
        // unRegisterReceiver's catch covers the case where nothing was registered.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            registerReceiver(chatMessageReceiver, filter, RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Turns broadcasts carrying a "message" extra into TV_SHOW events on EventBus, so they reach
     * onMessageEvent on the main thread.
     */
    private class ChatMessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val chatMessage = intent.getStringExtra("message")
            EventBus.getDefault().post(WebMessageEvent(1,chatMessage))
            Log.e("TAG", "  收到消息：" + chatMessage)
        }
    }

    var exitTime: Long = 0

    /**
     * Runs on the main thread and dispatches on the event number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: WebMessageEvent) {
        when (messageEvent.number) {
            TV_OPEN -> {
                Log.e("WebSocketClient", "**连接成功**")

                Thread(Runnable {
                }).start()

            }
            TV_SHOW -> {
                Log.e("WebSocketClient", "**收到消息**")
                var substring = messageEvent.message


                // Same handling path as the LiveDataBus "message" channel.
                upMessageData(substring)
            }
            TV_ERROR -> Log.e("WebSocketClient", "**消息接收错误**" + messageEvent.message)
            TV_SHOWN -> {
                Log.e("TAG", "**重连**")
                // A reconnect repeats the login request only when Constants.sfdx_status is set and
                // a user is cached.
                if (Constants.sfdx_status) {
                    if (userinfo != null) {
                        longinDate(userinfo!!.userId)
                    }
                }
            }
            TV_SHOWNA -> {
                Log.e("TAG", "**重连1**")
                if (Constants.sfdx_status) {
                    // Relies on serviceConnection having already stored jWebSClientService.
                    jWebSClientService!!.initSocketClient()
                }
            }
        }
    }

    /**
     * The thread only schedules networkTask 5000 ms later on networkHandler and then ends; the
     * task itself runs on the handler's looper, not on this thread.
     */
    class NetWorkThread : Thread() {
        override fun run() {
            super.run()
            networkHandler.postDelayed(networkTask, 5000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // This also runs when no receiver was registered; the failure is absorbed in
        // unRegisterReceiver.
        unRegisterReceiver()
        // The heartbeat channel started by testNettyClient closes with the screen.
        client?.stop()

    }


    private fun unRegisterReceiver() {
        try {
            // unregisterReceiver throws when the receiver is null or not registered; the exception
            // is swallowed.
            unregisterReceiver(chatMessageReceiver)
        } catch (e: Exception) {

        }

    }


    /**
     * Passed to NettyClient via setHandler; what = 8 only logs that a heartbeat was sent.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                8 ->
                    //心跳信息
                    Log.e("消息心跳", "发送心跳")
            }
        }
    }


    fun testNettyClient() {
        // Opens the connection to the host resolved by ServerHost.host("im.example") on port
        // 19000, then attaches the heartbeat, the handler and starts the client.
        client = NettyClient(com.dalnelor.attachment.app.network.ServerHost.host("im.example"), 19000)
        val heartBeat = object : HeartBeatListener {
            override fun getHeartBeat(): ByteArray? {
                val protocol = CustomProtocol()
                var s: String? = null
                // s copies Constants.islogin_xt when that is "0" or "1", otherwise it stays null.
                // The first "0" beat flips the flag to "1". Example with userId 42:
                // "{code:0,uid:42}" is sent first, then "{code:1,uid:42}" on later beats.
                s = if (Constants.islogin_xt.equals("0")) "0" else s
                s = if (Constants.islogin_xt.equals("1")) "1" else s

                if(s.equals("0")){
                    Constants.islogin_xt = "1"
                }
                // A missing user is sent as uid 0.
                val sj = "{" + "code:" + s + "," + "uid:" + (appViewModel.userInfo.value?.userId ?: 0) + "}"

                val json = JSON.parseObject(sj)

                try {
                    // The payload is written directly through the client; the listener then
                    // returns an empty array, or null if UTF-8 encoding fails.
                    client!!.sentData(sj.toByteArray(charset("UTF-8")))
                    //必须为字节流转换

                    return "".toByteArray(charset("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                return null
            }
        }

        client!!.addHeartBeat(heartBeat)
        client!!.setHandler(handler)
        client!!.start()
    }

    /**
     * 消息通知
     */
    val TAG = MainActivity::class.simpleName
    /**
     * The first background notification after a message uses show and later ones use showMuch,
     * until upMessageData resets this flag.
     */
    private var isSend: Boolean = false
    private var pendingIntent: PendingIntent? = null
    private var contentTitle: String? = null
    private var contentText: String? = null
    fun sendLinNotify(userName: String, type: String, context: String) {
        //type 0:文字 1:图片

        Log.e("***imUserName***", "***为空***")

        // Android 12 and above require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there and FLAG_ONE_SHOT below. Both paths reopen MainActivity with request code 100.
        if(Build.VERSION.SDK_INT>=31){
            pendingIntent = PendingIntent.getActivity(
                App.instance,
                100, Intent(App.instance, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
        }else{
            pendingIntent = PendingIntent.getActivity(
                App.instance,
                100, Intent(App.instance, MainActivity::class.java),
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        contentTitle = userName
        // Type "1" (image) shows the "[圖片]" placeholder; "0" and any other type show the raw text.
        if(type.equals("0")){
            contentText = context
        }else if(type.equals("1")){
            contentText = "[圖片]"
        }else{
            contentText = context
        }

        // Nothing is shown while the app is in the foreground.
        if(Constants.isout_status){
            if(!isSend){
                isSend=true
                LinNotify.show(
                    App.instance,
                    contentTitle,
                    contentText,
                    pendingIntent
                )
            }else{
                LinNotify.showMuch(
                    App.instance,
                    contentTitle,
                    contentText,
                    pendingIntent
                )
            }
        }

    }

    /**
     * google支付查询
     */
    private var pakegName :String = ""
    /**
     * Fixed product id sent with every purchase check.
     */
    private var spID : String = "xunmihuiyuan"
    /**
     * The body carries package, product and token; the payCheckResult observer only logs the
     * result.
     */
    fun googlePayCheck(purchaseToken: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("packageName", pakegName)
        jsonObject.addProperty("productId", spID)
        jsonObject.addProperty("purchaseToken", purchaseToken)

        requestViewModela.googlePayCheck(jsonObject)
    }

    /**
     * 拒单，超时
     */
    fun chatCancel(accountId: String, type: String, msgId: String) {
        // Uses the accountId parameter, which shadows the field of the same name.
        val jsonObject = JsonObject()
        jsonObject.addProperty("accountId", accountId)
        jsonObject.addProperty("type", type)
        jsonObject.addProperty("msgId", msgId)

        requestMessageViewModel.chatCancel(jsonObject)
    }

    /*** 获取用户信息*/
    fun getUserInfo() {
        val userin :UserInfo? =  appViewModel.userInfo.value
        // A missing user yields 0, so no request is made. Any positive id, for example 42,
        // triggers getUserInfo(42).
        var id = if (userin != null ) userin.userId else 0
        if (id > 0) {
            requestUserViewModel.getUserInfo(id)
        }
    }

}
