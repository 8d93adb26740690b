/*
 * Runs a customer-service chat screen: it works out the dialog id for the peer, loads stored
 * messages through a handler, and shows them in a RecyclerView with pull-to-refresh paging of
 * older history. Outgoing text arrives on a LiveDataBus channel, is masked against a
 * sensitive-word list fetched from the server, is added to the adapter and is then posted to the
 * customer-chat endpoint. Picked or captured images are uploaded first. Request view models
 * deliver their results to observers registered in createObserver. The dialog-id result and the
 * received, read and recall events all end by resetting isSessionLoaded and calling loadMessage.
 * The field item holds the latest composed message and is shared by the send, menu and reconnect
 * paths. EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.dalnelor.attachment.chat.conversation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.chat.imagepicker.bean.ImageItem
import com.dalnelor.attachment.chat.model.Conversation
import com.dalnelor.attachment.chat.model.EaseEvent
import com.dalnelor.attachment.chat.utils.third.ImageUtils
import com.dalnelor.attachment.chat.viewmodel.MessageViewModel
import com.dalnelor.attachment.chat.widget.InputAwareLayout
import com.dalnelor.attachment.chat.widget.KeyboardAwareLinearLayout
import com.dalnelor.attachment.databinding.ActivityConversationkfBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.kf.ImageUploadSuccess
import com.dalnelor.attachment.kf.ConversationError
import com.dalnelor.attachment.kf.ConversationSuccess
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.menu.EasePopupWindow
import com.dalnelor.attachment.menu.EasePopupWindowHelper
import com.dalnelor.attachment.menu.MenuItemBean
import com.dalnelor.attachment.menu.OnMenuChange
import com.dalnelor.attachment.ui.activity.AboutActivity
import com.dalnelor.attachment.ui.adapter.ConversationAdapter
import com.dalnelor.attachment.util.SoftHideKeyBoardUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestChatViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.dalnelor.attachment.viewmodel.RequestLoveViewModel
import com.dalnelor.attachment.viewmodel.RequestMessageViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.websocket.WebMessageEvent
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens for the keyboard being shown or hidden, for the input panel expanding or collapsing, and
 * for swipe-to-refresh. The unchecked-cast suppression covers the ArrayList casts of the
 * image-picker extra and of the database page in loadMoreOldMessages.
 */
@Suppress("UNCHECKED_CAST")
class ConversationKFActivity : BaseActivity<BaseViewModel, ActivityConversationkfBinding>(),
    KeyboardAwareLinearLayout.OnKeyboardShownListener,
    KeyboardAwareLinearLayout.OnKeyboardHiddenListener,
    ConversationInputKFPanel.OnConversationInputPanelStateChangeListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun layoutId(): Int = R.layout.activity_conversationkf

    val TAG : String? = AboutActivity::class.simpleName
    lateinit var adaptera: ConversationAdapter
    /**
     * Null or empty means the dialog is not known yet; initView and the message observers then
     * call getDialoId, and the dialoIdResult observer fills this in.
     */
    var conversationId: String? = ""
    private var toUserId: String? = ""
    private var nickName: String? = ""
    private var target : String? = ""
    var accountId = "0"
    /**
     * Handed to the adapter when it is built; loadMoreOldMessages clears this list and then points
     * the field at the page it loaded.
     */
    var messages: ArrayList<MessageEntity> = ArrayList<MessageEntity>()
    /**
     * Read once when the activity is constructed; when it is null, myImId falls back to the
     * customer IM id.
     */
    private var appUserInfo: UserInfo? = appViewModel.userInfo.value
    val userinfoa get() = appUserInfo
    /** The id this side sends under: the user's own, or the agent's IM id when an agent chats with a user. */
    private val myImId get() = (appUserInfo?.userId ?: appViewModel.ucCustomer.value?.imId).toString()
    private var conversation : Conversation?= null
    private var layoutManager: LinearLayoutManager? = null
    private val requestViewModel: RequestHomeViewModel by viewModels()
    private val requestUserViewModel: RequestUserViewModel by viewModels()
    private val requestMessageViewModel: RequestMessageViewModel by viewModels()
    private val requestChatViewModel: RequestChatViewModel by viewModels()
    private val requestLoveViewModel: RequestLoveViewModel by viewModels()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    var newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)
    /**
     * The message composed most recently by the text, picked-image or camera path; the reconnect
     * observer passes it to getIpAndPort with !!, so it must have been set by then.
     */
    var item: MessageEntity? = null
    /**
     * Null until getSensitiveWordListResult succeeds; the send path uses orEmpty, so with no list
     * it masks nothing.
     */
    var ci_list: List<String>? = null
    private var isHuiHua = false              //判断是否是回话
    private var userinfo:UserInfo?=null
    var handler: Handler? = null
    //菜单
    private var menuHelper: EasePopupWindowHelper? = null
    //黏贴板
    private var clipboard: ClipboardManager? = null
    //菜单点击事件
    private var menuChangeListener: OnMenuChange? = null
    //默认菜单
    private var showDefaultMenu = true
    /**
     * Set to true when an image upload starts and back to false when the upload request fails.
     */
    var isXZImg = false
    var isSX = false
    /**
     * Every reload path sets this to false immediately before calling loadMessage.
     */
    private var isSessionLoaded = false
    /**
     * Pagination cursor for loadMoreOldMessages, held as a decimal epoch-milliseconds string.
     * Each load sets it to the oldest message shown.
     */
    var lastTime: String = ""
    /**
     * Loads the latest page off the main thread (101), then shows it and registers the message
     * click and long-click listeners (102).
     */
    private val mHandler: Handler = ConversationKFHandler(this)
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // initView call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handler = Handler()
        val statusBarColor = appViewModel.appColor.value
        // Window and status-bar styling is applied only when an app colour has been set; otherwise
        // the defaults stay.
        if (statusBarColor != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(statusBarColor))
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this)
        }
        SoftHideKeyBoardUtil.assistActivity(this)//监听键盘事件
        // Any touch on the content area or on the list closes the input panel; onTouch returns
        // false, so the list still scrolls.
        findViewById<LinearLayout>(R.id.contentLayout).setOnTouchListener { view, motionEvent ->
            onTouch(view, motionEvent)
        }
        findViewById<RecyclerView>(R.id.msgRecyclerView).setOnTouchListener { view, motionEvent ->
            onTouch(view, motionEvent)
        }
        // toUserId is later parsed with toLong, so a missing or non-numeric extra throws once a
        // dialog-id lookup is needed.
        toUserId = intent.getStringExtra("toUserId")
        conversationId = intent.getStringExtra("conversationId")
        nickName =intent?.getStringExtra("nickName")
        findViewById<TextView>(R.id.tv_title).text = nickName

        Glide.with(this).load(R.mipmap.icon_info_online_customer_service).transition(
            DrawableTransitionOptions.withCrossFade(500)).into(findViewById<ShapeableImageView>(R.id.iv_love_one))

        menuHelper = EasePopupWindowHelper()
        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        menuChangeListener = OnMenuChange()

        val rootLinearLayout = findViewById<InputAwareLayout>(R.id.rootLinearLayout)
        rootLinearLayout.addOnKeyboardShownListener(this)

        val conversationInputKFPanel = findViewById<ConversationInputKFPanel>(R.id.inputPanelkfFrameLayout)
        conversationInputKFPanel.init(this, findViewById<InputAwareLayout>(R.id.rootLinearLayout))
        conversationInputKFPanel.setOnConversationInputPanelStateChangeListener(this)

        adaptera = ConversationAdapter(messages,0)
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.msgRecyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.msgRecyclerView).adapter = adaptera
        val animator = findViewById<RecyclerView>(R.id.msgRecyclerView).itemAnimator as SimpleItemAnimator
        // With change animations off, an item updated in place is redrawn without the default
        // cross-fade flash.
        animator.supportsChangeAnimations = false

        // Three cases: a non-empty id is looked up in the local conversation table; an empty or
        // null id asks the server through getDialoId, whose observer stores the id and loads.
        if (conversationId != null) {
            if (conversationId!!.isNotEmpty()){
                if (newdbHelper == null) {
                    newdbHelper = NewDemoDbHelper.getInstance(App.instance)
                    val newConversationEntity =
                        newdbHelper!!.newConversationDao.getConversationId(conversationId)
                    if (newConversationEntity != null) {
                        target = newConversationEntity.targetid
                        // Type "6" is sent with the target from the stored row; then this
                        // conversation's messages are updated with "1" and a conversation_yes_read
                        // event is posted before the first load.
                        chatFlag(target!!, "6")
                        newdbHelper!!.newMessageDao.updateMessageConversationIdAndDirection(
                            conversationId,
                            "1"
                        )
                        val eventNew = EaseEvent.create("conversation_yes_read", EaseEvent.TYPE.MESSAGE)
                        LiveDataBus.get().with("conversation_yes_read").postValue(eventNew)
                        isSessionLoaded = false
                        loadMessage()
                    }
                } else {
                    val newConversationEntity =
                        newdbHelper!!.newConversationDao.getConversationId(conversationId)
                    // When no conversation row matches the id, nothing is loaded here, and the
                    // list stays empty until a later event reloads it.
                    if (newConversationEntity != null) {
                        target = newConversationEntity.targetid
                        chatFlag(target!!, "6")
                        newdbHelper!!.newMessageDao.updateMessageConversationIdAndDirection(
                            conversationId,
                            "1"
                        )
                        val eventNew =
                            EaseEvent.create("conversation_yes_read", EaseEvent.TYPE.MESSAGE)
                        LiveDataBus.get().with("conversation_yes_read").postValue(eventNew)
                        isSessionLoaded = false
                        loadMessage()
                    }
                }
            }else{
                getDialoId(toUserId!!.toLong())
            }
        }else{
            getDialoId(toUserId!!.toLong())
        }

        // "1" gives a group conversation and "0" a single one; any other value leaves conversation
        // null, and that null is still passed to setupConversation.
        if ("1" == intent.getStringExtra("type")) {
            conversation = Conversation(Conversation.ConversationType.Group, "2")
        }else if ("0" == intent.getStringExtra("type")) {
            conversation = Conversation(Conversation.ConversationType.Single, "2")
        }
        findViewById<ConversationInputKFPanel>(R.id.inputPanelkfFrameLayout).setupConversation(conversation)
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Older history is paged only once the adapter holds messages; otherwise the spinner
            // is stopped at once so it does not keep spinning.
            if ((adaptera.messages_2 != null && adaptera.messages_2!!.isNotEmpty())) {
                loadMoreOldMessages()
            } else {
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
        }
        // The posted string is parsed to a Long; getUserInfo ignores ids of zero or less.
        LiveDataBus.get().with("sentUserId", String::class.java)
            .observe(this, Observer{ t ->
                getUserInfo(t.toLong())
            })

        LiveDataBus.get().with("sentKFMessageText", String::class.java)
            .observe(this, Observer{ t ->
                val timestamp: String = System.currentTimeMillis().toString()
                val msgId = timestamp
                val fromUserId = myImId
                val context = t
                val type = "0"
                val remoteUrl = ""
                val remoteUrlOrigin = ""
                val thumbnailUrl = ""
                val recall = "0"//发送没有撤回
                val direction = "0"
                val status = "0"
                val fileType = ""
                val ownerType = "0"
                val localFile = ""
                val action = ""
                val toAvatar = "4"
                item = MessageEntity(
                    "0",
                    fromUserId,
                    toUserId,
                    type,
                    msgId,
                    conversationId,
                    recall,
                    context,
                    remoteUrl,
                    remoteUrlOrigin,
                    thumbnailUrl,
                    fileType,
                    ownerType,
                    direction,
                    timestamp,
                    localFile,
                    status,
                    action,
                    toAvatar
                )
                // Only a whole message that equals a listed word is masked, one star per
                // character: with "abc" listed, "abc" becomes "***" but "abc def" is sent
                // unchanged. The loop stops at the first match.
                for (index in ci_list.orEmpty().indices) {
                    if (item!!.context == ci_list!![index]) {
                        val length = item!!.context.length
                        val stringBuffer = StringBuffer()
                        for (ii in 0 until length) {
                            stringBuffer.append("*")
                        }
                        item!!.context = stringBuffer.toString()
                        break
                    }
                }
                // The message appears in the list before the network call; the send result comes
                // back through chatSingleChatResult.
                adaptera.addNewMessage(item!!)
                chatCustomer(item!!)
            })

        // Scoped to this activity, so the observers below live as long as the screen does.
        val model = ViewModelProvider(this).get(MessageViewModel::class.java)
        //观察收到消息
        model.messageChange.with("message_shou_dao_kf", EaseEvent::class.java)
            .observe(this){
                if (conversationId != null) {
                    if (conversationId!!.isNotEmpty()){
                        val newConversationEntity =
                            newdbHelper!!.newConversationDao.getConversationId(conversationId)
                        if (newConversationEntity != null) {
                            target = newConversationEntity.targetid
                            // A received message repeats the startup sequence, including the type
                            // "6" chatFlag call, before reloading.
                            chatFlag(target!!, "6")
                            newdbHelper!!.newMessageDao.updateMessageConversationIdAndDirection(
                                conversationId,
                                "1"
                            )
                            isSessionLoaded = false
                            loadMessage()
                        }
                    }else{
                        getDialoId(toUserId!!.toLong())
                    }
                }else{
                    getDialoId(toUserId!!.toLong())
                }
            }

        //观察已读消息
        model.messageChange.with("message_yes_read", EaseEvent::class.java)
            .observe(this){
                // Unlike the received-message path, this path makes no chatFlag call; it only
                // updates the stored messages and reloads.
                if (conversationId != null) {
                    if (conversationId!!.isNotEmpty()){
                        val newConversationEntity =
                            newdbHelper!!.newConversationDao.getConversationId(conversationId)
                        if (newConversationEntity != null) {
                            target = newConversationEntity.targetid
                            newdbHelper!!.newMessageDao.updateMessageConversationIdAndDirection(
                                conversationId,
                                "1"
                            )
                            isSessionLoaded = false
                            loadMessage()
                        }
                    }else{
                        getDialoId(toUserId!!.toLong())
                    }
                }else{
                    getDialoId(toUserId!!.toLong())
                }
            }

        //消息撤回
        model.messageChange.with("message_shou_recall", EaseEvent::class.java)
            .observe(this){
                // A recall is handled the same way as a read receipt: the stored messages are
                // updated and the page is reloaded from the database.
                if (conversationId != null) {
                    if (conversationId!!.isNotEmpty()){
                        val newConversationEntity =
                            newdbHelper!!.newConversationDao.getConversationId(conversationId)
                        if (newConversationEntity != null) {
                            target = newConversationEntity.targetid
                            newdbHelper!!.newMessageDao.updateMessageConversationIdAndDirection(
                                conversationId,
                                "1"
                            )
                            isSessionLoaded = false
                            loadMessage()
                        }
                    }else{
                        getDialoId(toUserId!!.toLong())
                    }
                }else{
                    getDialoId(toUserId!!.toLong())
                }
            }
        //消息更新
        model.messageChange.with("message_add", EaseEvent::class.java)
            .observe(this){
                findViewById<RecyclerView>(R.id.msgRecyclerView).scrollToPosition(adaptera.itemCount - 1)
            }
        //默认敏感词汇
        getSensitiveWordList()

        val iv_back=findViewById<ImageView>(R.id.iv_back)
        iv_back.clickNoRepeat { onBackPressed() }
    }
    //点击下发时间收起键盘
    fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val conversationInputPanel = findViewById<ConversationInputKFPanel>(R.id.inputPanelkfFrameLayout)
        conversationInputPanel.closeConversationInputPanel()
        return false
    }

    /**
     * 登录接口获取消息最新时间
     */
    fun longinDate(userId: Long){
        val userData = JsonObject()
        userData.addProperty("id", userId)
        requestLoginViewModel.longinDate(userData)
    }

    /**
     * Stops the refresh spinner first, then queues message 101. sendMessage only enqueues, so the
     * caller returns before any data is shown.
     */
    fun loadMessage(){
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing=false
        val msg: Message = mHandler.obtainMessage()
        msg.what = 101
        mHandler.sendMessage(msg)
    }

    /**
     * 聊天记录上报
     */
    fun chatRecord(context: String, imUserName : String, messageId : String, msgType : Int){
        val userData = JsonObject()
        userData.addProperty("context", context)
        userData.addProperty("toUserId", imUserName)
        userData.addProperty("messageId", messageId)
        userData.addProperty("msgType", msgType)
        requestViewModel.chatRecord(userData)
    }

    /**
     * 客服聊天接口
     */
    fun chatCustomer(messageEntity: MessageEntity){
        val userData = JsonObject()

        if (messageEntity.type == "0") {
            userData.addProperty("fromId", messageEntity.fromUserId)
            userData.addProperty("toId", messageEntity.toUserId)
            userData.addProperty("type", messageEntity.type)
            userData.addProperty("context", messageEntity.context)
            userData.addProperty("toType", "1")
            userData.addProperty("fromType", "0")
        }else if (messageEntity.type == "1"){
            val response = JsonObject()
            response.addProperty("wide",messageEntity.imageWidth)
            response.addProperty("height",messageEntity.imageHeight)
            response.addProperty("minPath",messageEntity.thumbnailUrl)
            response.addProperty("maxPath",messageEntity.remoteUrl)
            // toJson serialises the nested object, so the server gets context as one string field,
            // not as a nested object.
            val context=response.toJson()
            userData.addProperty("fromId", messageEntity.fromUserId)
            userData.addProperty("toId", messageEntity.toUserId)
            userData.addProperty("type", messageEntity.type)
            userData.addProperty("toType", "1")
            userData.addProperty("fromType", "0")
            userData.addProperty("context", context)
        }
        requestViewModel.chatCustomer(userData)
    }

    //OSS文件上传
    fun ossUploadImg(files: ArrayList<File>) {
        files.size
        val fileList: MutableList<File> = files
        requestViewModel.ossUploadImg(fileList, myImId.toLong())
    }

    /**
     * Each observer splits the ResultState into a success and an error callback through
     * parseState.
     */
    override fun createObserver() {
        //OSS文件上传
        requestViewModel.uploadImgResult.observe(this, Observer { resultState ->
            parseState(resultState, ImageUploadSuccess(this),{
                //请求失败，初始化数据
                isXZImg = false
                ToastUtils.showShort(it.message)
            })
        })

        //刷新最新时间返回
        requestLoginViewModel.longinDateResult.observe(this, Observer { resultState ->
            parseState(resultState, { userinfo ->
                if (userinfo.state=="success"){
                    getIpAndPort(item!!)
                }else{
                    ToastUtils.showShort(userinfo.errorMsg)
                }
            },{
                ToastUtils.showShort(it.message)
            })
        })

        //客服聊天接口发送
        requestViewModel.chatSingleChatResult.observe(this, Observer { resultState ->
            parseState(resultState, ConversationSuccess(this), ConversationError(this))
        })

        //用户信息获取
        requestUserViewModel.getUserInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, { userInfo ->
                LiveDataBus.get().with("sendUserInfo", UserInfo::class.java).postValue(userInfo)
            },{
                ToastUtils.showShort(it.message)
            })
        })

        //获取服务器IP最新地址和端口
        requestMessageViewModel.ipAndPortResult.observe(this, Observer { resultState ->
            parseState(resultState, { ipAndPort ->
                if(ipAndPort){
                    // The revocation answers true once the message is withdrawn. item is the
                    // message long-pressed for the menu; it now shows as recalled.
                    CreateObserver5Success(this)(ipAndPort)
                }
            },{
                ToastUtils.showShort(it.message)
            })
        })

        //建立单聊会话
        requestMessageViewModel.chatFlagResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                //建立单聊

            },{
                val errMessage = it.message
                // Both branches show the same toast, so every chatFlag error is shown to the user
                // as it is.
                if ("超过时间无法建群" == errMessage.toString() || "至少需选择2人" == errMessage.toString()) {
                    ToastUtils.showShort(it.message)
                } else {
                    ToastUtils.showShort(it.message)
                }
            })
        })

        //建立单聊会话
        requestMessageViewModel.dialoIdResult.observe(this, Observer { resultState ->
            parseState(resultState, { success ->
                if (success.dialoId.isNotEmpty()){
                    conversationId=success.dialoId
                    findViewById<ConversationInputKFPanel>(R.id.inputPanelkfFrameLayout).setCConversationId(conversationId)
                    isSessionLoaded = false
                    loadMessage()
                }
            },{
                ToastUtils.showShort(it.message)
            })
        })

        //敏感词汇查询
        requestChatViewModel.getSensitiveWordListResult.observe(this, Observer { resultState ->
            parseState(resultState, { success ->
                ci_list = success
            },{
            })
        })
    }


    /**
     * 获取用户信息
     */
    private fun getUserInfo(userId: Long){
        if (userId > 0){
            requestUserViewModel.getUserInfo(userId)
        }
    }

    /**
     * 键盘显示
     */
    override fun onKeyboardShown() {
        findViewById<ConversationInputKFPanel>(R.id.inputPanelkfFrameLayout).onKeyboardShown()
        // Scrolls to the last item so the newest message stays visible above the keyboard.
        findViewById<RecyclerView>(R.id.msgRecyclerView).scrollToPosition(adaptera.itemCount - 1)
    }

    /**
     * 键盘隐藏
     */
    override fun onKeyboardHidden() {
        findViewById<ConversationInputKFPanel>(R.id.inputPanelkfFrameLayout).onKeyboardHidden()
    }

    /**
     * 回复消息将消息放到编辑框
     */
    fun setInputText(text: String?) {
        findViewById<ConversationInputKFPanel>(R.id.inputPanelkfFrameLayout).setInputText(text)
    }

    /**
     * 输入面板打开
     */
    override fun onInputPanelExpanded() {
        findViewById<RecyclerView>(R.id.msgRecyclerView).scrollToPosition(adaptera.itemCount - 1)
        Log.e("****", "面板打开")
    }

    /**
     * 输入面板关闭
     */
    override fun onInputPanelCollapsed() {
        Log.e("****", "面板收起")
    }

    /**
     * 获取服务器IP最新地址和端口
     */
    fun getIpAndPort(messageEntity: MessageEntity){
        val userData = JsonObject()
        userData.addProperty("formId", messageEntity.fromUserId)
        userData.addProperty("toId", messageEntity.toUserId)
        userData.addProperty("msgType", "6")
        userData.addProperty("msgId", messageEntity.messageId)
        userData.addProperty("dialoId", conversationId);
        requestMessageViewModel.getIpAndPort(userData)
    }

    /**
     * 建立单聊会话
     */
    fun chatFlag(toId: String, type : String){
        val userData = JsonObject()
        userData.addProperty("toId", toId)
        userData.addProperty("type", type)
        userData.addProperty("dialoId", conversationId);
        requestMessageViewModel.chatFlag(userData)
    }

    /**
     * 建立单聊会话
     */
    fun getDialoId(userid : Long){
        requestMessageViewModel.getDialoId(userid)
    }

    /**
     * When set to false, the menu's built-in copy, delete and recall handling is skipped, and a
     * click returns false unless menuChangeListener consumed it.
     */
    fun showItemDefaultMenu(showDefault: Boolean) {
        this.showDefaultMenu = showDefault
    }


    /**
     * 显示默认菜单
     */
    fun showDefaultMenu(v: View, message: MessageEntity) {
        menuHelper!!.initMenu(this)
        menuHelper!!.setDefaultMenus()
        menuHelper!!.setOutsideTouchable(true)

        setMenuByMsgType(v, message)

        if (menuChangeListener != null) {
            menuChangeListener!!.onPreMenu(menuHelper, message, v)
        }
        menuHelper!!.setOnPopupMenuItemClickListener(object : EasePopupWindow.OnPopupWindowItemClickListener {
            override fun onMenuItemClick(item: MenuItemBean): Boolean {
                if (menuChangeListener != null) {
                    // The external listener is asked first; when it returns true, the built-in
                    // actions below do not run.
                    if (menuChangeListener!!.onMenuItemClick(item, message)) {
                        return true
                    }
                }
                if (showDefaultMenu) {
                    if (item.itemId == R.id.action_chat_copy) {
                        if (message.type ==  "0") { //如果是文本消息，就将内容拷贝进系统剪贴板
                            clipboard!!.setPrimaryClip(ClipData.newPlainText(null, message.context))
                        }
                    } else if (item.itemId == R.id.action_chat_delete) {      //单个删除
                        // Removes the message from the adapter only; this branch makes no database
                        // call.
                        adaptera.removeMessage(message)
                    } else if (item.itemId == R.id.action_chat_recall) {      //撤回
                        getIpAndPort(message)
                    } else if (item.itemId == R.id.action_chat_report) {      //举报
                    }
                    return true
                }
                return false
            }
        })

        menuHelper!!.setOnPopupMenuDismissListener(object : EasePopupWindow.OnPopupWindowDismissListener {
            override fun onDismiss(menu: PopupWindow) {
                if (menuChangeListener != null) {
                    menuChangeListener!!.onDismiss(menu)
                }
            }
        })
        menuHelper!!.show(findViewById(R.id.rootLinearLayout), v)
    }

    /**
     * 获取菜单
     */
    private fun setMenuByMsgType(v: View, message:MessageEntity) {
        val msgType = message.type
        menuHelper!!.findItemVisible(R.id.action_chat_copy, false)
        menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
        menuHelper!!.findItemVisible(R.id.action_chat_translate,false)//翻译
        menuHelper!!.findItemVisible(R.id.action_chat_reTranslate,false)//再次翻译
        menuHelper!!.findItemVisible(R.id.action_chat_hide,false)//隐藏文案
        val deleteMenuItem = menuHelper!!.findItem(R.id.action_chat_delete)
        deleteMenuItem.title = getString(R.string.action_delete)
        if (message.recall=="0"){
            menuHelper!!.findItemVisible(R.id.action_chat_delete, true)
            if (message.fromUserId==myImId){
                if (msgType == "0"){                 //文字
                    // toMinutes truncates, so a message sent 170 seconds ago counts as 2 minutes
                    // and can still be recalled, while one sent 180 seconds ago counts as 3 and
                    // cannot.
                    if (TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - message.timestamp.toLong()) <= 2) {
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, true)
                    }else{
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
                    }
                }else if (msgType == "1"){

                    if (TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - message.timestamp.toLong()) <= 2) {
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, true)
                    }else{
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
                    }
                }
            }else{
                menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
            }
        }else{
            menuHelper!!.findItemVisible(R.id.action_chat_delete, false)
            menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
        }

        if (message.fromUserId!=myImId){
            menuHelper!!.findItemVisible(R.id.action_chat_report, false)
        }else{
            menuHelper!!.findItemVisible(R.id.action_chat_report, false)
        }

        // Copy is shown only for text; any other type keeps the hidden state set at the top.
        if (msgType == "0"){                     //文本消息，显示“复制”
            menuHelper!!.findItemVisible(R.id.action_chat_copy, true)
        }else if (msgType == "1"){                     //图片消息，隐藏“复制”
            menuHelper!!.findItemVisible(R.id.action_chat_copy, false)
        }
    }

    //刷新
    override fun onRefresh() {
        // Reloads the newest page, unlike the swipe handler set in initView, which pages older
        // history.
        loadMessage();
    }

    //获取图片地址路径
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val compress = data.getBooleanExtra("extra_compress", true)
            val images : ArrayList<ImageItem> = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            for (image in images){
                Log.e("**相册回调**", "**宽度***"+image.width.toString())
                Log.e("**相册回调**", "**高度***"+image.height.toString())
                val imagePath = image.path
                // A GIF is skipped entirely and is not sent.
                if (isGifFile(imagePath)) {
                    continue
                }
                var imageFile : File? = null
                // Compression is on by default; if it returns null, the original file is uploaded.
                if(compress){
                    imageFile = ImageUtils.compressImage(image.path)
                }
                if(imageFile == null){
                    imageFile = File(image.path)
                }

                // A thumbnail failure returns from the whole method, so the images after this one
                // in the list are not sent.
                if(ImageUtils.genThumbImgFile(image.path)== null){
                    Log.e("ImageExt", "gen image thumb fail")
                    return
                }
                val timestamp: String = System.currentTimeMillis().toString()
                val msgId = timestamp
                val fromUserId = myImId
                val type = "1"
                val context = ""
                val remoteUrl = ""
                val remoteUrlOrigin = ""
                val thumbnailUrl = ""
                val recall = "0"//发送没有撤回
                val direction = "0"
                val status = "0"
                val fileType = ""
                val ownerType = "0"
                val localFile = image.path
                val action = ""
                val toAvatar = "4"
                // Each image overwrites item, so when several are picked, only the last one stays
                // in item while the uploads run.
                item = MessageEntity(
                    "0",
                    fromUserId,
                    toUserId,
                    type,
                    msgId,
                    conversationId,
                    recall,
                    context,
                    remoteUrl,
                    remoteUrlOrigin,
                    thumbnailUrl,
                    fileType,
                    ownerType,
                    direction,
                    timestamp,
                    localFile,
                    status,
                    action,
                    toAvatar
                )
                isXZImg = true
                val fileList: ArrayList<File> = ArrayList()
                fileList.add(imageFile)
                ossUploadImg(fileList)   //上传图片到oss
            }
        }
        if (resultCode == 101) {
            // data is dereferenced with !!, so result code 101 with no Intent throws here.
            val imagePath = data!!.getStringExtra("path")
            if (TextUtils.isEmpty(imagePath)) {
                Toast.makeText(
                    this,
                    "拍照错误, 请向我们反馈",  Toast.LENGTH_SHORT
                ).show()
                return
            }
            val takePhoto = data.getBooleanExtra("take_photo", true)
            // take_photo (true by default) means upload, send and save to the album; false only
            // saves the file to the album.
            if (takePhoto) {
                val timestamp: String = System.currentTimeMillis().toString()
                val msgId = timestamp
                val fromUserId = myImId
                val type = "1"
                val context = ""
                val remoteUrl = ""
                val remoteUrlOrigin = ""
                val thumbnailUrl = ""
                val recall = "0"//发送没有撤回
                val direction = "0"
                val status = "0"
                val fileType = ""
                val ownerType = "0"
                val localFile = imagePath
                val action = ""
                val toAvatar = "4"
                item = MessageEntity(
                    "0",
                    fromUserId,
                    toUserId,
                    type,
                    msgId,
                    conversationId,
                    recall,
                    context,
                    remoteUrl,
                    remoteUrlOrigin,
                    thumbnailUrl,
                    fileType,
                    ownerType,
                    direction,
                    timestamp,
                    localFile,
                    status,
                    action,
                    toAvatar
                )
                val imageFile = File(imagePath)
                isXZImg = true
                val fileList: ArrayList<File> = ArrayList()
                fileList.add(imageFile)
                ossUploadImg(fileList)           //获取拍照地址通过oss上传
                ImageUtils.saveMedia2Album(
                    this,
                    imageFile,
                    true)
            } else {
                val imageFile = File(imagePath)
                ImageUtils.saveMedia2Album(
                    this,
                    imageFile,
                    false)
            }
        }
    }

    /**
     * A GIF starts with the bytes "GIF8" and ends with ';'. The skip of available() - 1 bytes
     * leaves exactly the last byte for the fifth read. Any read error returns false, so the file
     * is treated as not a GIF.
     */
    private fun isGifFile(file: String): Boolean {
        try {
            val ins = FileInputStream(file)
            val flag = IntArray(5)
            flag[0] = ins.read()
            flag[1] = ins.read()
            flag[2] = ins.read()
            flag[3] = ins.read()
            ins.skip((ins.available() - 1).toLong())
            flag[4] = ins.read()
            ins.close()
            return (flag[0] == 'G'.code && flag[1] == 'I'.code && flag[2] == 'F'.code
                    && flag[3] == '8'.code && flag[4] == ';'.code)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(){
        // toUserId is dereferenced and parsed, so a null or non-numeric id throws; ids of zero or
        // less send no request.
        if (toUserId!!.toLong() > 0){
            requestUserViewModel.getUserInfo(toUserId!!.toLong())
        }
    }

    private fun  getSensitiveWordList(){
        // The request body is an empty JSON object.
        val userData = JsonObject()
        requestChatViewModel.getSensitiveWordList(userData)
    }

    /**
     * 加载历史消息
     */
    fun loadMoreOldMessages() {
        messages.clear()
        if (newdbHelper!!.newMessageDao.getMessagePage(conversationId, "4", lastTime) != null && newdbHelper!!.newMessageDao.getMessagePage(conversationId, "4", lastTime).size != 0) {
            messages = newdbHelper!!.newMessageDao.getMessagePage(conversationId, "4", lastTime) as ArrayList<MessageEntity>
            Collections.reverse(messages)
            lastTime = messages[0].timestamp
            adaptera.addMessagesAtHead(messages)
        }
        // The spinner stops whether or not any older rows were found.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    /**
     * EventBus消息事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: WebMessageEvent) {
        if (messageEvent.number == 3) {
            //重连获取最新系统消息
            Log.e("TAG", "**重连**" + myImId)
            if (Constants.sfdx_status == true) {
                appUserInfo?.let {
                    longinDate(it.userId)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistering here stops EventBus from delivering events to this activity after it is
        // destroyed.
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
