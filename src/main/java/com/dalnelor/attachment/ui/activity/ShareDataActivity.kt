/*
 * Hosts three ShareDataFragment pages in a swipeable pager and lets the user fetch a share link or
 * a share QR code. initView wires the clicks and calls lazyLoadData, which attaches the adapter
 * and a page listener. changePager keeps the pager position and the three tab label backgrounds in
 * step. share opens a dialog whose callback triggers a RequestUserViewModel request. The results
 * come back through the LiveData observers set in createObserver, which copy the returned text to
 * the clipboard.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityAnalyticssharedataBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.ui.fragment.share.ShareDataFragment
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.viewpager.CustomViewPager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.util.LogUtils

class ShareDataActivity : BaseActivity<BaseViewModel, ActivityAnalyticssharedataBinding>() {
    val TAG=ShareDataActivity::class.simpleName
    var mFagments = ArrayList<Fragment>()
    /**
     * The three fragments are created once, with the activity. lazyLoadData adds them in reverse
     * order, so page 0 holds the instance built with (0,0) and page 2 the one built with (0,2).
     */
    private val shareDataFragment= ShareDataFragment.newInstance(0,2)
    private val shareDataBFragment= ShareDataFragment.newInstance(0,1)
    private val shareDataCFragment= ShareDataFragment.newInstance(0,0)
    private val requestViewModel by viewModels<RequestUserViewModel>()
    override fun layoutId(): Int {
        return R.layout.activity_analyticssharedata
    }

    override fun initView(savedInstanceState: Bundle?) {

        StatusBarUtil.setTranslucentForCoordinatorLayout(this,0)
        StatusBarUtil.setLightMode(this)
        val layoutBack: LinearLayout = findViewById(R.id.analshare_lay_back)
        // The back row goes through onBackPressed, which is the same path onKeyDown takes for the
        // hardware back key.
        layoutBack.clickNoRepeat {
            onBackPressed()
        }

        val tvYhsj: TextView = findViewById(R.id.tv_yhsj)
        tvYhsj.clickNoRepeat {
            // Starts ShareUserDataActivity with no flags, so this activity stays underneath it on
            // the back stack.
            var intent= Intent(this, ShareUserDataActivity::class.java)
            startActivity(intent)
        }

        val tvSc: TextView = findViewById(R.id.tv_sc)
        // The three tab labels map to pages 0, 1 and 2. changePager both moves the pager and
        // restyles the labels.
        tvSc.clickNoRepeat {

            changePager(0)
        }
        val tvZs: TextView = findViewById(R.id.tv_zs)
        tvZs.clickNoRepeat {

            changePager(1)
        }
        val tvHfl: TextView = findViewById(R.id.tv_hfl)
        tvHfl.clickNoRepeat {

            changePager(2)
        }

        val layoutFx: LinearLayout = findViewById(R.id.analshare_lay_fx)
        layoutFx.clickNoRepeat {

            share()
        }

        lazyLoadData()
        var viewPager=findViewById<CustomViewPager>(R.id.aaly_view_pager) // 获取控件
        viewPager.setScanScroll(true)
    }
    fun lazyLoadData() {

        // The list order here fixes the page indices: index 0 is the C fragment, 1 the B fragment
        // and 2 the plain one.
        mFagments = ArrayList()
        mFagments.add(shareDataCFragment)
        mFagments.add(shareDataBFragment)
        mFagments.add(shareDataFragment)
        val adapter = MyPagerAdapter(supportFragmentManager, mFagments)


        var viewPager=findViewById<CustomViewPager>(R.id.aaly_view_pager) // 获取控件
        viewPager.adapter = adapter

        // This runs after the adapter is set, so page 0 exists when setCurrentItem is called, and
        // the first tab starts highlighted.
        changePager(0)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // During a drag, position is the page at the left edge. Dragging from page 1 toward
            // page 2 therefore keeps reporting 1 until page 2 settles.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                changePager(position)
            }

            // After a swipe the pager is already on this page, so changePager's setCurrentItem
            // lands on the current item and mainly updates the tab highlight.
            override fun onPageSelected(position: Int) {
                changePager(position)
            }
        })

    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The repeatCount check makes a held back key act only once. The method returns false for
        // every key, so this override consumes none of them.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {

            onBackPressed()

        }
        return false
    }
    /**
     * The adapter reads the caller's list directly, so getCount and getItem follow that list's
     * current contents. The non-null assertion throws if no FragmentManager is passed.
     */
    private class MyPagerAdapter(fm: FragmentManager?, val mFragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm!!) {

        override fun getCount(): Int {

            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
    /**
     * Only positions 0, 1 and 2 do anything; any other value leaves the pager and tabs unchanged.
     * The selected tab gets bg_e0f0ff_r29 and the other two get bg_ffffff_r29; the text colour is
     * the same in every case. For example, position 1 highlights tv_zs.
     */
    fun changePager( position: Int){
        if (position == 0) {

            findViewById<CustomViewPager>(R.id.aaly_view_pager).setCurrentItem(0)
            findViewById<TextView>(R.id.tv_sc).setBackgroundResource(R.drawable.bg_e0f0ff_r29)
            findViewById<TextView>(R.id.tv_sc).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_zs).setBackgroundResource(R.drawable.bg_ffffff_r29)
            findViewById<TextView>(R.id.tv_zs).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_hfl).setBackgroundResource(R.drawable.bg_ffffff_r29)
            findViewById<TextView>(R.id.tv_hfl).setTextColor(Color.parseColor("#333333"))

        }
        if (position == 1) {

            findViewById<CustomViewPager>(R.id.aaly_view_pager).setCurrentItem(1)
            findViewById<TextView>(R.id.tv_sc).setBackgroundResource(R.drawable.bg_ffffff_r29)
            findViewById<TextView>(R.id.tv_sc).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_zs).setBackgroundResource(R.drawable.bg_e0f0ff_r29)
            findViewById<TextView>(R.id.tv_zs).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_hfl).setBackgroundResource(R.drawable.bg_ffffff_r29)
            findViewById<TextView>(R.id.tv_hfl).setTextColor(Color.parseColor("#333333"))

        }
        if (position == 2) {

            findViewById<CustomViewPager>(R.id.aaly_view_pager).setCurrentItem(2)
            findViewById<TextView>(R.id.tv_sc).setBackgroundResource(R.drawable.bg_ffffff_r29)
            findViewById<TextView>(R.id.tv_sc).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_zs).setBackgroundResource(R.drawable.bg_ffffff_r29)
            findViewById<TextView>(R.id.tv_zs).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_hfl).setBackgroundResource(R.drawable.bg_e0f0ff_r29)
            findViewById<TextView>(R.id.tv_hfl).setTextColor(Color.parseColor("#333333"))

        }
    }
    fun share(){

        DialogManager.ShareDialog(this,"1",object :
            CommonDialogCallback {
            // Only a positive text equal to "0" requests the link. Any other text, or null, is
            // ignored, because Kotlin's nullable equals returns false here.
            override fun positive(text: String?) {

                if (text.equals("0")){
                    getShareLink()
                }
            }

            override fun negative() {
                // Closing the dialog through negative always requests the QR code. dismiss does
                // nothing.
                getShareQrCode()
            }

            override fun dismiss() {

            }
        })
    }
    fun getShareLink(){
        // Both requests send the same body, {"type":"0"}. Nothing is returned here; the outcome
        // arrives through the observers in createObserver.
        var jsonObject = JsonObject();
        jsonObject.addProperty("type","0");
        requestViewModel.getShareLink(jsonObject)
    }
    fun getShareQrCode(){
        var jsonObject = JsonObject();
        jsonObject.addProperty("type","0");
        requestViewModel.getShareQrCode(jsonObject)
    }
    override fun createObserver() {

        // Because the observers are tied to this activity's lifecycle, LiveData delivers results
        // only while it is started and detaches them when it is destroyed. parseState splits each
        // result into the success lambda and the error lambda.
        requestViewModel.shareLinkResult.observe(this, Observer { resultState ->
            parseState(this,resultState, { result ->
                var copyText=result.toString()
                // The link result is copied only when its text is non-empty; an empty result shows
                // no toast.
                if (copyText.length>0){
                    copyToClipboard(copyText)
                    ToastUtils.showShort("已複製到剪貼板")
                }

            }, {
                LogUtils.debugInfo(
                    TAG,
                    it.errorMsg
                )
                ToastUtils.showShort(it.errorMsg)

            })
        })

        requestViewModel.shareQrCodeResult.observe(this, Observer { resultState ->
            parseState(this,resultState, { result ->
                var copyText=result.toString()
                // Unlike the link branch, the QR code result is copied and the "copied to
                // clipboard" toast is shown even when the text is empty.
                copyToClipboard(copyText)
                ToastUtils.showShort("已複製到剪貼板")

            }, {
                // On failure, both observers log the error message under TAG and show that message
                // as a toast.
                LogUtils.debugInfo(
                    TAG,
                    it.errorMsg
                )
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }
}
