/*
 * Provides an activity on the activity_register layout, typed with MainViewModel, whose initView
 * adds no setup beyond the BaseActivity shell.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityRegisterBinding
import com.dalnelor.attachment.viewmodel.MainViewModel

/**
 *   desc   : 找回密碼
 */
class ForgotPasswordActivity : BaseActivity<MainViewModel, ActivityRegisterBinding>() {
    val TAG: String? = ForgotPasswordActivity::class.simpleName

    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView(savedInstanceState: Bundle?) {

    }


    /**
     * Bound to the main looper, so messages sent to it run on the UI thread, where handleMessage
     * defers to the default Handler behaviour.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }


}
