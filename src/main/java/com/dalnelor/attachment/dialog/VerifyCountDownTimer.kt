/*
 * Countdown for the verification code button. On each tick it shows the whole seconds left. When
 * time runs out it shows a timeout toast, enables the button again and restores its label.
 */
package com.dalnelor.attachment.dialog

import android.os.CountDownTimer
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils

class VerifyCountDownTimer(millisInFuture: Long, countDownInterval: Long, private val sendVerify: TextView?) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 59999 ms left shows as "59s".
        val time = (millisUntilFinished / 1000).toString()
        sendVerify?.text = "${time}s後重新獲取"
    }

    override fun onFinish() {
        ToastUtils.showLong("驗證碼輸入超時")
        // The timer never disables the button itself, so it expects the caller to have disabled it
        // when the countdown started.
        sendVerify?.isEnabled = true
        sendVerify?.text = "發送驗證碼"
    }
}
