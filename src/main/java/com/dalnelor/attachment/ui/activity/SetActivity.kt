/*
 * Account settings screen whose transparent toolbar goes back on navigation and shows a fixed
 * title. A white light-mode status bar is applied only when `appColor` has a value. One row opens
 * the password change screen, and a button and a row both open the logout screen.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivitySetBinding
import com.dalnelor.attachment.util.StatusBarUtil
import kotlinx.android.synthetic.main.activity_set.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class SetActivity : BaseActivity<BaseViewModel, ActivitySetBinding>(){
    private val TAG = SetActivity::class.java.simpleName
    fun getTAG(): String {
        return TAG
    }

    override fun layoutId(): Int = R.layout.activity_set

    override fun initView(savedInstanceState: Bundle?) {
        if (appViewModel.appColor.value != null) {
            StatusBarUtil.setColorForSwipeBack(
                this,
                resources.getColor(R.color.white),
                0
            )
            StatusBarUtil.setLightMode(this)
        }
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.run {
            title = ""
        }
        toolbar_title.text = "賬戶設定"
        ll_change_password.clickNoRepeat {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        // This button and `ll_user_logout` below start the same `UserLogoutActivity`.
        btn_user_logout.clickNoRepeat {
            startActivity(Intent(this, UserLogoutActivity::class.java))
        }
        ll_user_logout.clickNoRepeat {
            startActivity(Intent(this, UserLogoutActivity::class.java))
        }
    }

    /**
     * Only the first back event (repeat count 0) calls `onBackPressed`, so holding the key does
     * not pop several times. The method returns false for every key, back included.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }
}
