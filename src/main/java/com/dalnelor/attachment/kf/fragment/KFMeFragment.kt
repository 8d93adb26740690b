/*
 * Drives the customer-service "me" page: it fills the header from the cached UcCustomer and routes
 * taps from the data-bound layout through ProxyClick. Logout is a chain: exit shows a
 * confirmation, its confirm calls loginOut, and loginOut asks RequestLoginViewModel to log out.
 * createObserver handles the result by clearing cached session data, stopping location, and
 * replacing the host activity with WelcomeActivity. The fragment registers itself with EventBus in
 * initView and unregisters in onDestroy, and received events are only logged.
 */
package com.dalnelor.attachment.kf.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.UcCustomer
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentMeKfBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.ui.activity.AboutActivity
import com.dalnelor.attachment.ui.activity.MessageToRemindActivity
import com.dalnelor.attachment.ui.activity.SetActivity
import com.dalnelor.attachment.ui.activity.WelcomeActivity
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.LocationUtils
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KFMeFragment : BaseFragment<HomeViewModel, FragmentMeKfBinding>() {

    private var userinfo: UcCustomer? = null

    val TAG = KFMeFragment::class.simpleName

    private val JZ_Result = 101
    private val userInfoResult = 102

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    var newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)

    override fun layoutId(): Int = R.layout.fragment_me_kf

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // initView running again for the same fragment. Registration also needs at least one
        // @Subscribe method, which onMessageEvent provides.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDatabind.setClick(ProxyClick())
        // The customer is read once rather than observed, so later changes to ucCustomer do not
        // refresh this header.
        userinfo = appViewModel.ucCustomer.value
        if (userinfo!=null){
            // setUser finds its views through requireView(), so it may only be called while the
            // fragment's view exists.
            setUser(userinfo!!)
        }
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
    }

    inner class ProxyClick {
        /** 消息提醒 */
        fun msgRemind() {
            startActivity(Intent(activity, MessageToRemindActivity::class.java))
        }

        /** 关于 */
        fun about() {
            startActivity(Intent(activity, AboutActivity::class.java))
        }

        /** 设置 */
        fun set() {
            startActivity(Intent(activity, SetActivity::class.java))
        }

        /** 退出登录 */
        fun exit() {

            // loginOut runs only from the confirm callback. Dismissing the dialog does nothing.
            showMessage(
                message = "確定登出賬號嗎？",
                cancel = getString(R.string.cancel),
                confirm = {
                    loginOut()
                },
                dismiss = {}
            )
        }

        /** 复制ID */
        fun copyId() {
            // setUser writes the id as "ID:<id>", and stripping that prefix puts only the bare id
            // on the clipboard. For example, "ID:12345" is copied as "12345". The toast appears
            // even when context is null and nothing was copied.
            context?.copyToClipboard(
                requireView().findViewById<TextView>(R.id.tv_id).text.toString().trim().replace("ID:", "")
            )
            ToastUtils.showShort("已複製到剪貼板")
        }
    }

    fun loginOut() {
        // This only starts the request. Its outcome arrives through loginOutResult in
        // createObserver.
        requestLoginViewModel.loginOut()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun createObserver() {
        // On success the user, token, first-launch flag, status and customer are all reset before
        // WelcomeActivity starts, so the next screen sees a logged-out state. On failure the
        // message is only logged and the page stays as it is.
        requestLoginViewModel.loginOutResult.observe(this) {
            if (it.isSuccess) {
                CacheUtil.setUser(null)
                CacheUtil.setToken("")
                CacheUtil.setFirst(true)
                CacheUtil.setStatus("0")
                CacheUtil.setUcCustomer(null)
                LocationUtils(App.instance).destroyLocation()
                startActivity(Intent(activity, WelcomeActivity::class.java))
                // Finishing the host activity removes this page from the back stack, so Back from
                // the welcome screen does not return to it.
                activity?.finish()
                ToastUtils.showShort("登出成功")
            } else {
                LogUtils.debugInfo(TAG, it.msg)
            }
        }
    }

    fun setUser(it:UcCustomer){
        // A failed avatar load falls back to the default miss avatar, and every image is
        // circle-cropped and cross-faded over 500 ms.
        requireView().findViewById<ImageView>(R.id.iv_avatar).isEnabled = true
        Glide.with( this).load(it.avr).error(R.mipmap.icon_default_avatar_miss)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(requireView().findViewById<ImageView>(R.id.iv_avatar))
        requireView().findViewById<TextView>(R.id.tv_nickname).text= it.name
        requireView().findViewById<TextView>(R.id.tv_id).text="ID:${it.id}"
        // The sub-backend customer-service id is shown with its own prefix, and copyId does not
        // strip that prefix.
        requireView().findViewById<TextView>(R.id.tv_zkfht).text="子後台客服ID:${it.subUserId}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView. Because it runs in onDestroy rather than
        // when the view is destroyed, events can still be delivered between those two points.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    //******************************接收Eventbus***************************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        Log.e("****", "" + event.messg)
        // Both recognised event kinds match but do nothing beyond the log line above, and other
        // values are ignored.
        when (event.messg) {
            YKEventBean.UPDATEUSERINFO -> {
            }
            YKEventBean.MUCHRZ -> {
            }
        }
    }
}
