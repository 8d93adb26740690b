/*
 * Shows how far a certification review has got. initView sets up the toolbar and status bar, then
 * asks the RequestCertificationViewModel for the current status. createObserver listens to that
 * view model's result LiveData, and parseState splits each result into a success branch and an
 * error branch. On success the step indicator views are updated for the status code; on error the
 * message is logged and shown. The activity keeps no state of its own, and the view model's
 * LiveData is the only link between the request and the display.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.ui.fragment.AvatarFragment
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestCertificationViewModel
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import com.dalnelor.attachment.databinding.ActivityReviewProgressBinding

class ReviewProgressActivity : BaseActivity<BaseViewModel, ActivityReviewProgressBinding>() {

    val TAG: String = ReviewProgressActivity::class.java.simpleName
    /**
     * viewModels() scopes this view model to the activity, so its LiveData result survives
     * configuration changes.
     */
    private val requestViewModel: RequestCertificationViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_review_progress
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The toolbar's navigation icon leads to the same back handling as the hardware back key.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setTitle("")
        findViewById<TextView>(R.id.toolbar_title).text = "審核進度"
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
        StatusBarUtil.setDarkMode(this)
        realCertStatus()//1  待审核 2 审核通过 3 审核失败
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeatCount of 0 means only the first event of a held back key calls onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) { onBackPressed() }
        return false
    }

    private fun realCertStatus() {
        // The request sends an empty JSON object, so the status is fetched with no parameters from
        // this screen.
        val jsonObject = JsonObject()
        requestViewModel.realCertStatus(jsonObject)
    }

    override fun createObserver() {
        // LiveData hands its latest value to a newly active observer, so a result posted before
        // this line still reaches the screen.
        requestViewModel.getRealCertStatusResult.observe(this, Observer {
            parseState(it,{
                // All three known statuses put aduitTime into both the submit and in-review steps.
                // Any other code leaves the layout's default state.
                if (it.realCerti == 1){
                    findViewById<TextView>(R.id.tv_checking).setText(it.aduitTime)
                    findViewById<TextView>(R.id.tv_submit).setText(it.aduitTime)
                    findViewById<ImageView>(R.id.iv_shjd_img).setImageResource(R.mipmap.icon_shjd_checking)
                } else if (it.realCerti == 2){
                    findViewById<View>(R.id.view_two).setBackgroundResource(R.color.colorAccent)
                    findViewById<CheckBox>(R.id.chb_check_end).isChecked = true
                    findViewById<TextView>(R.id.tv_checking).setText(it.aduitTime)
                    findViewById<TextView>(R.id.tv_submit).setText(it.aduitTime)
                    findViewById<ImageView>(R.id.iv_shjd_img).setImageResource(R.mipmap.icon_shjd_check_success)
                } else if (it.realCerti == 3){
                    findViewById<View>(R.id.view_two).setBackgroundResource(R.color.colorAccent)
                    findViewById<TextView>(R.id.tv_check_end_text).setTextColor(resources.getColor(R.color.colorBlack333))
                    findViewById<CheckBox>(R.id.chb_check_end).isChecked = true
                    findViewById<TextView>(R.id.tv_checking).setText(it.aduitTime)
                    findViewById<TextView>(R.id.tv_submit).setText(it.aduitTime)
                    findViewById<TextView>(R.id.tv_check_end).setText(it.updateTime)
                    findViewById<ImageView>(R.id.iv_shjd_img).setImageResource(R.mipmap.icon_shjd_check_fail)
                }
            },{
                // On failure the indicator views are left untouched.
                LogUtils.debugInfo(AvatarFragment.TAG, it.errorMsg)
                showMessage(it.errorMsg)
            })

        })
    }

}
