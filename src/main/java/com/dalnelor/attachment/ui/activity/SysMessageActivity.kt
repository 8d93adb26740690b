/*
 * Shows the locally stored system messages. It finds the type "3" conversation in NewDemoDbHelper
 * and loads one page of its messages into the list that SysMessageAdapter displays. It then marks
 * those messages with the "1" state and posts a "system_change" event on LiveDataBus. The
 * empty-state layout and the list swap visibility depending on whether any message was loaded.
 * Tapping an item's confirm button opens UserInfoActivity for the user id stored in that message's
 * JSON. A customer-service lookup goes through RequestLoginViewModel, and createObserver stores
 * the returned nickname in CacheUtil and Constants.KEFU_ID.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.chat.model.EaseEvent
import com.dalnelor.attachment.databinding.ActivitySysMessageBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.ConversationEntity
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.SysMessageAdapter
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * @describe 系統消息列表
 */
class SysMessageActivity: BaseActivity<BaseViewModel, ActivitySysMessageBinding>() {
    val TAG = SysMessageActivity::class.java.simpleName
    private lateinit var adapter: SysMessageAdapter
    // 系统消息数据列表
    private var data = ArrayList<MessageEntity>()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)
    private var conversationId:String = ""
    private var lastTime:String = ""

    override fun layoutId(): Int = R.layout.activity_sys_message

    override fun initView(savedInstanceState: Bundle?) {
        // 设置顶部标题栏
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        val mTitleTextView = findViewById<TextView>(R.id.toolbar_title)
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = ""
        mTitleTextView.text = "系統消息"

        // Current time in milliseconds, as a string; getMessagePage receives it along with the
        // conversation id and type "3".
        lastTime = System.currentTimeMillis().toString()

        // Only the first type "3" conversation is used; a null or empty result shows the
        // empty-state layout and leaves data empty.
        val conversations:List<ConversationEntity>? = newdbHelper.newConversationDao.getConversationType("3")
        if (conversations == null || conversations.size == 0){
            findViewById<LinearLayout>(R.id.sys_lay_zwsj).visibility = View.VISIBLE
            findViewById<SwipeRecyclerView>(R.id.srv_sys).visibility = View.GONE
        }else{
            //系统消息列表
            findViewById<LinearLayout>(R.id.sys_lay_zwsj).visibility = View.GONE
            findViewById<SwipeRecyclerView>(R.id.srv_sys).visibility = View.VISIBLE
            conversationId = conversations!![0].conversationId
            // 取出一页数据，并倒转顺序
            val datas = newdbHelper.newMessageDao.getMessagePage(conversationId,"3",lastTime) as ArrayList<MessageEntity>
            // The page is reversed in place before being appended, so the list shows it in the
            // opposite of the order the DAO returned.
            datas!!.reverse()
            data.addAll(datas)
            // 更改信息状态为已读 (the read mark the chat screens set; updateMessageConversationId
            // would move every stored message into this conversation)
            newdbHelper.newMessageDao.updateMessageConversationIdAndDirection(conversationId, "1")
            // Observers of the "system_change" key on LiveDataBus are notified after the state
            // update, with an event of type MESSAGE.
            LiveDataBus.get().with("system_change").postValue(EaseEvent.create("system_change", EaseEvent.TYPE.MESSAGE))
        }


        adapter = SysMessageAdapter(data,0)

        val mLayoutManager2 = LinearLayoutManager(this@SysMessageActivity)
        // init attaches the layout manager and adapter, and the view it returns is used for the
        // decoration check below.
        val rvSys = findViewById<SwipeRecyclerView>(R.id.srv_sys).init(mLayoutManager2,adapter)
        // 设置分割线
        if (rvSys.itemDecorationCount == 0){
            rvSys.addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(10f),true))
        }
        // Only the mb_confirm child is registered, so the listener gets those clicks together with
        // the item's position.
        adapter.addChildClickViewIds(R.id.mb_confirm)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val msg = adapter.data[position] as MessageEntity
            when(view.id){
                R.id.mb_confirm -> { // 用户信息
                    // The message's context is parsed as JSON and its "imUserName" value turned
                    // into a Long; for example "1024" opens UserInfoActivity with userid 1024,
                    // while "0" shows the error message.
                    val userImStr = JSONObject.parseObject(msg.context).get("imUserName").toString()
                    if (userImStr.toLong() > 0) {
                        val intent = Intent(this, UserInfoActivity::class.java)
                        intent.putExtra("userid", userImStr.toLong())
                        startActivity(intent)
                    } else {
                       showMessage("用戶信息錯誤")
                    }
                }
                R.id.cons_tg ->{ // 客服信息
                    // The service lookup runs only when KEFU_ID is null, empty, or equal to the
                    // one fixed value compared here; otherwise the stored id is kept.
                    if (Constants.KEFU_ID == null || Constants.KEFU_ID == "fce30c7f66704d5baa4e186a4111ef11" || Constants.KEFU_ID!!.isEmpty() || Constants.KEFU_ID == ""){
                        getsysUcAdminInfo()
                    }
                }
            }

        }

        //状态栏适配
        StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)//设置状态栏内字体黑色

        // Re-checked after loading because a type "3" conversation can exist while its page holds
        // no messages; in that case the empty state replaces the list shown by the earlier branch.
        if (data.isNullOrEmpty()){
            //系统消息列表
            findViewById<LinearLayout>(R.id.sys_lay_zwsj).visibility = View.VISIBLE
            findViewById<SwipeRecyclerView>(R.id.srv_sys).visibility = View.GONE
        }else{
            //系统消息列表
            findViewById<LinearLayout>(R.id.sys_lay_zwsj).visibility = View.GONE
            findViewById<SwipeRecyclerView>(R.id.srv_sys).visibility = View.VISIBLE
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first event of a held back key calls onBackPressed; returning false leaves the
        // event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }

    /**
     * 獲取客服信息
     */
    fun getsysUcAdminInfo() {
        // An empty JSON body is sent; the answer arrives through sysUcAdminInfoResult, observed in
        // createObserver.
        val params = JsonObject()
        requestLoginViewModel.sysUcAdminInfo(params)
    }

    override fun createObserver() {
        // A successful result with a non-empty nickName is cached in CacheUtil and in
        // Constants.KEFU_ID, which the item click check reads. An empty nickName only shows a
        // waiting toast, and failures are logged under TAG and toasted.
        requestLoginViewModel.sysUcAdminInfoResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.nickName != null && it.nickName != ""){
                    CacheUtil.setKefu(it.nickName)
                    Constants.KEFU_ID = it.nickName
                }else{
                    ToastUtils.showShort("客服介入中，請稍等！")
                }
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

}
