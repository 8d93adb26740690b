/*
 * Lets a signed-in user change their password in two steps: first request a verification code for
 * the address typed in edt_phone, then submit that code with a new password. A send-code click
 * calls sendCode and starts a shared countdown that disables the button; the send-code observer
 * resets that countdown and button if the request fails. A confirm click validates the fields and
 * calls set. On success the edit-password observer caches the user and calls loginOut from the
 * dialog callback. The logout observer then clears the session and restarts the app at
 * WelcomeActivity.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.widget.TextView
import androidx.activity.viewModels
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.app.network.stateCallback.BaseDataState
import com.dalnelor.attachment.app.util.ActivityManager
import com.dalnelor.attachment.databinding.ActivityChangePasswordBinding
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.dalnelor.attachment.viewmodel.RequestRegisterViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_change_password.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class ChangePasswordActivity : BaseActivity<BaseViewModel, ActivityChangePasswordBinding>() {
    val TAG=ChangePasswordActivity::class.java.simpleName
    override fun layoutId() = R.layout.activity_change_password
    private val requestViewModel: RequestRegisterViewModel by viewModels()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Status bar colouring is applied only when the app-wide colour LiveData already holds a
        // value; otherwise the bar is left unchanged.
        if (appViewModel.appColor.value != null) {
            StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white), 0)
            StatusBarUtil.setLightMode(this)
        }
        this.setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        this.supportActionBar?.title = ""
        toolbar_title.text = "修改密碼"
        // Passing 0 for both durations makes getCountDown fall back to its 120-second default. The
        // one timer instance is restarted on each send click.
        countDown = getCountDown(tv_verification_code, 0, 0)
        tv_verification_code.clickNoRepeat {
            val phone = edt_phone.text.toString().trim()
            // An empty address returns before any request is made or the timer starts, so the
            // button stays enabled.
            if (phone == "") {
                ToastUtils.showLong(getString(R.string.base_no_email))
                return@clickNoRepeat
            }
            sendCode(phone)
            countDown?.start()
            tv_verification_code.isEnabled = false
            tv_verification_code.setTextColor(resources.getColor(R.color.colorBlack999))
        }
        btn_confirm.clickNoRepeat {
            val phone = edt_phone.text.toString().trim()
            val code = edt_verification_code.text.toString().trim()
            val password = edt_password.text.toString().trim()
            val verifyPassword = edt_reset_password.text.toString().trim()
            // Checks run in order and only the first failing one shows a toast. For example,
            // password "abc" with a matching confirmation stops at the length rule, before the
            // match rule.
            when {
                phone == "" -> {
                    ToastUtils.showLong(getString(R.string.base_no_email))
                }
                code == "" -> {
                    ToastUtils.showLong(getString(R.string.base_no_code))
                }
                password == "" -> {
                    ToastUtils.showLong(getString(R.string.base_no_password))
                }
                password.length < 6 -> {
                    ToastUtils.showLong(getString(R.string.base_no_password_error))
                }
                verifyPassword == "" -> {
                    ToastUtils.showLong(getString(R.string.base_verify_password))
                }
                verifyPassword != password -> {
                    ToastUtils.showLong(getString(R.string.base_no_verify_password))
                }
                else -> {
                    set(code, password)
                }
            }


        }
    }

    fun sendCode(userName: String) {
        val params = JsonObject()
        params.addProperty("email", userName)
        requestViewModel.sendCode(params)
    }

    /**
     * Only the code and new password go into the request body; the address typed earlier is not
     * included here.
     */
    fun set(code: String, password: String) {
        val params = JsonObject()
        params.addProperty("code", code)
        params.addProperty("password", password)
        requestViewModel.editPassword(params)
    }

    fun loginOut() {
        requestLoginViewModel.loginOut()
    }

    override fun createObserver() {
        // On failure the countdown is cancelled and the button restored straight away, so the user
        // can retry without waiting out the 120 seconds.
        requestViewModel.sendCodeResult.observe(this) {
            if (it.isSuccess) {
                ToastUtils.showShort("驗證碼已發送")
            } else {
                LogUtils.debugInfo(TAG, it.msg)
                ToastUtils.showShort(it.msg)
                countDown?.cancel()
                tv_verification_code.isEnabled = true
                tv_verification_code.setTextColor(resources.getColor(R.color.colorAccent))
                tv_verification_code.text = "發送驗證碼"
            }
        }
        requestViewModel.editPasswordResult.observe(this) {
            // parseState routes the wrapped result either to the success lambda, which receives
            // the user, or to the error lambda, which receives an object carrying errorMsg.
            parseState(it, { user ->
                CacheUtil.user = user
                appViewModel.userInfo.value = user
                // The trimmed new password is stored under the "password" key, replacing any
                // earlier saved value.
                SpUtil.encode("password", edt_password.text.toString().trim())
                // Logout is started only from the dialog callback, so the session stays active
                // until the user dismisses the message.
                showMessage("密碼修改成功", callback = {
                    loginOut()
                })


            }, { it ->
                LogUtils.debugInfo(TAG, it.errorMsg)
                showMessage(it.errorMsg)
            })
        }
        // After a successful logout the cached user and token are cleared and the first flag is
        // set to true before navigating.
        requestLoginViewModel.loginOutResult.observe(this){
            if (it.isSuccess){
                CacheUtil.user = null
                CacheUtil.token = ""
                CacheUtil.first = true
                // All tracked activities are cleared first. The intent is then launched from the
                // application context, which Android only allows with FLAG_ACTIVITY_NEW_TASK set.
                ActivityManager.INSTANCE.clearActivity()
                val intent = Intent(this, WelcomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                App.instance.startActivity(intent)
                ToastUtils.showShort("密碼已变更，请重新登录")
            }else{
                LogUtils.debugInfo(TAG, it.msg)
            }
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only the first back event, where repeatCount is 0, calls onBackPressed. Auto-repeats
        // from a held key are ignored.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (event.repeatCount == 0) {
                onBackPressed()
            }
        }
        return false

    }

    /**
     * Shared by initView, the send-code observer and onDestroy. It is nulled on destroy so no
     * later reference keeps the timer alive.
     */
    private var countDown: CountDownTimer? = null

    override fun onDestroy() {
        countDown?.cancel()
        countDown = null
        super.onDestroy()
    }

    private fun getCountDown(
        sendVerify: TextView?,
        totalTime: Long,
        onceTime: Long
    ): CountDownTimer {
        // With the default, ticks arrive every 1000 ms. At 119000 ms remaining the label reads
        // "119s後重新獲取", because integer division drops the remainder.
        var total = 1000L * 120
        if (totalTime > 0) {
            total = totalTime
        }
        if (onceTime > 0) {
            total = totalTime
        }
        return object : CountDownTimer(total, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val msg = (millisUntilFinished / 1000).toString() + "s後重新獲取"
                sendVerify?.text = msg
            }

            /**
             * When time runs out, a timeout toast is shown and the button is restored to its
             * enabled, accent-coloured send state.
             */
            override fun onFinish() {
                ToastUtils.showLong("驗證碼輸入超時")
                sendVerify?.let {
                    it.isEnabled = true
                    it.setTextColor(resources.getColor(R.color.colorAccent))
                    it.text = "發送驗證碼"
                }
            }
        }
    }
}
