/*
 * Shows three pages of a user's share data in a swipeable pager and lets the user share by link or
 * QR code. initView wires the back, tab and share buttons, then lazyLoadData gives the pager an
 * adapter over three ShareUserDataFragment instances. Tab clicks and page swipes both go through
 * changePager, which moves the pager and restyles the three tab views so only the selected one is
 * highlighted. The share dialog's callback asks RequestUserViewModel for a link or QR code.
 * createObserver watches both results and either copies the value to the clipboard with a toast,
 * or logs and toasts the error message.
 */
package com.dalnelor.attachment.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityAalysisuserdataBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.ui.fragment.share.ShareUserDataFragment
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.viewpager.CustomViewPager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class ShareUserDataActivity : BaseActivity<BaseViewModel, ActivityAalysisuserdataBinding>() {
    /**
     * Used only as the log tag in the two error branches of createObserver.
     */
    val TAG = ShareUserDataActivity::class.simpleName
    var mFagments = arrayListOf<Fragment>()
    /**
     * Each fragment is created once per activity instance, and its second argument (0, 1, 2)
     * matches the pager position it is added at in lazyLoadData.
     */
    private val shareUserDataFragment = ShareUserDataFragment.newInstance(0,0)
    private val shareUserDataBFragment = ShareUserDataFragment.newInstance(0,1)
    private val shareUserDataCFragment = ShareUserDataFragment.newInstance(0,2)
    /**
     * The viewModels delegate ties this instance to the activity, so the requests sent from the
     * share methods and the observers in createObserver use the same object.
     */
    private val requestViewModel by viewModels<RequestUserViewModel>()

    override fun layoutId(): Int {
        return R.layout.activity_aalysisuserdata
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this as Activity, 0)
        StatusBarUtil.setLightMode(this)

        findViewById<LinearLayout>(R.id.lay_back).clickNoRepeat {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tv_jrzcsl).clickNoRepeat {
            changePager(0)
        }
        findViewById<TextView>(R.id.tv_yzcsl).clickNoRepeat {
            changePager(1)
        }
        findViewById<TextView>(R.id.tv_zzcsl).clickNoRepeat {
            changePager(2)
        }

        findViewById<LinearLayout>(R.id.lay_fx).clickNoRepeat {
            share()
        }

        // The tabs above are wired before the pager exists, but they can only be clicked once
        // initView returns, by which time lazyLoadData has set the adapter.
        lazyLoadData()
        findViewById<CustomViewPager>(R.id.aaly_view_pager).setScanScroll(true)
    }

    fun lazyLoadData() {
        // Starting from a new list means a second call does not append the same three fragments
        // again.
        mFagments = arrayListOf()
        mFagments.add(shareUserDataFragment)
        mFagments.add(shareUserDataBFragment)
        mFagments.add(shareUserDataCFragment)
        val adapter = MyPagerAdapter(supportFragmentManager, mFagments)
        findViewById<CustomViewPager>(R.id.aaly_view_pager).adapter = adapter
        // With three pages, a limit of 2 keeps every page attached from any position, so swiping
        // from page 0 to page 2 does not destroy page 0.
        findViewById<CustomViewPager>(R.id.aaly_view_pager).offscreenPageLimit = 2
        findViewById<CustomViewPager>(R.id.aaly_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            // Swipes reach the same code path as tab clicks, so the tab highlight follows the
            // visible page.
            override fun onPageSelected(position: Int) {
                changePager(position)
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * getItem returns the prebuilt fragments by index, and getCount follows the list size; fm!!
     * throws if the manager is null.
     */
    private class MyPagerAdapter(fm: FragmentManager?, val mFragments: ArrayList<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    /**
     * Only the first press of the back key, not its auto-repeats, triggers onBackPressed; the
     * method returns false for every key, including back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }

    /**
     * Each branch sets the pager item, gives the chosen tab the blue drawable with white text, and
     * gives the other two the light drawable with dark text. For example, position 1 highlights
     * tv_yzcsl and resets tv_jrzcsl and tv_zzcsl. A position outside 0 to 2 changes nothing.
     */
    fun changePager(position:Int){
        if (position==0){
            findViewById<CustomViewPager>(R.id.aaly_view_pager).setCurrentItem(0)

            findViewById<TextView>(R.id.tv_jrzcsl).setBackgroundResource(R.drawable.bg_2b89f4_r4)
            findViewById<TextView>(R.id.tv_jrzcsl).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_yzcsl).setBackgroundResource(R.drawable.bg_f9f9fc_r6)
            findViewById<TextView>(R.id.tv_yzcsl).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_zzcsl).setBackgroundResource(R.drawable.bg_f9f9fc_r6)
            findViewById<TextView>(R.id.tv_zzcsl).setTextColor(Color.parseColor("#333333"))
        }

        if (position==1){
            findViewById<CustomViewPager>(R.id.aaly_view_pager).setCurrentItem(1)

            findViewById<TextView>(R.id.tv_jrzcsl).setBackgroundResource(R.drawable.bg_f9f9fc_r6)
            findViewById<TextView>(R.id.tv_jrzcsl).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_yzcsl).setBackgroundResource(R.drawable.bg_2b89f4_r4)
            findViewById<TextView>(R.id.tv_yzcsl).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_zzcsl).setBackgroundResource(R.drawable.bg_f9f9fc_r6)
            findViewById<TextView>(R.id.tv_zzcsl).setTextColor(Color.parseColor("#333333"))
        }

        if (position==2){
            findViewById<CustomViewPager>(R.id.aaly_view_pager).setCurrentItem(2)

            findViewById<TextView>(R.id.tv_jrzcsl).setBackgroundResource(R.drawable.bg_f9f9fc_r6)
            findViewById<TextView>(R.id.tv_jrzcsl).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_yzcsl).setBackgroundResource(R.drawable.bg_f9f9fc_r6)
            findViewById<TextView>(R.id.tv_yzcsl).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_zzcsl).setBackgroundResource(R.drawable.bg_2b89f4_r4)
            findViewById<TextView>(R.id.tv_zzcsl).setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    fun share(){
        // positive only acts when the dialog passes the text "0", while negative always starts a
        // QR code request, and dismiss does nothing.
        DialogManager.ShareDialog(this,"1",object : CommonDialogCallback{
            override fun positive(text: String) {
               if (text=="0"){//分享链接
                   getShareLink()
               }
            }

            override fun negative() {//分享二维码
                getShareQrCode()
            }

            override fun dismiss() {
            }

        })
    }

    /**
     * Both share requests send a JSON body with type "0". The result does not come back from this
     * call but arrives later through the LiveData observed in createObserver.
     */
    fun getShareLink(){
        val jsonString  = JsonObject()
        jsonString.addProperty("type","0")
        requestViewModel.getShareLink(jsonString)
    }

    fun getShareQrCode(){
        val jsonString  = JsonObject()
        jsonString.addProperty("type","0")
        requestViewModel.getShareQrCode(jsonString)

    }
    override fun createObserver() {
        // parseState splits the result into its success or error branch. A successful link is
        // copied only when it is non-empty, so an empty link gives the user no feedback.
        requestViewModel.shareLinkResult.observe(this as LifecycleOwner) {
            parseState(
                it,
                onSuccess = {
                    if (it.isNotEmpty()) {
                        copyToClipboard(it)
                        ToastUtils.showShort("已複製到剪貼板")
                    }
                },
                onError = {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }

        // Unlike the link path, a successful QR result is copied and the toast shown without
        // checking whether it is empty.
        requestViewModel.shareQrCodeResult.observe(this as LifecycleOwner) {
            parseState(
                it,
                onSuccess = {
                    copyToClipboard(it)
                    ToastUtils.showShort("已複製到剪貼板")
                },
                onError = {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }
    }
}
