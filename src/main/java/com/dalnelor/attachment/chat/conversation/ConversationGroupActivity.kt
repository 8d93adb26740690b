/*
 * Shows one group chat: it reads the conversation's messages from the local database into a list
 * it shares with ConversationAdapter, sends typed text and picked or captured images through the
 * request view models, and opens a long-press menu for copy, delete and recall. initView reads the
 * intent extras and resolves the conversation id, either locally or by asking the server, then
 * wires the LiveDataBus and MessageViewModel channels that trigger reloads. createObserver routes
 * each server response to its handler. Every full reload goes through loadMessage, which posts to
 * mHandler on the main looper and resets the lastTime cursor; loadMoreOldMessages then moves that
 * cursor to older pages. The EventBus registration made in initView is undone in onDestroy.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dalnelor.attachment.chat.widget.KeyboardAwareLinearLayout
import com.dalnelor.attachment.databinding.ActivityConversationgroupBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.menu.EasePopupWindowHelper
import com.dalnelor.attachment.menu.MenuItemBean
import com.dalnelor.attachment.menu.OnMenuChange
import com.dalnelor.attachment.ui.activity.GroupMembershipActivity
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
import com.google.gson.JsonObject

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_conversationgroup.*

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own keyboard and input-panel listener: both keyboard-shown and
 * panel-expanded scroll the list to its last row.
 */
class ConversationGroupActivity : BaseActivity<BaseViewModel, ActivityConversationgroupBinding>(), KeyboardAwareLinearLayout.OnKeyboardShownListener,
    KeyboardAwareLinearLayout.OnKeyboardHiddenListener,
    ConversationInputGroupPanel.OnConversationInputPanelStateChangeListener, SwipeRefreshLayout.OnRefreshListener {

    var handler: Handler? = null

    lateinit var adaptera: ConversationAdapter
    /**
     * isSX is set to false before every full reload that this class triggers.
     */
    var isSX: Boolean = false
    private var isWG = false
    var isXZImg = false // 标记是否正在发送图片
    /**
     * Holds the most recently built outgoing message; each text send, and each picked or captured
     * image, replaces it.
     */
    var item: MessageEntity? = null
    private var layoutManager: LinearLayoutManager? = null

    private var menuChangeListener: OnMenuChange? = null
    private var menuHelper: EasePopupWindowHelper? = null

    val TAG = ConversationGroupActivity::class.java.simpleName
    var conversationId: String? = ""
    private var toUserId: String? = ""
    private var nickName: String? = ""
    private var target: String? = ""
    var accountId: String = "0"
    /**
     * The adapter is given this same list instance, so mHandler's in-place clear and addAll change
     * what the adapter shows once it is notified.
     */
    var messages: ArrayList<MessageEntity> = ArrayList<MessageEntity>()

    private var conversation: Conversation? = null

    private var userinfo: UserInfo? = null
    /**
     * Read once, when the activity is constructed, so later changes to appViewModel.userInfo are
     * not seen here; the !! uses below need it to be non-null by then.
     */
    var userinfoa: UserInfo? = appViewModel.userInfo.value

    private val requestViewModel: RequestHomeViewModel by viewModels()
    private val requestUserViewModel: RequestUserViewModel by viewModels()
    private val requestMessageViewModel: RequestMessageViewModel by viewModels()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val requestLoveViewModel: RequestLoveViewModel by viewModels()
    private var clipboard: ClipboardManager? = null
    val newdbHelper = NewDemoDbHelper.getInstance(App.instance)
    /**
     * Stays null until the sensitive-word response arrives; the masking loop treats null as an
     * empty list.
     */
    var ci_list: List<String>? = null

    private var showDefaultMenu = true // 是否显示默认menu
    private val requestChatViewModel: RequestChatViewModel by viewModels()
    /**
     * The paging cursor: it is "" at the start of a full reload, then becomes the timestamp of the
     * list's head after each page is reversed.
     */
    var lastTime: String? = ""

    override fun layoutId(): Int {
        return R.layout.activity_conversationgroup
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Checking first keeps a repeated initView from registering this activity twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        handler = Handler()
        // The soft-input mode, bar colour and status-bar styling apply only when appColor already
        // holds a value.
        appViewModel.appColor.value?.let {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this)
        }
        SoftHideKeyBoardUtil.assistActivity(this) //弹起窗口时，防止输入法遮挡住发送按钮及edittext
        // Touching the content or the list closes the input panel; onTouch returns false, so the
        // touch still reaches the view for scrolling.
        contentLayout.setOnTouchListener { v, event -> onTouch(v, event) }
        msgRecyclerView.setOnTouchListener { v, event -> onTouch(v, event) }
        // toUserId is passed to the membership screen as imUserName. When no conversationId is
        // given, it must parse as a Long for getDialoId, or toLong throws.
        toUserId = intent.getStringExtra("toUserId")
        conversationId = intent.getStringExtra("conversationId")
        nickName = intent.getStringExtra("nickName")

        menuHelper = EasePopupWindowHelper()
        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?

        menuChangeListener = OnMenuChange()

        rootLinearLayout.addOnKeyboardShownListener(this)
        inputPanelkfFrameLayout.init(this, rootLinearLayout)
        inputPanelkfFrameLayout.setOnConversationInputPanelStateChangeListener(this)
        adaptera = ConversationAdapter(messages,0)
        layoutManager = LinearLayoutManager(this)
        msgRecyclerView.layoutManager = layoutManager
        msgRecyclerView.adapter = adaptera
        // A long-press on a message opens its menu (copy, delete, recall).
        adaptera.setOnItemChildLongClickListener(ConversationGroupItemLongClickListener(this, adaptera))
        (msgRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false



       // If the local conversation table knows this conversationId, messages are marked and
       // reloaded at once. If the id is empty or null, the server is asked for it and
       // dialoIdResult carries on the flow. A non-empty id that is missing from the table loads
       // nothing here.
       if (!TextUtils.isEmpty(conversationId)) {
           if (newdbHelper.getNewConversationDao()
                   .getConversationId(conversationId) != null
           ) {
               target = newdbHelper.getNewConversationDao()
                   .getConversationId(conversationId).targetid
               // The DAO update runs before the read event is posted and the list is reloaded, so
               // the reload reads the updated rows.
               newdbHelper.getNewMessageDao()
                   .updateMessageConversationIdAndDirection(conversationId, "1")
               val event = EaseEvent.create("conversation_yes_read", EaseEvent.TYPE.MESSAGE)
               LiveDataBus.get().with("conversation_yes_read").postValue(event)
               isSX = false
               loadMessage()
           }
        }else{
           getDialoId(toUserId!!.toLong())
       }

        // A type of "1" makes a group conversation and "0" a single one; any other value leaves
        // conversation null when it is passed to the input panel.
        if ("1" == intent.getStringExtra("type")) {
            conversation =
                Conversation(
                    Conversation.ConversationType.Group,
                    "2"
                )
        } else if ("0" == intent.getStringExtra("type")) {
            conversation =
                Conversation(
                    Conversation.ConversationType.Single,
                    "2"
                )
        }

        inputPanelkfFrameLayout.setupConversation(
            conversation

        )

        // Pull-down loads an older page only when the adapter's messages_2 is non-null and
        // non-empty; otherwise it just stops the spinner.
        swipeRefreshLayout.setOnRefreshListener {
            // 下拉刷新处理
            if (adaptera.messages_2 != null) {
                if (adaptera.messages_2!!.isNotEmpty()) {
                    loadMoreOldMessages()
                }else{
                    swipeRefreshLayout!!.isRefreshing = false

                }
            }else{
                swipeRefreshLayout!!.isRefreshing = false

            }

        }


        // A string that does not parse as a Long throws here; getUserInfo ignores ids of 0 or
        // less.
        LiveDataBus.get().with("sentUserId", String::class.java)
            .observe(this) { t ->
                getUserInfo(t.toLong())

            }
        LiveDataBus.get().with("sentGroupMessageText", String::class.java)
            .observe(this) { t ->
                //发送数据
                val timestamp = System.currentTimeMillis().toString()
                var str = timestamp
                item = MessageEntity(
                    "0",
                    userinfoa!!.userId.toString(), toUserId, "0", str, conversationId, "0",
                    t, "", "", "", "", "0", "0", timestamp,
                    "",
                    "0", "", "2"
                )
                // Until the sensitive-word response fills ci_list, the text is sent unmasked.
                // A message is masked only when its whole text equals an entry, with one "*" per
                // character: "abcd" becomes "****". The first match ends the scan.
                for (i in 0 until (ci_list?.size ?: 0)) {
                    if (item!!.context == ci_list!!.get(i)) {
                        val length: Int = item!!.context.length
                        val buffer: StringBuffer = StringBuffer()
                        for (i in 0 until length) {
                            buffer.append("*")
                        }
                        item!!.context = buffer.toString()
                        break
                    }
                }

                // The message is added to the adapter before chatCustomer sends it, so it is on
                // screen while the request is still pending.
                adaptera.addNewMessage(item!!)
                chatCustomer(item!!)
            }


        // group_change repeats initView's conversation-id resolution and reload, including the
        // server lookup when the id is empty.
        ViewModelProvider(this).get(MessageViewModel::class.java).also {
            it.messageChange.with("group_change", EaseEvent::class.java)
                .observe(this) { dialoId ->
                    if (!TextUtils.isEmpty(conversationId)) {
                        if (newdbHelper.getNewConversationDao()
                                .getConversationId(conversationId) != null
                        ) {
                            target = newdbHelper.getNewConversationDao()
                                .getConversationId(conversationId).targetid
                            newdbHelper.getNewMessageDao()
                                .updateMessageConversationIdAndDirection(conversationId, "1")
                            val event = EaseEvent.create("conversation_yes_read", EaseEvent.TYPE.MESSAGE)
                            LiveDataBus.get().with("conversation_yes_read").postValue(event)
                            isSX = false
                            loadMessage()
                        }
                    }else{
                        getDialoId(toUserId!!.toLong())
                    }
                }
            // Read-state and recall events both trigger a full reload from the database instead of
            // patching single rows.
            it.messageChange.with("message_yes_read", EaseEvent::class.java)
                .observe(this) { dialoId ->
                    isSX = false
                    loadMessage()

                }
            it.messageChange.with("message_shou_recall", EaseEvent::class.java)
                .observe(this) { dialoId ->
                    isSX = false
                    loadMessage()

                }
            //发送新消息回调
            it.messageChange.with("message_add", EaseEvent::class.java)
                .observe(this){
                    // itemCount - 1 is the newest row, because the list is kept oldest first after
                    // each reversal.
                    msgRecyclerView.scrollToPosition(adaptera.itemCount - 1)
                }
        }

        chat_iv_more.clickNoRepeat {
            startActivity(
                Intent(this, GroupMembershipActivity::class.java)
                    .putExtra("imUserName", toUserId)
            )
        }

        getSensitiveWordList()
        iv_back.clickNoRepeat {
            onBackPressed()
        }
        tv_title.setText("群消息")

    }


    fun onTouch(v: View?, event: MotionEvent?): Boolean {
        inputPanelkfFrameLayout!!.closeConversationInputPanel()
        return false
    }

    /**
     * Full reloads are queued on mHandler rather than run inline; 101 is the code that
     * handleMessage checks. The spinner is stopped first.
     */
    fun loadMessage() {
        swipeRefreshLayout.isRefreshing = false

        val message = mHandler.obtainMessage()
        // 通知加载消息
        message.what = 101
        mHandler.sendMessage(message)
    }

    fun chatRecord(context: String, imUserName: String, messageId: String, msgType: Int) {
        val map = JsonObject()
        map.addProperty("context", context)
        map.addProperty("toUserId", imUserName)
        map.addProperty("messageId", messageId)
        map.addProperty("msgType", msgType)
        requestViewModel.chatRecord(map)
    }

    /**  WebsocketClint回调--重连websocket */
    fun longinDate(id: Long) {
        val map = JsonObject()
        map.addProperty("id", id)
        requestLoginViewModel.longinDate(map)
    }

    /**
     * 发送群聊消息接口
     */
    fun chatCustomer(messageEntity: MessageEntity) {
        val map = JsonObject()
        if (messageEntity.type.equals("0")) {
            map.addProperty("fromUserId", messageEntity.fromUserId)
            // The entity's toUserId is what the server receives as groupId.
            map.addProperty("groupId", messageEntity.toUserId)
            map.addProperty("type", messageEntity.type)
            map.addProperty("context", messageEntity.context)
        } else if (messageEntity.type.equals("1")) {
            var pics = JsonObject()
            pics.addProperty("wide",messageEntity.imageWidth);
            pics.addProperty("height",messageEntity.imageHeight);
            pics.addProperty("minPath",messageEntity.thumbnailUrl);
            pics.addProperty("maxPath",messageEntity.remoteUrl);
            // toJson turns the nested image object into a string, so context is sent as text in
            // both branches.
            val json1: String = pics.toJson()
            map.addProperty("fromUserId", messageEntity.fromUserId)
            map.addProperty("groupId", messageEntity.toUserId)
            map.addProperty("type", messageEntity.type)
            map.addProperty("context", json1)
        }
        requestViewModel.groupChat(map)
    }

    /**
     * OSS-存储图片接口
     */
    fun ossUploadImg(files: java.util.ArrayList<File>) {
        val size = files.size


        // Uploads under the current user's id; the reply arrives in uploadImgResult and goes to
        // ImagesUploaded or ImageUploadFailed.
        requestViewModel.ossUploadImg(files, userinfoa!!.userId)
    }


    /**创建liveData观察者 */
    override fun createObserver() {
        // parseState calls the first block with the success payload and the second with the error.
        requestViewModel.uploadImgResult.observe(this) {
            parseState(it, { arr -> ImagesUploaded(this)(arr.toMutableList()) }, ImageUploadFailed(this))
        }
        //重连websocket回调
        requestLoginViewModel.longinDateResult.observe(this) {
            parseState(it, { arr ->
                Log.e(TAG, arr.toString())
            }, { error -> Log.e(TAG, error.errorMsg) })
        }
        // The send's answer gives the message its server id, or marks it failed.
        requestViewModel.chatSingleChatResult.observe(this) {
            parseState(it, { arr ->
                Log.e(TAG, arr.toString())
                ConversationSaved(this)(arr)
            }, { error -> Log.e(TAG, error.errorMsg); ConversationFailed(this)(error) })
        }
        // A member's profile, asked for by a row that lacks the portrait ("sentUserId"), is stored
        // and the rows redrawn.
        requestUserViewModel.getUserInfoResult.observe(this) {
            parseState(it, UserLoaded(this), UserLoadFailed(this))
        }
        /**获取服务器连接接口 */
        requestMessageViewModel.ipAndPortResult.observe(this) {
            // In this class getIpAndPort is called only from the recall menu item, so this reply
            // belongs to a recall; success is handed to RecallSucceeded.
            parseState(it, { data ->
                Log.e(TAG, data.toString())
                RecallSucceeded(this)(data)
            }, { error ->
                Log.e(TAG, error.errorMsg)
            })
        }
        //发送消息标记
        requestMessageViewModel.chatFlagResult.observe(this) {
            parseState(it, { data ->
                Log.e("TAG", data.toString())
            }, { error ->
                Log.e(TAG, error.errorMsg)
            })
        }
        /**获取会话id*/
        requestMessageViewModel.dialoIdResult.observe(this) {
            // conversationId is overwritten even by an empty dialoId, but marking and reloading
            // happen only for a non-empty one.
            parseState(it, { data ->
                conversationId = data.dialoId
                if (data.dialoId != "") {
                    newdbHelper.getNewMessageDao()
                        .updateMessageConversationIdAndDirection(data.dialoId, "1")
                    val event = EaseEvent.create("conversation_yes_read", EaseEvent.TYPE.MESSAGE)
                    LiveDataBus.get().with("conversation_yes_read").postValue(event)
                    isSX = false
                    loadMessage()
                }

            }, { error ->
                Log.e(TAG, error.errorMsg)
            })
        }

        /**敏感词列表*/
        requestChatViewModel.getSensitiveWordListResult.observe(this) {
            // Both handlers receive this activity; the masking loop in initView reads ci_list once
            // it has been filled.
            parseState(it, CreateObserverBlockWordsHandler(this), CreateObserverBlockWordsErrorHandler(this))

        }
    }

    private fun getUserInfo(userid: Long) {
        if (userid > 0) {
            requestUserViewModel.getUserInfo(userid)
        }
    }

    /**
     * The panel is updated first, then the list jumps to its last row so the newest message stays
     * above the keyboard.
     */
    override fun onKeyboardShown() {
        inputPanelkfFrameLayout.onKeyboardShown()
        // 执行滚动到最底端的操作
        msgRecyclerView.scrollToPosition(adaptera.itemCount - 1)
    }



    override fun onKeyboardHidden() {
        inputPanelkfFrameLayout.onKeyboardHidden()
    }

    fun setInputText(text: String?) {
        inputPanelkfFrameLayout.setInputText(text)
    }

    override fun onInputPanelExpanded() {
        msgRecyclerView.scrollToPosition(adaptera.itemCount - 1)
        Log.e("****", "面板打开")
    }

    override fun onInputPanelCollapsed() {
        Log.e("****", "面板收起")
    }

    /**
     * Sends the from, to and message ids with msgType "2" and the current conversationId; the
     * ipAndPortResult observer handles the reply.
     */
    fun getIpAndPort(messageEntity: MessageEntity) {
        val map = JsonObject()
        map.addProperty("formId", messageEntity.fromUserId)
        map.addProperty("toId", messageEntity.toUserId)
        map.addProperty("msgType", "2")
        map.addProperty("msgId", messageEntity.messageId)
        map.addProperty("dialoId", conversationId)
        requestMessageViewModel.getIpAndPort(map)
    }



    /**发送数据标记*/
    fun chatFlag(toId: String, type: String) {
        val map = JsonObject()
        map.addProperty("toId", toId)
        map.addProperty("type", type)
        map.addProperty("dialoId", conversationId)
        requestMessageViewModel.chatFlag(map)
    }

    /** 获取会话id*/
    fun getDialoId(userid: Long) {
        requestMessageViewModel.getDialoId(userid)

    }

    /**
     * When false, the click listener returns false for every item that menuChangeListener did not
     * consume.
     */
    fun showItemDefaultMenu(showDefault: Boolean) {
        showDefaultMenu = showDefault
    }

    /**
     * Menu items are reset to the defaults, narrowed by setMenuByMsgType, and then possibly
     * adjusted by onPreMenu before show is called.
     */
    fun showDefaultMenu(v: View, message: MessageEntity) {
        // set some dynamical menu, please comment this if you don't needs.
        menuHelper!!.initMenu(this)
        menuHelper!!.setDefaultMenus() //设置默认的長按出来的菜单
        menuHelper!!.setOutsideTouchable(true)
        setMenuByMsgType(v, message) //设置展示菜单内容

        menuChangeListener?.onPreMenu(menuHelper, message, v)

        menuHelper!!.setOnPopupMenuItemClickListener(object :
            com.dalnelor.attachment.menu.EasePopupWindow.OnPopupWindowItemClickListener {
            override fun onMenuItemClick(item: MenuItemBean): Boolean {
                //拦截处理item事件,listener不为空，优先外部单独处理
                menuChangeListener?.let {
                    if (it.onMenuItemClick(item, message)) {
                        return true
                    }
                }

                // 只有当开启默认菜单功能时进行列表事件
                if (showDefaultMenu) {
                    if (item.getItemId() == R.id.action_chat_copy) { //进行复制功能处理

                        // Copy acts only on type "0" messages, which matches the menu, where copy
                        // is visible only for that type.
                        if (message.type == "0") {
                            val clip = ClipData.newPlainText(null, message.context)
                            clipboard!!.setPrimaryClip(clip)
                        }
                    } else if (item.getItemId() == R.id.action_chat_delete) {


                        // Delete removes the row through the adapter only; this branch does not
                        // call the database.
                        adaptera.removeMessage(message)
                    } else if (item.getItemId() == R.id.action_chat_recall) {
                        getIpAndPort(message)
                    } else if (item.getItemId() == R.id.action_chat_report) {
                    }
                    // While the defaults are on, every click counts as handled, including item ids
                    // with no branch above.
                    return true
                }
                return false
            }
        })

        menuHelper!!.setOnPopupMenuDismissListener(object :
            com.dalnelor.attachment.menu.EasePopupWindow.OnPopupWindowDismissListener {
            override fun onDismiss(menu: PopupWindow?) {
                menuChangeListener?.onDismiss(menu)
            }
        })

        menuHelper!!.show(rootLinearLayout, v)
    }


    /**
     * All optional items are hidden first, then delete, recall and copy are turned back on case by
     * case.
     */
    private fun setMenuByMsgType(v: View, message: MessageEntity) {

        val type = message.type//消息类型

        menuHelper!!.findItemVisible(R.id.action_chat_copy, false)
        menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
        menuHelper!!.findItemVisible(R.id.action_chat_translate, false)
        menuHelper!!.findItemVisible(R.id.action_chat_reTranslate, false)
        menuHelper!!.findItemVisible(R.id.action_chat_hide, false)
        menuHelper!!.findItem(R.id.action_chat_delete).title =
            getString(R.string.action_delete)

        // Only a message whose recall field is "0" can be deleted or recalled; otherwise both
        // items stay hidden.
        if (message.recall == "0"){
            menuHelper!!.findItemVisible(R.id.action_chat_delete, true)
            if (message.fromUserId == userinfoa!!.userId.toString()) {
                if (type == "0") {
                    // Recall is offered for the user's own type "0" or "1" message inside the
                    // window. toMinutes truncates, so 179,999 ms gives 2 and keeps recall, while
                    // 180,000 ms gives 3 and hides it.
                    if (TimeUnit.MILLISECONDS.toMinutes( System.currentTimeMillis()-message.timestamp.toLong()) > 2) {
                      menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
                    }else{
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, true)
                    }
                } else if (type == "1") {
                    if (TimeUnit.MILLISECONDS.toMinutes( System.currentTimeMillis()-message.timestamp.toLong()) > 2) {
                      menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
                    }else{
                        menuHelper!!.findItemVisible(R.id.action_chat_recall, true)
                    }
                }
            }else{
                menuHelper!!.findItemVisible(R.id.action_chat_recall, false)
            }
        }else{
            menuHelper!!.findItemVisible(R.id.action_chat_delete, false)
            menuHelper!!.findItemVisible(R.id.action_chat_recall, false)

        }



        if (message.fromUserId != userinfoa!!.userId.toString()) {
            menuHelper!!.findItemVisible(
                R.id.action_chat_report,
                false
            )
        } else{
            menuHelper!!.findItemVisible(
                R.id.action_chat_report,
                false
            )
        }



        if (type == "0") {
                menuHelper!!.findItemVisible(R.id.action_chat_copy, true)

        } else if (type == "1") {
            menuHelper!!.findItemVisible(
                R.id.action_chat_copy,
                false
            )
        }


    }

    /**
     * Bound to the main looper, so the database page read and the adapter update both run on the
     * main thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 101) {
                // 从本地数据库重新加载最新的消息
                lastTime = ""
                // Clearing and refilling the shared list in place keeps the adapter's reference
                // valid.
                messages.clear()
                val list = newdbHelper.getNewMessageDao()
                    .getMessagePage(conversationId, "2", lastTime)
                if (list != null && list.isNotEmpty()) {
                    messages.addAll(list)
                    // If the DAO returns timestamps [300, 200, 100], reversing gives [100, 200,
                    // 300] and lastTime becomes "100". A null or empty page leaves the list empty
                    // and lastTime as "".
                    Collections.reverse(messages)
                    lastTime = messages.get(0).timestamp
                }
                adaptera.notifyDataSetChanged()
                msgRecyclerView.scrollToPosition(adaptera.itemCount - 1)
            }
        }
    }

    /**
     * Starts a full reload from the newest page, which resets lastTime.
     */
    override fun onRefresh() {
        loadMessage()
    }

    /**
     * 点击发送图片
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picker result: each item that is not matched by isGifFile becomes one message and one
        // single-file upload.
        if (resultCode == RESULT_OK && data != null) {
            val isOrig: Boolean =
                data.getBooleanExtra("extra_compress", true)
            val imagePath = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>

            var file: File? = null
            for (imageItem in imagePath) {
                Log.e("**相册回调**", "**宽度***" + imageItem.width)
                Log.e("**相册回调**", "**高度***" + imageItem.height)
                if (!isGifFile(imageItem.path)) {

                    file = if (isOrig) {
                        ImageUtils.compressImage(imageItem.path!!)
                    } else {
                        null
                    }
                    if (file == null) {
                        file = File(imageItem.path!!)
                    }

                    val thumb = ImageUtils.genThumbImgFile(imageItem.path!!)

                    // A failed thumbnail returns from the whole method, so later items in the same
                    // selection are not sent either.
                    if (thumb == null) {
                        Log.e("ImageExt", "gen image thumb fail")
                        return
                    }
                    val timestamp = System.currentTimeMillis().toString()
                    var str = timestamp

                    item = MessageEntity(
                        "0", userinfoa!!.userId.toString(), toUserId, "1", str, conversationId,
                        "0", "", "", "", "", "", "0", "0", timestamp,
                        imageItem.path,
                        "0", "", "2"
                    )
                    // isXZImg and item are set before each upload; with several images, item ends
                    // up holding the last one.
                    isXZImg = true
                    val arrayList = ArrayList<File>()
                    arrayList.add(file)
                    ossUploadImg(arrayList)
                }

            }
        }


        // This result code carries the captured file's path in the "path" extra, and data must be
        // non-null here.
        if (resultCode == 101) {
            val cameraFilePath = data!!.getStringExtra(
                "path"
            )
            if (TextUtils.isEmpty(cameraFilePath)) {
                Toast.makeText(
                    this, "拍照错误, 请向我们反馈", Toast
                        .LENGTH_SHORT
                ).show()
                return
            }


            // take_photo defaults to true: the photo is then sent and saved to the album. When it
            // is false, the photo is only saved, with the flag passed as false.
            if (data.getBooleanExtra(
                    "take_photo",
                    true
                )
            ) {

                val timestamp = System.currentTimeMillis().toString()
                var str = timestamp

                item = MessageEntity(
                    "0", userinfoa!!.userId.toString(), toUserId, "1", str, conversationId,
                    "0", "", "", "", "", "", "0", "0", timestamp,
                    cameraFilePath,
                    "0", "", "2"
                )
                val saveToAlbumFile = File(cameraFilePath)
                isXZImg = true
                val arrayList = java.util.ArrayList<File>()
                arrayList.add(saveToAlbumFile)
                ossUploadImg(arrayList)

                // 设置系统相册
                ImageUtils.saveMedia2Album(this, saveToAlbumFile, true)

            } else {
                val saveToAlbumFile = File(cameraFilePath)
                ImageUtils.saveMedia2Album(this, saveToAlbumFile, false)
            }
        }
    }

    /**
     * 是否是gif图片
     */
    private fun isGifFile(path: String): Boolean {
        var isGif = false
        try {
            // Reads the first four bytes, then uses available() to reach the last byte. For a
            // 10-byte file, 6 bytes remain, 5 are skipped, and the next read returns the 10th
            // byte.
            val fis = FileInputStream(path)
            val b = intArrayOf(0, 0, 0, 0, 0)
            b[0] = fis.read()
            b[1] = fis.read()
            b[2] = fis.read()
            b[3] = fis.read()
            val len = fis.available()
            fis.skip((len - 1).toLong())
            b[4] = fis.read()
            fis.close()
            // All five values must equal the fixed constants. read() returns -1 past the end, so a
            // file shorter than five bytes never matches.
            if (b[0] == 71 && b[1] == 73 && b[2] == 70 && b[3] == 56 && b[4] == 59) isGif =
                true
            return isGif
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (ie: IOException) {
            ie.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Any exception, including a missing file, counts as not matching.
        return false
    }

    fun getUserInfo() {
        // Unlike the Long overload, this reads toUserId and throws if it is null or not numeric.
        if (toUserId!!.toLong() > 0)
            requestUserViewModel.getUserInfo(toUserId!!.toLong())
    }

    /**获取敏感词 */
    private fun getSensitiveWordList() {
        val map = JsonObject()
        requestChatViewModel.getSensitiveWordList(map)
    }

    fun loadMoreOldMessages() {
        val olderMessages: ArrayList<MessageEntity>

        // Loads the page older than lastTime, reverses it, prepends it, and moves lastTime to the
        // new head. With lastTime "100" and a page [90, 80], the head becomes [80, 90] and
        // lastTime "80". An empty page leaves the list and the cursor unchanged.
        if (newdbHelper.getNewMessageDao()
                .getMessagePage(conversationId, "2", lastTime) != null
            && newdbHelper.getNewMessageDao()
                .getMessagePage(conversationId, "2", lastTime).size != 0
        ) {
            olderMessages = newdbHelper.getNewMessageDao()
            .getMessagePage(conversationId, "2", lastTime) as ArrayList<MessageEntity>

        Collections.reverse(olderMessages);

        lastTime = olderMessages.get(0).timestamp

        // 将新消息添加到列表的开头
        adaptera.addMessagesAtHead(olderMessages)

    }
       // The spinner is stopped whether or not a page was found.
       swipeRefreshLayout.setRefreshing(false)
    }



    /*接收长连接消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: WebMessageEvent) {
        // Only events numbered 3, and only while Constants.sfdx_status is set, lead to longinDate
        // with the current user's id.
        if (messageEvent.number == 3) {
            Log.e("TAG", "**重连**" + userinfoa!!.userId)
            if (Constants.sfdx_status) {
                userinfoa?.let { longinDate(it.userId) } //重连websocket回调

            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, matching the check in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
