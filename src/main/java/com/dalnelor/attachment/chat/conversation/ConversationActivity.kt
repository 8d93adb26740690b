/*
 * Runs a chat screen with one other user. It reads the partner id, conversation id and nickname
 * from the launching Intent, loads stored messages from the local database into a RecyclerView
 * through ConversationAdapter, and reloads when events arrive on LiveDataBus, the MessageViewModel
 * bus or EventBus. Each network call builds a Gson JsonObject body and passes it to one of several
 * request view models. createObserver sends each result through parseState to a handler object
 * built around this activity, so the fields left public here, such as item, ye, loveBean and the
 * status flags, are open to those handlers. initView must run before any result or bus event
 * arrives, because it assigns adapter, conversationId and toUserId.
 */
package com.dalnelor.attachment.chat.conversation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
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
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.GiftListNewBean
import com.dalnelor.attachment.bean.GiftPricesBean
import com.dalnelor.attachment.bean.LoveBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.chat.imagepicker.bean.ImageItem
import com.dalnelor.attachment.chat.lw.dialog.PreviewDeviceDialog
import com.dalnelor.attachment.chat.model.Conversation
import com.dalnelor.attachment.chat.model.EaseEvent
import com.dalnelor.attachment.chat.utils.third.ImageUtils
import com.dalnelor.attachment.chat.viewmodel.MessageViewModel
import com.dalnelor.attachment.chat.widget.KeyboardAwareLinearLayout
import com.dalnelor.attachment.databinding.ActivityConversationBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.menu.EasePopupWindow
import com.dalnelor.attachment.menu.EasePopupWindowHelper
import com.dalnelor.attachment.menu.MenuItemBean
import com.dalnelor.attachment.menu.OnMenuChange
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.ui.activity.WebViewActivity
import com.dalnelor.attachment.ui.activity.XyzjlActivity
import com.dalnelor.attachment.ui.adapter.ConversationAdapter
import com.dalnelor.attachment.util.SoftHideKeyBoardUtil
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestChatViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.dalnelor.attachment.viewmodel.RequestLoveViewModel
import com.dalnelor.attachment.viewmodel.RequestMessageViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.websocket.WebMessageEvent
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.kongzue.dialogx.dialogs.BottomMenu
import kotlinx.android.synthetic.main.activity_conversation.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit

/*
聊天类
 */
@Suppress("DEPRECATION")
class ConversationActivity : BaseActivity<BaseViewModel, ActivityConversationBinding>(),
    KeyboardAwareLinearLayout.OnKeyboardShownListener,
    KeyboardAwareLinearLayout.OnKeyboardHiddenListener,
    ConversationInputPanel.OnConversationInputPanelStateChangeListener,
    SwipeRefreshLayout.OnRefreshListener {

    val TAG = ConversationActivity::class.simpleName

    /**
     * Set in initView only when the Intent extra "type" is "1" (group) or "0" (single); for any
     * other value it stays null, and null is what setupConversation then receives.
     */
    private var conversation: Conversation? = null
    lateinit var adapter: ConversationAdapter
    /**
     * Read-only alias of adapter; reading it before initView assigns adapter throws
     * UninitializedPropertyAccessException, just as reading adapter itself would.
     */
    val adaptera get() = adapter
    private var layoutManager: LinearLayoutManager? = null
    private var clipboard: ClipboardManager? = null

    /**
     * Plain main-thread Handler created in initView; message reloads do not use it and go through
     * mHandler instead.
     */
    var handler: Handler? = null
    private var menuChangeListener: OnMenuChange? = null
    private var menuHelper: EasePopupWindowHelper? = null
    /**
     * Dialogue id from the Intent. When it is null or empty, initView and the event observers ask
     * the server for one through getDialoId instead of reading the database.
     */
    var conversationId: String? = ""
    /**
     * Id of the other party from the Intent. Several paths call toLong on it after !!, so it must
     * hold a numeric string whenever conversationId is missing, a text is sent or the profile icon
     * is tapped.
     */
    var toUserId: String? = ""
    private var nickName: String? = ""
    /**
     * Target id copied from the stored conversation row each time that row is looked up, then
     * passed to chatFlag.
     */
    private var target = ""
    /**
     * Every assignment in this class sets it to false, each time just before loadMessage is
     * called.
     */
    var isSyncing = false
    private var isWG = false
    /**
     * List object handed to ConversationAdapter at construction; loadMoreOldMessages clears it and
     * then points this field at a fresh page from the database.
     */
    var messages = ArrayList<MessageEntity>()
    var accountId = "0"
    var userinfo: UserInfo? = null
    val userinfoa get() = userinfo
    /**
     * Read once when the activity object is constructed, so later changes to appViewModel.userInfo
     * do not reach this field. Many paths dereference it with !!, so a logged-in user is a
     * precondition for sending, menus and uploads.
     */
    var currentUser = appViewModel.userInfo.value//当前用户
    /**
     * Each delegate is scoped to this activity. viewModels() with no key uses the class as the
     * key, so requestLoginViewModel and sysUcAdminInfo, both of type RequestLoginViewModel,
     * resolve to one shared instance.
     */
    private val requestViewModel: RequestHomeViewModel by viewModels()
    private val requestUserViewModel: RequestUserViewModel by viewModels()
    private val requestMessageViewModel: RequestMessageViewModel by viewModels()
    private val requestLoveViewModel: RequestLoveViewModel by viewModels()
    private val requestChatViewModel: RequestChatViewModel by viewModels()//敏感词
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val sysUcAdminInfo: RequestLoginViewModel by viewModels()//客服
    /**
     * DB helper
     */
    var newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)
    /**
     * When false, the copy, delete, recall and report actions in showDefaultMenu are skipped and
     * the click returns false, unless menuChangeListener has already consumed it.
     */
    private var showDefaultMenu = true
    /**
     * Words compared against each outgoing text. A text is masked only when its whole content
     * equals one entry; a null list leaves every text unchanged.
     */
    var ci_list: List<String>? = null
    /**
     * Request code checked in onActivityResult; when it comes back, the relationship is fetched
     * again whatever the result code is.
     */
    val editNoteResult = 102
    var isEditNote = true
    var dhgiftPricesBean: GiftPricesBean? = null
    var isJRJZDS: Boolean? = true
    /**
     * Balance text passed to the gift dialog as its "ye" argument each time the gift icon is
     * tapped.
     */
    var ye = ""//全局 余额
    /**
     * Gift list passed to the gift dialog through putSerializable, which an ArrayList of these
     * beans satisfies.
     */
    var giftListNewBeans: ArrayList<GiftListNewBean> = ArrayList()
    override fun layoutId(): Int {
        return R.layout.activity_conversation
    }
    /**
     * Registers with EventBus, wires the input panel and message list, then picks how to load
     * messages: a known conversationId with a stored row marks messages read and loads them, while
     * a missing id asks the server for one. It then subscribes to the bus channels, binds the
     * click listeners and fires the first gift price, relationship, visibility and sensitive word
     * requests.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handler = Handler()
        val colorPrimary = appViewModel.appColor.value
        //默认状态栏背景色与默认标题栏背景色相同
        if (colorPrimary != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) // 设置软键盘的模式
            supportActionBar?.setBackgroundDrawable(ColorDrawable(colorPrimary))
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this)
        }
        SoftHideKeyBoardUtil.assistActivity(this)
        val contentLayout = findViewById<LinearLayout>(R.id.contentLayout)
        // A touch on the content area or the list closes the input panel. onTouch returns false,
        // so the event still reaches the view's own handling and scrolling keeps working.
        contentLayout.setOnTouchListener { view, motionEvent -> onTouch(view, motionEvent) }
        val msgRecyclerView = findViewById<RecyclerView>(R.id.msgRecyclerView)
        msgRecyclerView.setOnTouchListener { view, motionEvent -> onTouch(view, motionEvent) }
        toUserId = intent.getStringExtra("toUserId")
        conversationId = intent.getStringExtra("conversationId")
        nickName = intent.getStringExtra("nickName")
        menuHelper = EasePopupWindowHelper()
        clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager//剪贴板服务
        menuChangeListener = OnMenuChange()
        rootLinearLayout.addOnKeyboardShownListener(this)   //键盘显示监听
        inputPanelFrameLayout!!.init(this, rootLinearLayout!!)
        inputPanelFrameLayout!!.setOnConversationInputPanelStateChangeListener(this)
        // The adapter is built over the same list object that loadMoreOldMessages later clears.
        adapter = ConversationAdapter(messages, 0)
        layoutManager = LinearLayoutManager(this)
        msgRecyclerView.layoutManager = layoutManager
        msgRecyclerView.adapter = adapter
        (msgRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // A null or empty id falls to the else branch, where toUserId!!.toLong() throws unless the
        // Intent supplied a numeric partner id.
        if (conversationId != null && conversationId!!.isNotEmpty()) {
            if (newdbHelper == null) {
                newdbHelper = NewDemoDbHelper.getInstance(App.instance)
            }
            // If no row exists for this id, nothing in this branch runs and no messages are loaded
            // here. The DAO lookup is repeated on the next line to read targetid.
            if (newdbHelper.newConversationDao.getConversationId(conversationId) != null) {
                target = newdbHelper.newConversationDao.getConversationId(conversationId).targetid
                chatFlag(target, "0")//进入聊天界面
                // Updates the stored messages of this conversation with direction "1", then posts
                // conversation_yes_read so any observer of that channel can refresh its unread
                // state.
                newdbHelper.newMessageDao.updateMessageConversationIdAndDirection(
                    conversationId,
                    "1"
                )
                LiveDataBus.get().with("conversation_yes_read")
                    .postValue(EaseEvent.create("conversation_yes_read", EaseEvent.TYPE.MESSAGE))
                isSyncing = false
                loadMessage()
            }
        } else {
            getDialoId(toUserId!!.toLong())
        }
        // Only the strings "1" and "0" pick a conversation type. The second argument is the same
        // for both.
        if ("1" == intent.getStringExtra("type")) {
            conversation = Conversation(Conversation.ConversationType.Group, "2")
        } else if ("0" == intent.getStringExtra("type")) {
            conversation = Conversation(Conversation.ConversationType.Single, "2")
        }
        inputPanelFrameLayout!!.setupConversation(conversation)
        swipeRefreshLayout.setOnRefreshListener {
            // 已加载条数为15的整数倍时从数据库加载更早的消息
            if (adapter.messages_2 != null && adapter.messages_2!!.isNotEmpty() && adapter.messages_2!!.size % 15 == 0) {
                // Example: 30 loaded messages give 30 % 15 == 0, so an older page is read; 17
                // messages, or an empty or null list, only stop the spinner, as no older page is
                // assumed.
                loadMoreOldMessages()
            } else {
                swipeRefreshLayout!!.isRefreshing = false
            }
        }
        //订阅消息
        LiveDataBus.get().with("sentUserId", String::class.java)
            .observe(this) { t -> getUserInfo(t.toLong()) }//查询指定用户信息
        //订阅消息
        LiveDataBus.get().with("tag", String::class.java)
            .observe(
                this
            ) { t ->
                if (t == "1") {
                    loveBind(toUserId)//查询指定用户的关系
                }
            }
        //订阅消息
        LiveDataBus.get().with("sentMessageText", String::class.java)
            .observe(this) { t: String ->
                val nowMillons = System.currentTimeMillis()
                val now = nowMillons.toString()
                val fromUserId = currentUser!!.userId.toString()
                item = MessageEntity(
                    "0",
                    fromUserId,
                    toUserId,
                    "0",
                    now,
                    conversationId,
                    "0",
                    t,
                    "",
                    "",
                    "",
                    "",
                    "0",
                    "0",
                    now,
                    "",
                    "0",
                    "",
                    "1"
                )
                // The whole text becomes one asterisk per UTF-16 unit, and only on an exact match
                // with an entry. For example, "abc" matching gives "***", while a listed word
                // inside a longer sentence is left as is. The loop stops at the first match.
                if (ci_list != null) {
                    val size = ci_list!!.size
                    for (index in 0 until size) {
                        val str = ci_list!![index]
                        if (item!!.context == str) {
                            val num = item!!.context.length
                            val sb = StringBuffer()
                            for (i in 0 until num) {
                                sb.append("*")
                            }
                            val xing = sb.toString()
                            item!!.context = xing
                            break
                        }
                    }
                }
                // The message appears in the list before ucMsgLimPromotion runs; that request's
                // result goes to ChatSingleChatHandler in createObserver.
                adapter.addNewMessage(item!!)
                ucMsgLimPromotion()//消息提醒
            }

        // The MessageViewModel is scoped to this activity. Its messageChange bus carries the
        // receive, read-receipt, recall, add and relationship events observed below, all on the
        // main thread.
        val viewModelProvider = ViewModelProvider(this)
        val messageViewModel = viewModelProvider[MessageViewModel::class.java]
        val messageChangeLiveData = messageViewModel.messageChange
        //订阅消息
        messageChangeLiveData.with("message_shou_dao", EaseEvent::class.java)
            .observe(this) {
                //走接收到 更新数据库 发出读的回执
                Log.e("****", "**走接收到**")
                // Repeats the initView load path for a received message, without the
                // conversation_yes_read post, so messages that arrive while the screen is open are
                // marked seen at once.
                if (conversationId != null && conversationId!!.isNotEmpty()) {
                    if (newdbHelper.newConversationDao.getConversationId(conversationId) != null) {
                        target = newdbHelper.newConversationDao.getConversationId(conversationId).targetid
                        chatFlag(target, "0")//进入聊天界面
                        //表示已查看该条信息
                        newdbHelper.newMessageDao.updateMessageConversationIdAndDirection(conversationId, "1")
                        isSyncing = false
                        loadMessage()
                    }
                } else {
                    getDialoId(toUserId!!.toLong())
                }
            }
        //订阅消息
        messageChangeLiveData.with("message_yes_read", EaseEvent::class.java)
            .observe(this) {
                //走读的回执
                isSyncing = false
                loadMessage()
            }
        //订阅消息
        messageChangeLiveData.with("message_shou_recall", EaseEvent::class.java)
            .observe(this) {
                //走撤回的回执
                isSyncing = false
                loadMessage()
            }
        //订阅消息
        messageChangeLiveData.with("message_add", EaseEvent::class.java)
            .observe(this) {
                // Scrolls to the last adapter position after each add; rest is that same index and
                // is only logged.
                val rest = adapter.itemCount - 1
                Log.e("****", "**adaptera**$rest")
                msgRecyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        //订阅关系的创建或者取消
        messageChangeLiveData.with("message_shou_tjgx", EaseEvent::class.java)
            .observe(this) {
                Log.e("****", "**走创建或者取消关系**")
                // Same lookup as the receive path, but instead of calling chatFlag it fetches the
                // relationship again with loveBind, so relationship banners match the new state.
                if (conversationId != null && conversationId!!.isNotEmpty()) {
                    if (newdbHelper.newConversationDao.getConversationId(conversationId) != null) {
                        target = newdbHelper.newConversationDao.getConversationId(conversationId).targetid
                        newdbHelper.newMessageDao.updateMessageConversationIdAndDirection(
                            conversationId,
                            "1"
                        )
                        isSyncing = false
                        loveBind(toUserId)//查询指定用户的关系
                        loadMessage()
                    }
                } else {
                    getDialoId(toUserId!!.toLong())
                }
            }
        iv_love_one.clickNoRepeat {
            // Opens the partner's profile, passing toUserId as a Long extra named "userid".
            if (toUserId != null) {
                var intent = Intent(this, UserInfoActivity::class.java)
                    .putExtra("userid", toUserId!!.toLong())
                startActivity(intent)
            }
        }
        tv_title.text = nickName
        //聊天右上角
        chat_iv_more.clickNoRepeat {
            // The bottom menu binder receives this activity. The mask colour is black with alpha
            // 0x4D, about 30 percent.
            BottomMenu.show(ConversationBottomDialogBinder(this, R.layout.layout_chat_menu))
                .setMaskColor(Color.parseColor("#4D000000"))
        }
        iv_invite.clickNoRepeat {
            // Invites the partner only when an id exists; the reply goes to LoveDialogHandler or
            // LoveDialogErrorHandler.
            toUserId?.let {
                loveInvite(it)//邀请好友
            }
        }
//送礼物弹框
        iv_lwan.clickNoRepeat {
            // The dialog reads ye and giftListNewBeans from its arguments. Two listener objects
            // built around this activity receive its state callback and its close callback.
            val newsDialog = PreviewDeviceDialog()//弹框
            val bundle = Bundle()
            bundle.putString("ye", ye)
            bundle.putSerializable("giftListNewBeans", giftListNewBeans)
            newsDialog.arguments=bundle//传值
            newsDialog.showa(supportFragmentManager,1)
            newsDialog.setStateListener(GiftPreviewListener(this))
            newsDialog.setStateListenera(PreviewDeviceCloseListener(this))
        }
        //规则说明
        tv_gzsm.clickNoRepeat(action = RulesDescriptionClick)
        // Opens XyzjlActivity with the current user's id in the "imUserName" extra, and only when
        // a user is present.
        pb_two.clickNoRepeat {
            if (currentUser != null) {
                var intent = Intent(this, XyzjlActivity::class.java)
                this.startActivity(intent.putExtra("imUserName", currentUser?.userId))
            }
        }
        // Hidden by default; the code shown here never makes it visible again.
        iv_invite.setVisibility(View.GONE)//邀请默认不显示
        //判断不显示的权限
        getJzds()
        // Asks for the gift price list with an empty body; GiftListHandler receives the result.
        ucGiftPriceGetListOne()//本人所在地质 获取送礼价格
        loveBind(toUserId)//查询指定用户的关系
        // Comparing with true means a missing or false flag shows the banner. Tapping the banner
        // or its close icon stores true, so the banner stays hidden on later visits.
        if (SpUtil.decodeBoolean("chat_jygyts") == true) {//true表示不显示
            ll_tz_bar.setVisibility(View.GONE)
        } else {
            ll_tz_bar.setVisibility(View.VISIBLE)
        }
        ll_tz_bar.clickNoRepeat {
            // Opens the web page with a title from resources and the URL from Constants, then
            // hides the banner for good.
            var intent = Intent(this, WebViewActivity::class.java).putExtra(
                "title", getString(
                    R.string.me_jy_url
                )
            ).putExtra("url", Constants.jy_url)
            startActivity(intent)
            ll_tz_bar.setVisibility(View.GONE)
            //交易关闭
            SpUtil.encode("chat_jygyts", true)
        }
        iv_chat_tz_close.clickNoRepeat {
            ll_tz_bar.setVisibility(View.GONE)
            //交易关闭
            SpUtil.encode("chat_jygyts", true)
        }
        ll_tx_bar.clickNoRepeat {
            var mIntent = Intent()
            // On API 26 and above this opens the app details page through a package: URI. Below
            // that it uses the notification settings action with the app_package and app_uid
            // extras.
            if (Build.VERSION.SDK_INT >= 26) { //8.0及以上跳转到应用详情设置界面
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                mIntent.data = Uri.fromParts("package", this.packageName, null)
            } else {//8.0以下通过intent跳转到系统的通知设置界面
                mIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                mIntent.putExtra("app_package", this.packageName)
                mIntent.putExtra("app_uid", this.applicationInfo.uid)
            }
            startActivity(mIntent)
        }
        getSensitiveWordList()//获取敏感词列表
        iv_back.clickNoRepeat {
            onBackPressed()
        }
    }

    /**
     * Runs on every resume, so coming back from system settings updates the bar. The notification
     * bar shows only when notifications are off and the trading banner is not visible (0 is
     * View.VISIBLE), so at resume time at most one of the two bars is shown.
     */
    override fun onResume() {
        super.onResume()
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            if (ll_tz_bar.visibility == 0) {
                ll_tx_bar.setVisibility(View.GONE)
            } else {
                ll_tx_bar.setVisibility(View.VISIBLE)
            }
        } else {
            ll_tx_bar.setVisibility(View.GONE)
        }
    }
    /**
     * Closes the input panel and returns false, so the touch is not consumed.
     */
    fun onTouch(view: View?, event: MotionEvent?): Boolean {
        inputPanelFrameLayout!!.closeConversationInputPanel()
        return false
    }
    //查询
    fun longinDate(id: Long) {
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("id", id)
        requestLoginViewModel.longinDate(mRequestBody)
    }
    //权限判断
    fun ucJzdsGetJzds() {
        val mRequestBody = JsonObject()
        requestLoveViewModel.ucJzdsGetJzds(mRequestBody)
    }
    /*客服接口*/
    fun getsysUcAdminInfo() {
        val mRequestBody = JsonObject()
        sysUcAdminInfo.sysUcAdminInfo(mRequestBody)
    }
    //查送礼
    fun ucGiftPriceGetListOne() {
        var mRequestBody = JsonObject()
        requestLoveViewModel!!.ucGiftPriceGetListOne(
            mRequestBody
        )
    }
    //查送礼
    fun ucGiftPriceFee(id:String) {
        var mRequestBody = JsonObject()
        mRequestBody.addProperty("id",id)
        requestLoveViewModel!!.ucGiftPriceFee(
            mRequestBody
        )
    }
    /**
     * Stops the refresh spinner and queues a message with what = 101 on mHandler, so the reload
     * runs later in ConversationHandler, not inside this call. mHandler is declared near the end
     * of the class but is initialised during construction, before initView can call this.
     */
    internal fun loadMessage() {
        swipeRefreshLayout!!.isRefreshing = false
        val msg = mHandler.obtainMessage()
        msg.what = 101
        mHandler.sendMessage(msg)
    }
    /**
     * Sends the partner id as beUserId; NoSendLimitHandler or NoSendLimitErrorHandler receives the
     * result.
     */
    fun isOrNoSend(imUserName: String) {
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("beUserId", imUserName)
        requestViewModel.isOrNoSend(mRequestBody)
    }
    //消息提醒
    fun ucMsgLimPromotion() {
        val mRequestBody = JsonObject()
        // Parses toUserId with toLong, so a non-numeric id throws here right after the message has
        // been added to the list.
        mRequestBody.addProperty("beUcenterId", toUserId!!.toLong())
        requestViewModel.ucMsgLimPromotion(mRequestBody)
    }
    /**
     * 发送消息插入接口
     */
    fun chatSingleChat(messageEntity: MessageEntity) {
        var mContext = JsonObject()
        val mRequestBody = JsonObject()
        if (messageEntity.type == "0") {
            mRequestBody.addProperty("fromUserId", messageEntity!!.fromUserId)
            mRequestBody.addProperty("toUserId", messageEntity!!.toUserId)
            mRequestBody.addProperty("type", messageEntity!!.type)
            mRequestBody.addProperty("context", messageEntity!!.context)
        } else if (messageEntity.type == "1") {
            mContext.addProperty("wide", messageEntity.imageWidth)
            mContext.addProperty("height", messageEntity.imageHeight)
            mContext.addProperty("minPath", messageEntity!!.thumbnailUrl)
            mContext.addProperty("maxPath", messageEntity!!.remoteUrl)
            var context = mContext.toJson()
            mRequestBody.addProperty("fromUserId", messageEntity!!.fromUserId)
            mRequestBody.addProperty("toUserId", messageEntity!!.toUserId)
            mRequestBody.addProperty("type", messageEntity!!.type)
            mRequestBody.addProperty("context", context)
        }
        requestViewModel.chatSingleChat(mRequestBody)
    }
    /**
     * Uploads the files under the current user's id. Callers set item first, so the upload result
     * path can pair the uploaded URL with that message.
     */
    fun ossUploadImg(files: ArrayList<File>) {
        val imageCount: Int = files.size
        requestViewModel.ossUploadImg(files,currentUser!!.userId)
    }
    /**
     * Every observer follows one pattern: parseState unwraps the result state and calls either the
     * success lambda or the error lambda, and each lambda builds a handler around this activity
     * and invokes it with the payload. chatSingleChatResult and clentDefResult share the
     * SendMessage handlers, while ucMsgLimPromotionResult goes to the ChatSingleChat handlers.
     */
    override fun createObserver() {
        requestViewModel.uploadImgResult.observe(this) {
            parseState(
                it,
                {
                    ImUploadSuccessHandler(this)(it)
                },
                {
                    ImUploadErrorHandler(this)(it)
                })
        }
        // Observes the shared RequestLoginViewModel instance through the second delegate.
        sysUcAdminInfo.sysUcAdminInfoResult.observe(this) {
            parseState(
                it,
                {
                    KefuAdminHandler(this)(it)
                },
                {
                    KefuErrorHandler(this)(it)
                })
        }
        requestViewModel.ucMsgLimPromotionResult.observe(this) {
            parseState(
                it,
                {
                    ChatSingleChatHandler(this)(it)
                },
                {
                    ChatSingleChatErrorHandler(this)(it)
                })
        }
        requestLoveViewModel!!.ucGiftPriceGetListOneResult.observe(this) {
            parseState(it,
                {
                    GiftListHandler(this)(it)
                },
                {
                    GiftListErrorHandler(this)(it)
                })
        }
        requestLoveViewModel!!.ucGiftPriceFeeResult.observe(this) {
            parseState(it,
                {
                    GiftSendHandler(this)(it)
                },
                {
                    GiftSendErrorHandler(this)(it)
                })
        }
        requestLoginViewModel!!.longinDateResult.observe(this) {
            parseState(it,
                {
                    LoginSuccessHandler(this)(it)
                },
                {
                    LoginErrorHandler(this)(it)
                })
        }
        requestViewModel!!.chatSingleChatResult.observe(this) {
            parseState(it,
                {
                    SendMessageSuccessHandler(this)(it)
                },
                {
                    SendMessageErrorHandler(this)(it)
                })
        }
        requestUserViewModel!!.getUserInfoResult.observe(this) {
            parseState(it,
                {
                    UserInfoLoadedHandler(this)(it)
                },
                {
                    UserInfoErrorHandler(this)(it)
                })
        }
        requestMessageViewModel!!.ipAndPortResult.observe(this) {
            parseState(it,
                {
                    RecallSuccessHandler(this)(it)
                },
                {
                    RecallErrorHandler(this)(it)
                })
        }
        requestMessageViewModel!!.chatFlagResult.observe(this) {
            parseState(it,
                {
                    // NoOpBooleanHandler is called directly with the value rather than being built
                    // around this activity; chatFlag failures go to LogErrorHandler.
                    NoOpBooleanHandler(it)
                },
                {
                    LogErrorHandler(this)(it)
                })
        }
        requestMessageViewModel!!.dialoIdResult.observe(this) {
            parseState(it,
                {
                    HuiHuaLoadedHandler(this)(it)
                },
                {
                    HuiHuaErrorLogHandler(this)(it)
                })
        }
        requestUserViewModel!!.submitReportResult.observe(this) {
            parseState(it,
                {
                    ReportSubmitSuccessHandler(this)(it)
                },
                {
                    ReportErrorToastHandler(this)(it)
                })
        }
        requestUserViewModel!!.jzdsResult.observe(this) {
            parseState(it,
                {
                    JzdsLoadedHandler(this)(it)
                },
                {
                    JzdsErrorToastHandler(this)(it)
                })
        }//充值
        requestLoveViewModel!!.loveTotalCzResult.observe(this) {
            parseState(it,
                {
                    LoveAddSuccessHandler(this)(it)
                },
                {
                    LoveAddErrorToastHandler(this)(it)
                })
        }//解绑好友请求
        requestLoveViewModel!!.loveRelieveResult.observe(this) {
            parseState(it,
                {
                    EndLoveHandler(this)(it)
                },
                {
                    EndLoveErrorToastHandler(this)(it)
                })
        }//查询指定用户的关系
        requestLoveViewModel!!.loveBindResult.observe(this) {
            parseState(it,
                {
                    ConversationActivityLoveBeanObserver(this)(it)
                },
                {
                    ConversationActivityLongErrorToast(this)(it)
                })
        }
        //拉黑状态
        requestUserViewModel!!.ucShieldAddResult.observe(this) {
            parseState(it,
                {
                    ConversationActivityBlacklistObserver(this)(it)
                },
                {
                    ConversationActivityShortErrorToast(this)(it)
                })
        }
        //邀请好友
        requestLoveViewModel!!.loveInviteResult.observe(this) {
            parseState(it,
                {
                    LoveDialogHandler(this)(it)
                },
                {
                    LoveDialogErrorHandler(this)(it)
                })
        }
        //同意或者拒绝好友邀请
        requestLoveViewModel!!.loveInviteAgreeOrRefuseResult.observe(this) {
            parseState(it,
                {
                    InviteReplyHandler(this)(it)
                },
                {
                    InviteReplyErrorHandler(this)(it)
                })
        }
        //同意或者拒绝解绑好友请求
        requestLoveViewModel!!.loveRelieveAgreeOrRefuseResult.observe(this) {
            parseState(it,
                {
                    RelieveHandler(this)(it)
                },
                {
                    RelieveErrorHandler(this)(it)
                })
        }
        requestLoveViewModel!!.clentDefResult.observe(this) {
            parseState(it,
                {
                    SendMessageSuccessHandler(this)(it)
                },
                {
                    SendMessageErrorHandler(this)(it)
                })
        }
        requestChatViewModel!!.getSensitiveWordListResult.observe(this) {
            parseState(it,
                {
                    ShieldWordListHandler(this)(it)
                },
                {
                    ShieldWordListErrorHandler(this)(it)
                })
        }
        requestViewModel!!.isOrNoSendResult.observe(this) {
            parseState(it,
                {
                    NoSendLimitHandler(this)(it)
                },
                {
                    NoSendLimitErrorHandler(this)(it)
                })
        }
    }

    /**
     * Ids of 0 or below are ignored, so a posted "0" makes no request.
     */
    private fun getUserInfo(it: Long) {
        if (it > 0) {
            requestUserViewModel.getUserInfo(it)
        }
    }
    //键盘显示
    override fun onKeyboardShown() {
        inputPanelFrameLayout.onKeyboardShown()
        msgRecyclerView.scrollToPosition(adapter.itemCount - 1)
    }
    //键盘隐藏
    override fun onKeyboardHidden() {
        inputPanelFrameLayout.onKeyboardHidden()
    }
    fun setInputText(text: String?) {
        inputPanelFrameLayout.setInputText(text)
    }
    //面板展开或者收起
    override fun onInputPanelExpanded() {
        msgRecyclerView.scrollToPosition(adapter.itemCount - 1)
        Log.e("****", "面板打开")
    }

    override fun onInputPanelCollapsed() {
        Log.e("****", "面板收起")
    }
    //查询连接的ip和端口号
    fun getIpAndPort(messageEntity:MessageEntity) {
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("formId", messageEntity.fromUserId)
        mRequestBody.addProperty("toId", messageEntity.toUserId)
        if (messageEntity.type=="50"){//客服消息
            mRequestBody.addProperty("msgType","110")
        }else{
            mRequestBody.addProperty("msgType","0")
        }
        mRequestBody.addProperty("msgId", messageEntity.messageId)
        mRequestBody.addProperty("dialoId", conversationId)
        requestMessageViewModel!!.getIpAndPort(mRequestBody)
    }
//聊天建立关系
    fun chatFlag(toId: String,type:String) {
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("toId", toId)
        mRequestBody.addProperty("type",type)
        mRequestBody.addProperty("dialoId",conversationId)
        requestMessageViewModel!!.chatFlag(mRequestBody)
    }
    //消息回执
    internal fun chatRecord(
        context: String,
        toUserId: String,
        messageId: String,
        msgType: Int
    ) {
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("context", context)
        mRequestBody.addProperty("toUserId", toUserId)//通信的id
        mRequestBody.addProperty("messageId", messageId)//消息id
        mRequestBody.addProperty("msgType", msgType)
        requestViewModel!!.chatRecord(mRequestBody)
    }
    /**
     * The server's answer goes to HuiHuaLoadedHandler, which is where a missing conversationId can
     * be filled in.
     */
    fun getDialoId(userid:Long){
        requestMessageViewModel!!.getDialoId(userid)
    }
    //直接举报
    internal fun submitReport(content: String, iimRecordId: String, toUserId: String) {
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("beUserId", toUserId)
        mRequestBody.addProperty("context", content)
        mRequestBody.addProperty("messageId",iimRecordId)
        mRequestBody.addProperty("type", 1)
        requestUserViewModel!!.report(mRequestBody)
    }

    /**
     * Lets other code turn the built-in menu actions on or off before the next long press.
     */
    fun showItemDefaultMenu(showDefault: Boolean) {
        showDefaultMenu = showDefault
    }
    /*
 弹窗处理
  */
    internal fun showDefaultMenu(v: View, message: MessageEntity) {
        menuHelper!!.initMenu(this)
        menuHelper!!.setDefaultMenus()
        menuHelper!!.setOutsideTouchable(true)
        setMenuByMsgType(v, message)
        menuChangeListener?.onPreMenu(menuHelper, message, v)
        menuHelper!!.setOnPopupMenuItemClickListener(object :
            EasePopupWindow.OnPopupWindowItemClickListener {
            override fun onMenuItemClick(item: MenuItemBean): Boolean {
                if (menuChangeListener != null && menuChangeListener!!.onMenuItemClick(
                        item,
                        message
                    )
                ) {
                    return true
                }
                if (showDefaultMenu) {
                    // Only text messages put their content on the clipboard; the copy item is
                    // hidden for other types anyway.
                    if (item.itemId == R.id.action_chat_copy) {
                        if (message.type == "0") {
                            val clip = ClipData.newPlainText(null, message.context)
                            clipboard!!.setPrimaryClip(clip)
                        }
                    } else if (item.itemId == R.id.action_chat_delete) {
                        // Removes the message from the adapter only; this method makes no database
                        // or server call for it.
                        adapter.removeMessage(message)
                    } else if (item.itemId == R.id.action_chat_recall) {
                        getIpAndPort(message)
                    } else if (item.itemId == R.id.action_chat_report) {
                        // Asks for confirmation first. DefaultMenuReportAction gets the message
                        // and this activity, and cancelling runs DefaultMenuNoOpAction.
                        var s1 = DefaultMenuReportAction(message, this@ConversationActivity)
                        showMessage(
                            "確認舉報該條訊息嗎？",
                            positiveAction = s1,
                            negativeButtonText = "取消",
                            negativeAction = DefaultMenuNoOpAction
                        )
                    }
                    return true
                }
                return false
            }
        })
        menuHelper!!.setOnPopupMenuDismissListener { menu ->
            menuChangeListener?.onDismiss(
                menu
            )
        }
        menuHelper!!.show(rootLinearLayout!!, v)
    }
    /**
     * Starts with copy, recall, translate, retranslate and hide hidden, then turns items on by
     * rule. Delete shows unless the message was recalled, recall shows only for your own text or
     * image message that is young enough, report only for the other party's messages, and copy
     * only for text. The gift block at the end can override these for your own gifts.
     */
    private fun setMenuByMsgType(v: View, message: MessageEntity) {
        val type = message.type
        menuHelper!!.findItemVisible(R.id.action_chat_copy, false)
        menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
        menuHelper!!.findItemVisible(R.id.action_chat_translate, false)
        menuHelper!!.findItemVisible(R.id.action_chat_reTranslate, false)
        menuHelper!!.findItemVisible(R.id.action_chat_hide, false)
        menuHelper!!.findItem(R.id.action_chat_delete).title = getString(R.string.action_delete)
        if (message.recall == "0") {
            menuHelper!!.findItemVisible(R.id.action_chat_delete, true)
            if (message.fromUserId == currentUser!!.userId.toString()) {
                if (type == "0") {
                    val millis = System.currentTimeMillis()
                    // toMinutes truncates. At 90 s it gives 1 and at 179 s it gives 2, neither
                    // above 2, so recall shows; from 180 s it gives 3 and recall hides. A
                    // timestamp that is not numeric makes toLong throw.
                    if (TimeUnit.MILLISECONDS
                            .toMinutes(millis - message.timestamp.toLong()) > 2
                    ) {
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
                    } else {
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, true)
                    }
                } else if (type == "1") {
                    val millis = System.currentTimeMillis()
                    if (TimeUnit.MILLISECONDS
                            .toMinutes(millis - message.timestamp.toLong()) > 2
                    ) {
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
                    } else {
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, true)
                    }
                }
            } else {
                menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
            }
        } else {
            menuHelper!!.findItemVisible(R.id.action_chat_delete, false)
            menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
        }
        // Report depends only on the sender, not on recall state, so a recalled message from the
        // other party can still be reported.
        if (message.fromUserId != currentUser!!.userId.toString()) {
            menuHelper!!.findItemVisible(R.id.action_chat_report, true)
        } else {
            menuHelper!!.findItemVisible(R.id.action_chat_report, false)
        }
        if (type == "0") {
            menuHelper!!.findItemVisible(R.id.action_chat_copy, true)
        } else if (type == "1") {
            menuHelper!!.findItemVisible(R.id.action_chat_copy, false)
        }
        if (type == "50") {
            // Type "50" content is parsed with fastjson. A missing "event" key reads as null, and
            // Kotlin's toString on null gives "null", so such messages skip the gift rules.
            val jsonObject = JSONObject.parseObject(message.context)
            val event = jsonObject["event"].toString()
            if (event == "gift") {//礼物消息
                // Only a user of type "4" viewing their own gift that is not recalled gets a
                // different menu: recall follows the same time window, and delete, report and copy
                // are hidden.
                if (currentUser!!.userType == "4") {
                    if (message.fromUserId == currentUser!!.userId.toString() && message.recall == "0") {
                        val millis = System.currentTimeMillis()
                        if (TimeUnit.MILLISECONDS
                                .toMinutes(millis - message.timestamp.toLong()) > 2
                        ) {
                            menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
                        } else {
                            menuHelper!!.findItemVisible(R.id.action_chat_recall, true)
                        }
                        menuHelper!!.findItemVisible(R.id.action_chat_delete, false)
                        menuHelper!!.findItemVisible(R.id.action_chat_report, false)
                        menuHelper!!.findItemVisible(R.id.action_chat_copy, false)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // Reloads through the same handler queue that loadMessage uses.
        loadMessage()
    }

    /**
     * Message being sent. The text observer and both image paths overwrite it, and in a
     * multi-image pick each loop turn replaces it just before that image's upload starts.
     */
    var item: MessageEntity? = null
    /**
     * Set to true whenever an image upload is started from onActivityResult.
     */
    var isXZImg = false
    var isSX = false
    /**
     * 图片选择结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { //自定义图片选择
        if (resultCode == Activity.RESULT_OK && data != null) {
            val isCompress =
                data.getBooleanExtra("extra_compress", true)
            val images =
                data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?//相册选中的图片集合
            for (imageItem in images!!) {
                Log.e("**相册回调**", "**宽度***" + imageItem.width)
                Log.e("**相册回调**", "**高度***" + imageItem.height)
                val imgPath = imageItem.path
                // A file that isGifFile accepts is skipped entirely: no thumbnail, no upload, no
                // list entry.
                if (isGifFile(imgPath)) {  //gif图跳过
                    continue
                }
                var file: File? = null
                // Compression is tried first. When it is turned off or returns null, the original
                // file at the picked path is uploaded.
                if (isCompress) {
                    file = ImageUtils.compressImage(imageItem.path)
                }
                if (file == null) {
                    file = File(imageItem.path)
                }
                val returnImgFile = ImageUtils.genThumbImgFile(
                    imageItem.path
                )
                // A failed thumbnail returns from the whole method, so the remaining images in the
                // pick and the later result-code checks do not run.
                if (returnImgFile == null) {
                    Log.e("ImageExt", "gen image thumb fail")
                    return
                }
                val currentTime: Long = System.currentTimeMillis()
                val nowMillons = currentTime
                val now = nowMillons.toString()
                val fromUserId = currentUser!!.userId.toString()
                item = MessageEntity(
                    "0",
                    fromUserId,
                    toUserId,
                    "1",
                    now,
                    conversationId,
                    "0",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "0",
                    "0",
                    now,
                    imageItem.path,
                    "0",
                    "",
                    "1"
                )
                // Each image starts its own single-file upload, so a pick of n images makes n
                // upload requests.
                isXZImg = true
                val list = ArrayList<File>()
                list.add(file)
                ossUploadImg(list)
            }
        }
        // An empty path shows an error toast and returns before any message is built.
        if (resultCode == 101) {
            val imagePath = data!!.getStringExtra("path")
            if (TextUtils.isEmpty(imagePath)) {
                Toast.makeText(this, "拍照错误, 请向我们反馈", Toast.LENGTH_SHORT).show()
                return
            }
            // take_photo defaults to true. A photo is sent and then saved to the album with true
            // as the last argument. Otherwise the file is only saved, with false, and nothing is
            // sent.
            if (data!!.getBooleanExtra("take_photo", true)) {
                val currentTime: Long = System.currentTimeMillis()
                val nowMillons = currentTime
                val now = nowMillons.toString()
                val fromUserId = currentUser!!.userId.toString()
                item = MessageEntity(
                    "0",
                    fromUserId,
                    toUserId,
                    "1",
                    now,
                    conversationId,
                    "0",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "0",
                    "0",
                    now,
                    imagePath,
                    "0",
                    "",
                    "1"
                )
                val sendImageFile = File(imagePath!!)
                isXZImg = true
                val list = ArrayList<File>()
                list.add(sendImageFile)
                ossUploadImg(list)
                ImageUtils.saveMedia2Album(this@ConversationActivity, sendImageFile, true)
            } else {
                val mediaFile = File(imagePath!!)
                ImageUtils.saveMedia2Album(this@ConversationActivity, mediaFile, false)
            }
        }
        if (requestCode == editNoteResult) {
            // Runs for this request code whatever the result code is.
            isEditNote = true
            loveBind(toUserId)
        }
    }
    /**
     * 判断是否是gif，gif不处理成缩略图
     */
    private fun isGifFile(imgPath: String): Boolean {
        try {
            val fis = FileInputStream(imgPath)
            val b = IntArray(5)
            b[0] = fis.read()
            b[1] = fis.read()
            b[2] = fis.read()
            b[3] = fis.read()
            fis.skip((fis.available() - 1).toLong())
            b[4] = fis.read()
            fis.close()
            return b[0] == 'G'.code && b[1] == 'I'.code && b[2] == 'F'.code && b[3] == '8'.code && b[4] == ';'.code
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
//    获取是否不可见
    internal fun getJzds(){
        // Sends an empty body; JzdsLoadedHandler or JzdsErrorToastHandler receives the result.
        val mRequestBody = JsonObject()
        requestUserViewModel.getJzds(mRequestBody)
    }
    //充值
    fun loveTotalCz(beUserId: String,type:String,jzds:String) {
        // Sends the partner id, type and amount; LoveAddSuccessHandler or LoveAddErrorToastHandler
        // receives the result.
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("beUserId",beUserId)
        mRequestBody.addProperty("type",type)
        mRequestBody.addProperty("jzds",jzds)
        requestLoveViewModel!!.loveTotalCz(mRequestBody)
    }
    //解绑好友请求
    fun loveRelieve(beUserId: String) {
        // Asks to remove the relationship; EndLoveHandler or EndLoveErrorToastHandler receives the
        // result.
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("beUcenterId", beUserId)
        requestLoveViewModel!!.loveRelieve(mRequestBody)
    }
    /**
     * Any status other than 0 is stored as 1 in loveRelieveStatus, while the request carries the
     * raw value; for example, status 2 stores 1 but sends 2. The stored value is there for
     * RelieveHandler when the reply arrives.
     */
    fun loveRelieveAgreeOrRefuse(beUserId: String,status:Int) {
        //status 状态0或者1
        if (status==0){
            loveRelieveStatus = 0
        }else{
            loveRelieveStatus = 1
        }
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("beUcenterId", beUserId)
        mRequestBody.addProperty("status",status)
        requestLoveViewModel!!.loveRelieveAgreeOrRefuse(mRequestBody)
    }
    //查询指定用户的关系
    fun loveBind(beUserId: String?) {
        // A null partner id makes no request, so no relationship state is fetched.
        if (beUserId != null){
            val mRequestBody = JsonObject()
            mRequestBody.addProperty("beUcenterId", beUserId)
            requestLoveViewModel!!.loveBind(mRequestBody)
        }
    }
    //拉黑
    internal fun ucShieldAdd(userid:Long) {
        // Blocks the user with delFlag 1; ConversationActivityBlacklistObserver receives the
        // result.
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("beUserId",userid)
        mRequestBody.addProperty("delFlag",1)
        requestUserViewModel!!.ucShieldAdd(mRequestBody)
    }
    //邀请
    fun loveInvite(beUserId: String) {
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("beUcenterId", beUserId)
        requestLoveViewModel!!.loveInvite(mRequestBody)
    }
    //同意或者拒绝好友邀请
    fun loveInviteAgreeOrRefuse(beUserId: String,status:Int) {
        if (status==0){
            loveInviteStatus = 0
        }else{
            loveInviteStatus = 1
        }
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("beUcenterId", beUserId)
        mRequestBody.addProperty("status",status)
        requestLoveViewModel!!.loveInviteAgreeOrRefuse(mRequestBody)
    }

    /**
     * Sends a message with msgType "110" and type "50", the same pairing that getIpAndPort uses.
     * Its result shares the SendMessage handlers with chatSingleChat.
     */
    fun clentDef(context:String) {
        val mRequestBody = JsonObject()
        mRequestBody.addProperty("fromId",currentUser!!.userId)
        mRequestBody.addProperty("toId",toUserId)
        mRequestBody.addProperty("msgType","110")
        mRequestBody.addProperty("type","50")
        mRequestBody.addProperty("context",context)
        requestLoveViewModel!!.clentDef(mRequestBody)
    }
    //获取敏感词
    private fun getSensitiveWordList() {
        // Sends an empty body; ShieldWordListHandler receives the result.
        val mRequestBody = JsonObject()
        requestChatViewModel!!.getSensitiveWordList(mRequestBody)
    }
    /*
 滑动刷新
  */
    fun loadMoreOldMessages() {
        // Empties the list object held in messages before the lookup.
        messages.clear()
        if (newdbHelper.newMessageDao.getMessagePage(conversationId, "1", lastTime) != null && newdbHelper.newMessageDao.getMessagePage(conversationId, "1", lastTime).size != 0) {
            messages = newdbHelper.newMessageDao.getMessagePage(conversationId, "1", lastTime) as ArrayList<MessageEntity>
            messages.reverse()
            lastTime = messages[0].timestamp
            adapter.addMessagesAtHead(messages)
        }
        swipeRefreshLayout.isRefreshing = false
    }
    /**
     * Built during construction around this activity; loadMessage queues what 101 on it.
     */
    private val mHandler: Handler = ConversationHandler(this)
    /**
     * Set to the last invite reply sent by loveInviteAgreeOrRefuse, either 0 or 1.
     */
    var loveInviteStatus = 0
    /**
     * Cursor for loadMoreOldMessages, set to the oldest timestamp loaded so far.
     */
    var lastTime = ""
    /**
     * Set to the last unbind reply sent by loveRelieveAgreeOrRefuse, either 0 or 1.
     */
    var loveRelieveStatus = 0
    var loveBean:LoveBean? = null

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView so EventBus does not keep this activity after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * Runs on the main thread. Only event number 3 is handled: when Constants.sfdx_status is true
     * it calls longinDate again with the current user's id, and every other number is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: WebMessageEvent) {
        when (messageEvent.number) {
            3 -> {//重连
                Log.e("TAG", "**重连**"+ currentUser!!.userId)
                if (Constants.sfdx_status){
                    currentUser?.let { longinDate(it.userId) }
                }
            }
        }
    }

    /**
     * 恢复状态后重新绑定返回按钮
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        // Binds the back icon again after super restores state, using the same action as initView.
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        iv_back.clickNoRepeat {
            onBackPressed()
        }
    }
}
