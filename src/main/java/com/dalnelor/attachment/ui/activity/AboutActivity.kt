/*
 * Shows the about screen. It lists the app name and version and has three links that open
 * WebViewActivity with a title and URL. initView sets up the transparent toolbar, the link
 * handlers and a white light status bar. onKeyDown sends the first press of the back key to
 * onBackPressed.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityAboutBinding
import com.dalnelor.attachment.util.StatusBarUtil
import com.blankj.utilcode.util.AppUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {
    val TAG: String? = AboutActivity::class.simpleName
    override fun layoutId(): Int = R.layout.activity_about

    override fun initView(savedInstanceState: Bundle?) {

        // The toolbar becomes the action bar before supportActionBar is read below, so the null
        // check only guards the case where none is set.
        setSupportActionBar(findViewById(R.id.toolbar));
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent));
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        val actionBar = supportActionBar
        if (actionBar != null) {
            // Clears the default action bar title, because the screen name is shown in the
            // separate toolbar_title TextView.
            actionBar.setTitle("")
        }
        findViewById<TextView>(R.id.toolbar_title).setText(getString(R.string.me_about))

        // Produces the app name, then " v", then the installed version name.
        findViewById<TextView>(R.id.tv_version).setText(getString(R.string.app_name) + " v" + AppUtils.getAppVersionName())

        //跳转webview,查看用户协议,隐私协议,文明公约
        findViewById<TextView>(R.id.tv_user_agreement).clickNoRepeat {
            // The extras use the literal keys "title" and "url", so the receiving screen must read
            // exactly these keys.
            startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra("title", getString(R.string.me_user_protocol))
                    .putExtra("url", Constants.user_protocol_url))

        }
        findViewById<TextView>(R.id.tv_privacy_policies).clickNoRepeat {
            startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra("title", getString(R.string.me_privacy_protocol))
                    .putExtra("url", Constants.privacy_protocol_url))
        }
        findViewById<TextView>(R.id.tv_user_behavior_specifications).clickNoRepeat {
            startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra("title", getString(R.string.me_civilization_pact))
                    .putExtra("url", Constants.civilization_pact_url))
        }

        StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white), 0)
        // Run after the white color is applied, so the status bar icons are styled for a light
        // background.
        StatusBarUtil.setLightMode(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Held-down repeats have a repeat count above zero, so only the first press triggers back
        // navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed();
        }
        // Returns false for every key, including the back key it just handled, and never calls the
        // superclass handler.
        return false;
    }
}
