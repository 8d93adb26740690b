/*
 * Runs the customer-service main screen. On start it reads the logged-in customer, opens a
 * heartbeat socket channel and the per-user database, then requests login data; the result fills
 * Constants websocket fields and starts or restarts a bound WebSocket service. Incoming socket
 * text reaches upMessageData from three sources: the LiveDataBus "message" channel, an EventBus
 * WebMessageEvent, or ChatMessageReceiver. upMessageData writes messages, recall flags, read flags
 * and conversation rows to NewDemoDbHelper, then posts LiveDataBus events. New messages raise
 * notifications only while Constants.isout_status marks the app as backgrounded. onDestroy
 * releases EventBus, the receiver and the heartbeat client.
 */
package com.dalnelor.attachment.kf.activity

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
import android.util.Log
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.bean.NettyLoginBean
import com.dalnelor.attachment.bean.UcCustomer
import com.dalnelor.attachment.databinding.ActivityMainKfBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.ConversationEntity
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.dialog.UserActivityLifecycleCallbacks
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.chat.model.EaseEvent
import com.dalnelor.attachment.msg.CustomProtocol
import com.dalnelor.attachment.msg.NettyClient
import com.dalnelor.attachment.util.LinNotify
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.MainViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.websocket.JWebSocketClient
import com.dalnelor.attachment.websocket.JWebSocketClientService
import com.dalnelor.attachment.websocket.WebMessageEvent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject

import java.io.UnsupportedEncodingException

import kotlinx.coroutines.GlobalScope
import com.dalnelor.attachment.ui.activity.messageFrames
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KFMainActivity : BaseActivity<MainViewModel, ActivityMainKfBinding>() {

    val TAG = KFMainActivity::class.simpleName
    private var messageData = ""
    private var url = ""
    /**
     * Stays "0" until a login result arrives, then is copied into NettyLoginBean and
     * Constants.websocket_accountId.
     */
    var accountId: String = "0"
    var userinfo : UcCustomer ?=null
    private var chatMessageReceiver: ChatMessageReceiver? = null
    /**
     * Rebuilt on every sendLinNotify call, so it always reopens this activity.
     */
    private var pendingIntent: PendingIntent? = null

    /**
     * Null until onServiceConnected runs; the second login result and the TV_SHOWNA event both
     * dereference it.
     */
    var jWebSClientService: JWebSocketClientService? = null
    private var clienta: JWebSocketClient? = null
    private val requestViewModel: RequestHomeViewModel by viewModels()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val requestUserViewModel: RequestUserViewModel by viewModels()
    private var contentTitle : String ?= null
    private var contentText : String ?= null
    var exitTime: Long = 0

    /**
     * Replaced by the last conversation's message list while read receipts (msgType "16") are
     * handled.
     */
    var messages = arrayListOf<MessageEntity>()
    val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)

    /**
     * Reset at the start of each upMessageData call, so the first notification from one frame uses
     * LinNotify.show and later ones use showMuch.
     */
    private var isSend = false

    /**
     * These codes are compared with WebMessageEvent.number in onMessageEvent; ChatMessageReceiver
     * posts 1, which is TV_SHOW.
     */
    private val TV_OPEN = 0
    private val TV_SHOW = 1
    private val TV_ERROR = 2
    private val TV_SHOWN = 3
    private val TV_SHOWNA = 4

    override fun layoutId(): Int = R.layout.activity_main_kf

    /**
     * Order matters: userinfo must be read before newInitDb opens the database keyed by its imId,
     * and before longinDate sends that id.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // The "isout" flag is cleared on entry and set to true only when the user leaves through
        // the double back press.
        SpUtil.encode("isout", false)
        //收消息通知栏
        userinfo = appViewModel.ucCustomer.value
        testNettyClient()
        NewDemoDbHelper.getInstance(App.instance).newInitDb(userinfo!!.imId.toString())
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            // Inside the nav graph this pops back to the previous destination; only at
            // mainfragment_kf does the exit check run.
            override fun handleOnBackPressed() {
                val navController =
                    Navigation.findNavController(this@KFMainActivity, R.id.host_fragment_kf)
                if (navController.currentDestination != null && navController.currentDestination!!.id != R.id.mainfragment_kf) {
                    navController.navigateUp()
                } else {
                    // exitTime starts at 0, so the first press always shows the toast. Example: a
                    // press at t=10000 stores 10000; a press at 11500 is 1500 ms later, which is
                    // not over 2000, so the screen finishes; a press at 12500 would toast again.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        ToastUtils.showShort("再按一次退出程序")
                        exitTime = System.currentTimeMillis()
                    } else {
                        SpUtil.encode("isout", true)
                        finish()
                    }
                }
            }
        })
        // Window, action bar and status bar styling apply only once appColor has a value.
        var settingColor  = appViewModel.appColor.value
        if (settingColor  != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(settingColor!!))
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this)
        }

        // These callbacks keep Constants.isout_status in step with the app's foreground state;
        // sendLinNotify reads that flag.
        App.instance.lifecycleCallbacks?.setOnAppStatusListener(object :
            UserActivityLifecycleCallbacks.OnAppStatusListener {
            override fun onBecameForeground() {
                Constants.isout_status = false
            }

            override fun onBecameBackground() {
                Constants.isout_status = true
            }
        })
        // Starts the login request; createObserver handles its result.
        userinfo?.let { longinDate(it.imId) }
        // Observed with this activity as lifecycle owner, so frames arrive only while it is
        // active.
        LiveDataBus.get().with("message", String::class.java)
            .observe(this, Observer {

                messageData = it
                upMessageData(messageData)
            })
    }

    /**
     * Wraps the id as {"id": id} and hands it to requestLoginViewModel. The answer comes back on
     * longinDateResult. Called at startup and on a TV_SHOWN reconnect.
     */
    fun longinDate(id :Long){
        Log.e("TAG","***走接口***")
        val paramsB = JsonObject()
        paramsB.addProperty("id", id)
        requestLoginViewModel.longinDate(paramsB)
    }
    override fun createObserver() {
        // A successful single-chat result is ignored; only errors are logged.
        requestViewModel.chatSingleChatResult.observe(this, Observer { resultState ->
            parseState(resultState, {

            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
            })
        })
        requestLoginViewModel.longinDateResult.observe(this, { resultState ->
            parseState(resultState, {
                Log.e("****","**走接口回调**")
                // The websocket URL, login JSON, account id and user id are written to Constants
                // before bindService or initSocketClient is called below.
                Constants.websocket_url = it.url
                accountId = it.accountId
                var nettyLoginBean = NettyLoginBean()
                nettyLoginBean.accountId = accountId
                nettyLoginBean.id = userinfo?.imId.toString()
                nettyLoginBean.type = "0"
                Constants.websocket_msg = JSON.toJSONString(nettyLoginBean)
                Constants.websocket_accountId = accountId
                Constants.websocket_id = userinfo?.imId.toString()
                // count picks the path. On the first success it is 0, so it becomes 1 and the
                // service is bound and the receiver registered. Any later success, such as a
                // reconnect through longinDate, finds 1 and only reinitialises the socket client
                // of the already bound service.
                if(count == 1){
                    jWebSClientService!!.initSocketClient()
                }else{
                    count += 1
                    bindService()
                    doRegisterReceiver()
                }

            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                Log.e("TAG1","**数据错误**" + it.errorMsg)
            })
        })

    }
    var count = 0
    /**
     * Parses one socket frame on GlobalScope in the messageFrames context, so the database work
     * runs outside the caller. Frames containing loginHeartType are only logged. Otherwise msgType
     * chooses the branch: "6"/"7" new messages, "15" recalls, "16" read receipts.
     */
    fun upMessageData(messageData:String) {

        isSend = false
        GlobalScope.launch(messageFrames) {
        // This map is used only to test for the loginHeartType key.
        val map = JSON.parseObject(
            messageData,
            object : TypeReference<HashMap<String?, String?>?>() {})
        if (map!!.containsKey("loginHeartType")) {
            Log.e("WebSocketClient", "**登录成功**")

        } else {

            Log.e("******","**获取数据**" + messageData)

            val  objecta = JSONObject.parseObject(messageData)
            // String templates turn a missing field into "null", so a frame without msgType
            // matches no branch.
            var content = "${objecta.get("msgType")}"
            var msgTypeDtos = JSON.parseArray("${objecta.get("msgTypeDtos")}")
            if(content == "6" || content == "7"){
                // Each dto holds one conversation (dialoId) and its data array of messages.
                for (i in 0 until msgTypeDtos.size){
                    val object1 = msgTypeDtos.getJSONObject(i)
                    val dialoId = "${object1.get("dialoId")}"
                    var newConversationEntity = newdbHelper.newConversationDao.getConversationId(dialoId)
                    var datas = JSON.parseArray("${object1.get("data")}");
                    var messageEntity: MessageEntity
                    // fromId and timestamp live outside the inner loop, so afterwards they hold
                    // the last message's values. Example: three messages leave the third one's
                    // fromId and crTime for the conversation row. An empty data array leaves both
                    // as "".
                    var fromId : String = ""
                    var timestamp : String = ""
                    var context1 : String
                    var isRecall : String
                    var height : String
                    var minPath : String
                    var maxPath : String
                    var wide : String
                    for (b in 0 until datas.size){

                        val dataObj = datas.getJSONObject(b)
                        var messageId = "${dataObj.get("msgId")}"
                        fromId = "${dataObj.get("fromId")}"
                        var toId = "${dataObj.get("toId")}"
                        var type = "${dataObj.get("type")}"
                        timestamp = "${dataObj.get("crTime")}"
                        var conId = "${dataObj.get("dialoId")}"
                        // Type "0" is text: context is stored as-is with empty media fields. Other
                        // types carry a JSON context whose wide, height, maxPath and minPath go
                        // into their own columns.
                        if(type.equals("0")){
                            context1 = "${dataObj.get("context")}"
                            isRecall = "${dataObj.get("cancel")}"
                            messageEntity = MessageEntity(messageId,fromId,toId,type,timestamp,conId,"0",
                                context1,"","","","","1","1","","",isRecall,"","4");
                            var  messageEntityNew = newdbHelper.newMessageDao.getMessageId(messageId);
                            // Deduplication is by msgId. Only unseen messages are inserted and
                            // notified, so a repeated frame changes nothing.
                            if(messageEntityNew == null){
                                newdbHelper.newMessageDao.insertMechanism(messageEntity);
                                    // The notification title is the sender's userName, or "" when
                                    // the user row or its name is missing.
                                    if(newdbHelper.newUserDao.getUserId(messageEntity.fromUserId) == null){
                                        sendLinNotify("","0",messageEntity.context)
                                    }else{
                                        if(newdbHelper.newUserDao.getUserId(messageEntity.fromUserId).userName == null){
                                            sendLinNotify("","0",messageEntity.context)
                                        }else{
                                            sendLinNotify(newdbHelper.newUserDao.getUserId(messageEntity.fromUserId).userName,"0",messageEntity.context)
                                        }
                                    }

                            }

                        }else{
                            var  objectz = JSONObject.parseObject("${dataObj.get("context")}")
                            // The parsed context is re-serialised, so the stored text is
                            // fastjson's output rather than the raw field.
                            context1 = objectz.toJSONString()
                             wide = "${objectz.get("wide")}"
                             height = "${objectz.get("height")}"
                             maxPath = "${objectz.get("maxPath")}"
                             minPath = "${objectz.get("minPath")}"
                             isRecall = "${dataObj.get("cancel")}"
                            messageEntity = MessageEntity(messageId,fromId,toId,type,timestamp,conId,"0",
                                context1,wide,height,maxPath,minPath,"1","1","","",isRecall,"","4");
                            var  messageEntityNew = newdbHelper.newMessageDao.getMessageId(messageId);
                            if(messageEntityNew == null){
                                newdbHelper.newMessageDao.insertMechanism(messageEntity);
                                if(newdbHelper.newUserDao.getUserId(messageEntity.fromUserId) == null){
                                    // Every non-"0" type is passed as "1", so sendLinNotify shows
                                    // the image placeholder for all of them.
                                    sendLinNotify("","1",messageEntity.context)
                                }else{
                                    if(newdbHelper.newUserDao.getUserId(messageEntity.fromUserId).userName == null){
                                        sendLinNotify("","1",messageEntity.context)
                                    }else{
                                        sendLinNotify(newdbHelper.newUserDao.getUserId(messageEntity.fromUserId).userName,"1",messageEntity.context)
                                    }
                                }
                            }
                        }

                    }
                    // A new conversation row starts with fixed values "4","0","0". An existing one
                    // only gets the last message's timestamp.
                    if(newConversationEntity == null){
                        newConversationEntity = ConversationEntity(dialoId,fromId,"4","0","0",timestamp)
                        newdbHelper.newConversationDao.insertConversation(newConversationEntity)

                    }else{
                        newConversationEntity.timestamp = timestamp
                        newdbHelper.newConversationDao.updateConversation(newConversationEntity)
                    }
                }
                // One event is posted per frame, after every dto has been written.
                val bus = LiveDataBus.get()
                val event = EaseEvent.create("message_shou_dao_kf",EaseEvent.TYPE.MESSAGE)
                bus.with("message_shou_dao_kf").postValue(event)

            }
            // Recall frames copy each item's cancel value into the stored message's recall field.
            if(content == "15"){
                    for (i in 0 until msgTypeDtos.size){
                        val object1 = msgTypeDtos.getJSONObject(i)
                        var datas = JSON.parseArray("${object1.get("data")}");

                        for (b in 0 until datas.size){

                            val dataObj = datas.getJSONObject(b)
                            var messageId = "${dataObj.get("msgId")}"
                            var isRecall = "${dataObj.get("cancel")}"
                            var  messageEntity = newdbHelper.newMessageDao.getMessageId(messageId);
                            // A message never stored here is skipped, as in MainActivity.
                            if (messageEntity != null) {
                                messageEntity.recall = isRecall
                                newdbHelper.newMessageDao.updateMechanism(messageEntity)
                            }
                        }
                    }

                // The recall event is posted even when no listed message was found.
                val bus = LiveDataBus.get()
                val event = EaseEvent.create("message_shou_recall",EaseEvent.TYPE.MESSAGE)
                bus.with("message_shou_recall").postValue(event)
            }

            if(content == "16"){
                for (i in 0 until msgTypeDtos.size){
                    val object1 = msgTypeDtos.getJSONObject(i)
                    var conversationId = "${object1.get("dialoId")}"
                    // Marks as read only the messages whose fromUserId equals the current user's
                    // imId, one update per message.
                    var  messageList = newdbHelper.newMessageDao.getMessageConversationId(conversationId) as ArrayList
                    messages = messageList
                    for(a in 0 until messageList.size){
                        var from = messages.get(a).fromUserId
                        if(from.equals(userinfo!!.imId.toString())){
                            messages.get(a).isRead = "1"
                            newdbHelper.newMessageDao.updateMechanism(messages.get(a))
                        }
                    }
                }


                // Posted once after all listed conversations are processed.
                val bus = LiveDataBus.get()
                val event = EaseEvent.create("message_yes_read",EaseEvent.TYPE.MESSAGE)
                bus.with("message_yes_read").postValue(event)
            }


        }
        }
    }

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        // Caches the binder, its service and the service's client. Later calls such as
        // initSocketClient depend on this having run.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            Log.e("TAG", "服务与活动成功绑定")
            binder = iBinder as JWebSocketClientService.JWebSocketClientBinder
            jWebSClientService = binder!!.service
            clienta = jWebSClientService!!.client

        }

        // Disconnection, death and null binding only log. jWebSClientService keeps its last value.
        override fun onServiceDisconnected(componentName: ComponentName) {
            Log.e("TAG", "服务与活动成功断开")
        }

        override fun onBindingDied(name: ComponentName?) {
            Log.e("TAG", "服务与活动绑定失败")
        }

        override fun onNullBinding(name: ComponentName?) {
            Log.e("TAG", "服务与活动绑定空绑定")
        }
    }
    private var binder: JWebSocketClientService.JWebSocketClientBinder? = null
    /**
     * 绑定服务
     */
    internal fun bindService() {

        // BIND_AUTO_CREATE creates the service if it is not running. A failure here is logged and
        // otherwise ignored.
        try {
            bindService(Intent(this, JWebSocketClientService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
            Log.e("TAG", "绑定开始")
        } catch (e: Exception) {
            Log.e("TAG", "绑定服务异常")
        }

    }

    internal fun doRegisterReceiver() {
        // A new receiver is created on each call; the count check in createObserver limits this to
        // the first login result.
        chatMessageReceiver = ChatMessageReceiver()
        val filter = IntentFilter("com.dalnelor.attachment")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app with the action
        // com.dalnelor.attachment.
        ContextCompat.registerReceiver(this, chatMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Delivered on the main thread; events come from the WebSocket service side and from
     * ChatMessageReceiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: WebMessageEvent) {
        val number = messageEvent.number
        if (number == TV_OPEN) {
            Log.e("WebSocketClient", "**连接成功**")
            val thread = Thread {
            }
            thread.start()
        } else if (number == TV_SHOW) {
            Log.e("WebSocketClient", "**收到消息**")
            val message = messageEvent.message
            upMessageData(message)
        } else if (number == TV_ERROR) {
            Log.e("WebSocketClient", "**消息接收错误**" + messageEvent.message)
        } else if (number == TV_SHOWN) {
            Log.e("TAG", "**重连**")
            if (Constants.sfdx_status) {
                userinfo?.let { longinDate(it.imId) }
            }
        } else if (number == TV_SHOWNA) {
            Log.e("TAG", "**重连1**")
            if (Constants.sfdx_status) {
                jWebSClientService!!.initSocketClient()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops EventBus from delivering events to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unRegisterReceiver()
        // The heartbeat channel started by testNettyClient closes with the screen.
        client?.stop()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered,
     * for example when no login result arrived. The empty catch absorbs that case.
     */
    private fun unRegisterReceiver() {
        try {
            unregisterReceiver(chatMessageReceiver)
        } catch (e: Exception) {
        }

    }

    private var client: NettyClient? = null
    /**
     * A main-looper handler with only default behaviour, passed to the NettyClient.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
    /**
     * Opens the heartbeat channel on port 19000 and starts it; onDestroy stops it.
     */
    fun testNettyClient(){
        client = NettyClient(com.dalnelor.attachment.app.network.ServerHost.host("chat-server.example"), 19000)
        // Each beat maps islogin_xt to code. Example: with "0" and userId 42 it sends
        // {code:0,uid:42} and flips islogin_xt to "1", so later beats send {code:1,uid:42}. With
        // any other value code is null. uid falls back to 0 without user info.
        client!!.addHeartBeat { // 心跳返回数据
            val code = CustomProtocol()
            var value: String? = null
            if (Constants.islogin_xt == "0"){
                value = "0"
            }
            if (Constants.islogin_xt == "1"){
                value = "1"
            }

            if(value.equals("0")){
                Constants.islogin_xt = "1"
            }
            val userinfo = appViewModel!!.userInfo!!.value

            val string = "{code:" + value + ",uid:" + (userinfo?.userId?:0) +"}"
            JSON.parseObject(string)

            try {
                // The payload is sent directly through sentData, and an empty array is returned to
                // addHeartBeat; null is returned only after an encoding failure.
                client!!.sentData(string.toByteArray(charset("UTF-8")))
                return@addHeartBeat "".toByteArray(charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            null
        }
        client!!.setHandler(handler)
        client!!.start()
    }


    /**
     * Builds a PendingIntent (request code 100) that reopens this activity. Android 12+ requires a
     * mutability flag, so FLAG_IMMUTABLE is used there; older versions use FLAG_ONE_SHOT.
     */
    fun sendLinNotify(userName: String,type:String,context:String) {
        Log.e("***imUserName***","***为空***")
        //点击消息后，进入应用界面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                App.instance, 100,
                Intent(App.instance, KFMainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                App.instance, 100,
                Intent(App.instance, KFMainActivity::class.java),
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        contentTitle = userName

        // Type "1" shows a fixed image placeholder; every other type shows the message context.
        if( type.equals("0")){
            contentText = context
        }else if(type.equals("1")){
            contentText = "[圖片]"
        }else{
            contentText = context
        }

        // Nothing is shown while the app is in the foreground. In the background, the first call
        // after upMessageData resets isSend uses show, and later ones use showMuch.
        if(Constants.isout_status as Boolean){
            if(!isSend as Boolean){
                isSend = true
                LinNotify.show(App.instance, contentTitle, contentText, pendingIntent)
            }else{
                LinNotify.showMuch(App.instance, contentTitle, contentText, pendingIntent)
            }
        }

    }

    /**
     * Turns a broadcast's "message" extra into WebMessageEvent number 1 (TV_SHOW), so
     * onMessageEvent passes it to upMessageData on the main thread.
     */
    private class ChatMessageReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            val message = intent.getStringExtra("message")
            EventBus.getDefault().post(WebMessageEvent(1, message))
            Log.e("TAG", "  收到消息：$message")
        }
    }

}
