/*
 * A five-step guide screen. Each tap on the root layout hides the current guide image, shows the
 * next one and moves `page` forward. A tap while the fifth image is showing closes the activity.
 * `page` is the only state the click handler reads and writes. The back key is routed to
 * onBackPressed.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityGuideBinding
import com.dalnelor.attachment.util.StatusBarUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GuideActivity : BaseActivity<BaseViewModel, ActivityGuideBinding>() {

    val TAG = GuideActivity::class.simpleName
    /**
     * Holds the number of the guide image on screen, from 1 to 5. It only ever increases. Any
     * value outside 1..5 would make every tap do nothing.
     */
    var page = 1

    override fun layoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)

        // This view is looked up by id rather than through the generated binding.
        val cl_guide = findViewById<ConstraintLayout>(R.id.cl_guide)

        // Each tap shows the next guide image; a tap on the last one closes the guide
        cl_guide.clickNoRepeat {
            // Every branch sets all five images, so exactly one is visible after any tap. For
            // example, with page 2 a tap makes only iv_guide_3 visible and sets page to 3.
            if(page == 1) {
                findViewById<ImageView>(R.id.iv_guide_1).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_guide_3).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_4).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_5).visibility = View.GONE
                page = 2
            } else if(page == 2) {
                findViewById<ImageView>(R.id.iv_guide_1).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_2).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_guide_4).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_5).visibility = View.GONE
                page = 3
            } else if(page == 3) {
                findViewById<ImageView>(R.id.iv_guide_1).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_2).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_3).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_4).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_guide_5).visibility = View.GONE
                page = 4
            } else if(page == 4) {
                findViewById<ImageView>(R.id.iv_guide_1).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_2).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_3).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_4).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_guide_5).visibility = View.VISIBLE
                page = 5
            } else if(page == 5) {
                // The fifth tap closes the guide and leaves `page` unchanged.
                finish()
            }
        }
    }

    /**
     * Only the first back event of a press triggers onBackPressed, so holding the key does not
     * fire it again. Every key, back included, is reported as not handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }

}
