/*
 * Shows a static screen titled 文明交友公約 inside the shared BaseActivity shell, with no view model
 * work of its own. initView installs the layout's toolbar as the action bar and paints it and the
 * status bar the same color_6F6AE0. Both the toolbar's navigation icon and the hardware back key
 * lead to onBackPressed.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityCivilizationBinding
import com.dalnelor.attachment.util.StatusBarUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *   desc   : 文明交友公約
 */
class CivilizationActivity : BaseActivity<BaseViewModel, ActivityCivilizationBinding>() {
    val TAG: String? = CivilizationActivity::class.simpleName

    override fun layoutId(): Int {
        return R.layout.activity_civilization
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.color_6F6AE0))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        // The built-in action bar title is blanked so that only the toolbar_title TextView carries
        // the heading.
        supportActionBar?.title = ""
        findViewById<TextView>(R.id.toolbar_title).text = "文明交友公約"

        StatusBarUtil.setColorForSwipeBack(
            this,
            resources.getColor(R.color.color_6F6AE0),
            0
        )
        StatusBarUtil.setLightMode(this)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first key-down of a press (repeatCount 0) goes back, so holding the key
            // does not pop several screens in a row.
            if (event.repeatCount == 0) {
                onBackPressed()
            }
        }
        return false
    }


}
