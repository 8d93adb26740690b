/*
 * Shows the signed-in user's own posts in a DynamicFragment built from the user id in
 * appViewModel.userInfo. The screen also sets up a transparent toolbar with a back action and a
 * fixed title. Status bar styling is applied only when appViewModel.appColor holds a value.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityMeDynamicBinding
import com.dalnelor.attachment.ui.fragment.DynamicFragment
import com.dalnelor.attachment.util.StatusBarUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MeDynamicActivity : BaseActivity<BaseViewModel, ActivityMeDynamicBinding>() {
    val TAG = MeDynamicActivity::class.java.simpleName

    override fun layoutId(): Int {
        return R.layout.activity_me_dynamic
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = ""
        findViewById<TextView>(R.id.toolbar_title).text = "我的貼文"
        val userInfo = appViewModel.userInfo.value
        // Missing user info gives 0, which still passes the check below. Only a negative id stops
        // setup, which skips both the fragment and the status bar styling.
        val userId = userInfo?.userId ?: 0L
        if (userId < 0) return
        val meDynamicFragment =
            DynamicFragment.newInstance(userId, "", 2)
        // Adds the fragment only when the container is empty, so a recreated activity that
        // restored its fragment does not get a second one.
        if (supportFragmentManager.findFragmentById(R.id.framelayout) == null) supportFragmentManager.beginTransaction().add(R.id.framelayout, meDynamicFragment).commit()
        if (appViewModel.appColor.value != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white),0)
            StatusBarUtil.setLightMode(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both branches return false, so the key is reported as unhandled even after a back press
        // calls onBackPressed; held-key repeats do nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // 执行返回键的逻辑
            onBackPressed()
            return false
        }
        return false
    }
}
