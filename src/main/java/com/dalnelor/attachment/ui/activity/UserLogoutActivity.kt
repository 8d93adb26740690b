/*
 * Lets a signed-in user send a logout request, but only after ticking an agreement checkbox that
 * enables the submit button. A link on the screen opens WebViewActivity with the protocol title
 * and URL. Submitting calls RequestUserViewModel.userLogout, and the reply arrives asynchronously
 * through userLogoutResult, which createObserver watches. A true result clears the cached user,
 * token and first flag, then clears the activity stack and restarts at WelcomeActivity once the
 * user dismisses the message. An error is logged and shown as a long toast.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.app.util.ActivityManager
import com.dalnelor.attachment.databinding.ActivityAboutBinding
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class UserLogoutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>()  {
    val TAG = UserLogoutActivity::class.simpleName

    /**
     * This view model is separate from the BaseViewModel type argument and is the only one whose
     * results this screen observes.
     */
    private val requestViewModel: RequestUserViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_user_logout

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        supportActionBar?.setTitle("")
        findViewById<TextView>(R.id.toolbar_title).setText(getString(R.string.me_user_logout))
        StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)

        // The logout button is only enabled once the agreement is checked
        findViewById<MaterialCheckBox>(R.id.check).setOnCheckedChangeListener { compoundButton, isChecked ->
            findViewById<MaterialButton>(R.id.btn_user_logout).isEnabled = isChecked
        }
        // Sends the "title" and "url" extras that WebViewActivity.initView reads, so the page
        // loads the URL rather than inline content.
        findViewById<TextView>(R.id.tv_logout).clickNoRepeat {
            val intent = Intent(this, WebViewActivity::class.java)
                .putExtra("title", getString(R.string.me_user_logout_protocol))//註銷協議
                .putExtra("url", Constants.logout_protocol_url)

            startActivity(intent)
        }
        findViewById<MaterialButton>(R.id.btn_user_logout).clickNoRepeat {
            // The checkbox is checked again at tap time, and the unchecked branch only shows a
            // prompt and sends no request.
            if (findViewById<MaterialCheckBox>(R.id.check).isChecked) {
                userLogout()
            } else {
                this.showMessage("請確認註銷協議條款！")
            }
        }
    }

    /**
     * The request body is an empty JsonObject, so no fields are sent from this screen; the outcome
     * comes back only through userLogoutResult.
     */
    fun userLogout() {
        val jsObject = JsonObject()
        requestViewModel.userLogout(jsObject)
    }

    override fun createObserver() {

        // parseState routes a success value to the first lambda and a failure to the second, which
        // receives an object carrying errorMsg.
        requestViewModel.userLogoutResult.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                if (it) {
                    // Only a true result clears the session; a false success value leaves the
                    // cache untouched and shows nothing. The cache is reset before any navigation,
                    // so no later screen sees the old user or token.
                    CacheUtil.user = null
                    CacheUtil.token = ""
                    CacheUtil.first = true
                    LogUtils.debugInfo(TAG, "用戶註銷成功")
                    // onSubmit runs after the user confirms the message. Starting from the
                    // application context needs FLAG_ACTIVITY_NEW_TASK, and clearActivity runs
                    // first so the new welcome screen is left alone.
                    this.showMessage("用戶註銷成功", onSubmit = {
                        ActivityManager.INSTANCE.clearActivity()
                        val intent = Intent(App.instance, WelcomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        App.instance.startActivity(intent)
                        finish()
                    })
                }
            }, { it ->
                LogUtils.debugInfo(TAG, it.errorMsg)
                // Failures leave the cached session as it was, so the user stays signed in and can
                // retry.
                ToastUtils.showLong(it.errorMsg)
            })
        })
    }

    /**
     * Checking repeatCount == 0 means a held back key triggers onBackPressed once, not on every
     * auto-repeat.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }

}
