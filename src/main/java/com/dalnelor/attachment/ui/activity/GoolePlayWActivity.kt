/*
 * Shows a recharge-help screen whose contact link asks the server for a support agent and opens a
 * chat with that agent. A tap on the contact text calls getsysUcAdminInfo, which sends the request
 * through RequestLoginViewModel. The reply reaches the screen only through the
 * sysUcAdminInfoResult observer registered in createObserver, where parseState splits success from
 * failure. On success with a nickname, the agent's id, conversation id and nickname are written to
 * Constants and CacheUtil, then ConversationKFActivity is started with the same values as extras.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import com.dalnelor.attachment.databinding.ActivityGooleplayPlaywtBinding
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class GoolePlayWActivity : BaseActivity<BaseViewModel, ActivityGooleplayPlaywtBinding>() {
    val TAG = GoolePlayWActivity::class.simpleName


    /*使用ViewModels代理获取viewModel对象*/
    private val sysUcAdminInfo: RequestLoginViewModel by viewModels()
    override fun createObserver() {
        sysUcAdminInfo.sysUcAdminInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A reply whose nickname is empty or null means no agent is assigned yet, so the
                // user only gets a wait message and no chat is opened.
                if (it.nickName != "" && it.nickName != null) {
                    Constants.KEFU_ID = it.customerId.toString()
                    Constants.KEFU_CONVERSATIONID = it.dialoId
                    Constants.KEFU_NC = it.nickName
                    CacheUtil.setKefu(it.customerId.toString())
                    CacheUtil.setKefuconversationid(it.dialoId.toString())
                    // The extras below are read back from the Constants fields set just above, so
                    // the chat screen and the cached values always agree.
                    val intent = Intent(this,ConversationKFActivity::class.java)// 跳转时传递参数对方的环信id给下一页  传递参数name
                    //传递参数    key    value
                    intent.putExtra("toUserId", Constants.KEFU_ID)
                    intent.putExtra("conversationId", Constants.KEFU_CONVERSATIONID)
                    intent.putExtra("nickName", Constants.KEFU_NC)
                    // The chat window type is passed as the string "0", not as an int.
                    intent.putExtra("type", "0") // 聊天窗口类型
                    startActivity(intent)
                } else {
                    ToastUtils.showShort("客服介入中，請稍等！")
                }
            }, {
                // On failure the server's error message is both logged and shown in a long toast,
                // and nothing is stored or opened.
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })

        })
    }

    //获取系统客服接口
    fun getsysUcAdminInfo() {
        // The request body is an empty JSON object, since this lookup sends no parameters.
        var `object`=JsonObject()
        sysUcAdminInfo.sysUcAdminInfo(`object`)
    }
    override fun layoutId(): Int = R.layout.activity_gooleplay_playwt

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.white))//应用对应的背景色
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = ""
        findViewById<TextView>(R.id.toolbar_title).text="充值問題說明"
        var tv_lxkf = findViewById<TextView>(R.id.gooleplay_tv_lxkf)
        // clickNoRepeat throttles repeated taps, so a quick double tap does not send two agent
        // requests.
        tv_lxkf.clickNoRepeat {
            getsysUcAdminInfo()
        }
        // Status bar styling is applied only once the app color LiveData holds a value, and the !!
        // throws if appViewModel is null.
        if (appViewModel!!.appColor.value != null) {
            //状态栏颜色
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            StatusBarUtil.setTransparent(this)
            StatusBarUtil.setLightMode(this)
        }
    }

}
