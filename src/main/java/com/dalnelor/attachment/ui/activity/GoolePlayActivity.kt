/*
 * Runs a membership purchase screen on top of Google Play in-app billing. initView creates the
 * billing client, registers for EventBus, fills the header from the shared user info and asks the
 * server for the price. Tapping pay queries product spID through billProxy, and
 * GoogleBillingListenerImpl carries the flow on: it opens checkout for the first product found,
 * consumes each purchase, then passes the token to googlePayCheck for server verification. On
 * success the user is reloaded, cached and broadcast as event 403 before the screen finishes. On
 * failure the token goes out on LiveDataBus "dd", and the observer set up in initView stores it
 * with CacheUtil.setDD.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.ActivityGooleplayBinding
import com.dalnelor.attachment.gooleplay.GoogleBillHelper
import com.dalnelor.attachment.gooleplay.GoogleBillingListener
import com.dalnelor.attachment.gooleplay.GoogleBillingManager
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestJZViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoolePlayActivity : BaseActivity<BaseViewModel, ActivityGooleplayBinding>() {
    val TAG = GoolePlayActivity::class.java.simpleName
    /**
     * Shared with the listener, which calls onOpenGooglePlay and onConsumeAsync on this same
     * helper.
     */
    var billProxy: GoogleBillHelper = GoogleBillHelper()
    private val billingListenerImpl = GoogleBillingListenerImpl()
    /**
     * Read once, when the activity is constructed; initView dereferences it with !!, so
     * appViewModel.userInfo must already hold a value or initView throws a NullPointerException.
     */
    var userInfo = appViewModel.userInfo.value
    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestViewModela: RequestJZViewModel by viewModels()
    /**
     * Overwritten for every purchase in onPurchasesUpdated, so after a batch it holds the last
     * purchase's orderId.
     */
    private var oredId: String? = ""
    private var pakegName: String = ""
    /**
     * The same id is used for the product query and the verification payload, so the server checks
     * the product that was actually bought.
     */
    private var spID: String = "xunmihuiyuan"
    /**
     * Kept so the payCheck failure handler can still publish the token after the request has
     * finished.
     */
    var purchaseTokenx = ""

    override fun layoutId(): Int = R.layout.activity_gooleplay
    override fun initView(savedInstanceState: Bundle?) {
        //初始化
        GoogleBillingManager.getInstance().createClient(this)
        // EventBus throws if the same subscriber is registered twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        pakegName = this.applicationContext.getPackageName()
        //初始化状态栏
        if (appViewModel.appColor.value != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this)
        }
        findViewById<ImageView>(R.id.gooleplay_iv_back).clickNoRepeat {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.gooleplay_iv_wt).clickNoRepeat {
            startActivity(
                Intent(
                    this,
                    GoolePlayWActivity::class.java
                )
            )
        }
        if (userInfo!!.avr != null) {
            Glide.with(this)
                .load(userInfo!!.avr)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(findViewById<ShapeableImageView>(R.id.gooleplay_iv_avr))

        }
        if (userInfo!!.userName != null) {
            findViewById<TextView>(R.id.gooleplay_tv_name).setText(userInfo!!.nickName)
        }
        // jz == 1 counts as an active member: the badge is shown and the expiry date is orange.
        // Any other value shows the expired message in red.
        if (userInfo!!.jz == 1) {
            findViewById<ImageView>(R.id.gooleplay_iv_hy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.gooleplay_tv_time).setText(userInfo!!.overTime)
            findViewById<TextView>(R.id.gooleplay_tv_time_gs).setText("到期，購後有效期延長")
            findViewById<TextView>(R.id.gooleplay_tv_time)
                .setTextColor(this.resources.getColor(R.color.color_F39800))
        } else {
            findViewById<ImageView>(R.id.gooleplay_iv_hy).visibility = View.GONE
            findViewById<TextView>(R.id.gooleplay_tv_time).setText(userInfo!!.overTime)
            findViewById<TextView>(R.id.gooleplay_tv_time_gs).setText("會員已過期，續費可繼續享受特權")
            findViewById<TextView>(R.id.gooleplay_tv_time)
                .setTextColor(this.resources.getColor(R.color.color_FC2c2c))
        }
        findViewById<LinearLayout>(R.id.gooleplay_tv_hyj_ljzf_lay).clickNoRepeat {
            onClickGooglePlay()
        }
        // The response arrives in the getMemDjResult observer, which fills the price labels.
        getMemDj()
        // Only the payCheck failure path in createObserver posts to "dd", so this observer caches
        // unverified purchase tokens.
        LiveDataBus.get().with("dd", String::class.java).observe(this, Observer {
            CacheUtil.setDD(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the client created in initView and balances the EventBus registration, so the
        // destroyed activity is no longer referenced.
        GoogleBillingManager.getInstance().endConn()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun onClickGooglePlay() {
        Log.e("TAG", "购买相关产品~~~~")
        // Asks for an "inapp" product; the details come back in
        // GoogleBillingListenerImpl.onProductDetailsSus.
        billProxy.onQuerySkuDetailsAsync(billingListenerImpl, "inapp", spID)

    }

    /**
     * Reloads the user from the server; with no current user the id stays 0 and no request is
     * sent.
     */
    fun getUserInfo_2() {
        val currentUser = appViewModel.userInfo.value
        var userId: Long = 0
        if (currentUser != null) {
            userId = currentUser.userId
        }
        if (userId > 0) {
            requestViewModel.getUserInfo(userId)
        }

    }


    /**
     * Builds a body such as {"packageName":"<app
     * package>","productId":"xunmihuiyuan","purchaseToken":"<token>"} and remembers the token for
     * the failure path.
     */
    fun googlePayCheck(purchaseToken: String) {
        purchaseTokenx = purchaseToken
        val jsonObject = JsonObject()
        jsonObject.addProperty("packageName", pakegName)
        jsonObject.addProperty("productId", spID)
        jsonObject.addProperty("purchaseToken", purchaseToken)
        requestViewModela.googlePayCheck(jsonObject)
    }

    override fun createObserver() {

        // A successful reload replaces both the cached and the shared user, notifies other screens
        // with event 403, then closes this screen.
        requestViewModel.getUserInfoResult.observe(this) { resultState ->
            parseState(resultState, {
                //保存用户信息
                CacheUtil.setUser(it)
                appViewModel.userInfo.value = it
                var even = YKEventBean(403)
                EventBus.getDefault().post(even)
                finish()
            }, {
                //接口请求失败提示
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)

            })
        }
        requestViewModela.getMemDjResult.observe(this) { resultState ->
            parseState(resultState, {
                // Only the first record is used. For example, dj 9.99 shows "9.99" and
                // "確認協議並支付$9.99"; if dj is 0 or there are no records, the layout's default text
                // stays.
                val records = it.records
                if (records != null && records.size > 0) {
                    val record = records.get(0)
                    if (record != null && record.dj > 0.0) {
                        findViewById<TextView>(R.id.gooleplay_tv_hyj).setText(record.dj.toString())
                        findViewById<TextView>(R.id.gooleplay_tv_hyj_ljzf).setText(
                            "確認協議並支付$" + record.dj
                        )
                    }
                }
            }, {
                //接口请求失败提示
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)

            })
        }

        // Verification success leads to a user reload. Failure shows no toast; the token goes to
        // the "dd" bus so it is cached.
        requestViewModela.payCheckResult.observe(this) { resultState ->
            parseState(resultState, {
                getUserInfo_2()
            }, {
                LiveDataBus.get().with("dd").setValue(purchaseTokenx)//google 标识码
                //接口请求失败提示
                LogUtils.debugInfo(TAG, it.errorMsg)
            })
        }
    }

    private fun getMemDj() {
        val jsonObject = JsonObject()
        // The price request is sent with an empty JSON body.
        requestViewModela.getMemDjNew(jsonObject)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
    }

    /**
     * Inner class so the callbacks can reach billProxy, oredId and googlePayCheck on the activity.
     */
    inner class GoogleBillingListenerImpl : GoogleBillingListener {
        /**
         * 查询商品成功后，打开第一个商品的购买界面
         * @param list 查询到的商品集合
         */
        override fun onProductDetailsSus(list: MutableList<ProductDetails>) {
            super.onProductDetailsSus(list)
            // Checkout opens only for the first product returned; an empty result is just logged.
            if (list.size > 0) {
                Log.e("TAG", "查询到相关产品~~~~${list}")
                billProxy.onOpenGooglePlay(this, this@GoolePlayActivity, list[0])
            } else {
                Log.e("TAG", "没有查询到相关产品~~~~")
            }

        }

        /**
         * 重写购买完成回调
         * @param purchases 购买商品集合
         */
        override fun onPurchasesUpdated(
            result: BillingResult,
            purchases: List<Purchase>
        ) {
            super.onPurchasesUpdated(result, purchases)
            // An empty purchase list returns without consuming or verifying anything.
            if (purchases.size == 0) {
                return
            }
            //消耗产品令牌
            purchases.forEach {
                oredId = it.orderId
                billProxy.onConsumeAsync(this, it)
            }
        }

        /**
         * 消耗产品成功回调，执行自己的业务逻辑
         */
        override fun onConsumeSus(purchaseToken: String) {
            super.onConsumeSus(purchaseToken)
            Log.e("TAG", "消费结束，处理自己的业务逻辑~~~")
            // Server verification starts only after consumption succeeds, so a purchase that fails
            // to consume is never sent to the server.
            googlePayCheck(purchaseToken)//google 标识码

        }
    }
}
