/*
 * Lets the user pick an avatar image, upload it and save it as the profile picture. Choosing an
 * image in the dialog starts an upload through requestPhotoViewModel and shows a round local
 * preview at once. The upload observer then stores the server's entry in headimg. The submit
 * button sends headimg.url to requestViewModel. On success, the user is cached, published to
 * appViewModel, and the screen is replaced with UserFragment. EventBus is registered in initView
 * and unregistered in onDestroy.
 */
package com.dalnelor.attachment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.event.MessageEvent
import com.dalnelor.attachment.app.event.MessageEventType
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.UpLoadBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.databinding.FragmentAvatarBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.viewmodel.LoginViewModel
import com.dalnelor.attachment.viewmodel.RequestPhotoViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import java.io.File
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  上傳頭像頁面
 */
class AvatarFragment : BaseFragment<LoginViewModel, FragmentAvatarBinding>(){

    /**
     * newInstance attaches an empty Bundle, so the fragment takes no arguments.
     */
    companion object {
        val TAG: String? = AvatarFragment::class.simpleName
        fun newInstance(): AvatarFragment {
            val args = Bundle()
            val fragment = AvatarFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Both request view models come from viewModels() with no owner argument, so they are scoped
     * to this fragment.
     */
    private val requestViewModel : RequestUserViewModel by viewModels()
    private val requestPhotoViewModel : RequestPhotoViewModel by viewModels()
    /**
     * Holds the avatar entry that submit sends. It starts with an empty id and url, so submit
     * reports a missing avatar until the logged-in user's avatar or an upload result fills it.
     */
    var headimg = UpLoadBean("","")
    override fun layoutId(): Int = R.layout.fragment_avatar

    override fun initView(savedInstanceState: Bundle?) {
        // 註冊事件匯流排
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val appColor = appViewModel.appColor.value

        if(CacheUtil.isLogin()){
            // If userInfo or its avr field is null, toString() on the null yields the text "null".
            // That is why the url checks below reject "null" as well as the empty string.
            headimg.id = (appViewModel.userInfo.value as UserInfo?)?.avrId.toString()
            headimg.url = (appViewModel.userInfo.value as UserInfo?)?.avr.toString()
            if (headimg != null && "" != headimg.url && "null" != headimg.url){
                Glide.with(this)
                    .load(headimg.url)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(requireView().findViewById(R.id.iv_select_avatar))
            } else {
                // With no stored avatar, the add-photo icon is shown as the clickable placeholder.
                Glide.with(this)
                    .load(R.mipmap.icon_add_photo)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(requireView().findViewById(R.id.iv_select_avatar))
            }
        }


        // 返回
        requireView().findViewById<ImageView>(R.id.iv_back).clickNoRepeat {
            mActivity.onBackPressed()
        }

        // 上傳頭像
        requireView().findViewById<ImageView>(R.id.iv_select_avatar).clickNoRepeat {
            DialogManager.UploadAvatarDialog(mActivity, "上傳頭像", true, object : CommonDialogCallback {
                override fun negative() {

                }

                // The dialog passes the local path of the chosen image. The preview loads from
                // that file while the upload runs, and a failed load falls back to the add-photo
                // icon.
                override fun positive(text: String?) {
                    if (text != null) {
                        val localPath = text.toString()
                        LogUtils.debugInfo(TAG,text.toString())

                        // Submit stays disabled until the upload result arrives; the upload
                        // observer then replaces headimg with the server's entry.
                        requireView().findViewById<MaterialButton>(R.id.btn_ok).setEnabled(false)
                        uploadImage(File(localPath))
                        Glide.with(mActivity)
                            .load(localPath)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .error(R.mipmap.icon_add_photo)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(requireView().findViewById(R.id.iv_select_avatar))
                    } else{
                        ToastUtils.showLong("選擇圖片錯誤")
                    }
                }

                override fun dismiss() {
                }

            })
        }

        // 提交
        requireView().findViewById<MaterialButton>(R.id.btn_ok).clickNoRepeat {
            // Only a url that is neither empty nor "null" is sent. For example, a new user who
            // never uploaded has url "" and gets the base_no_avatar message instead.
            when{
                (headimg == null || "" == headimg.url || "null" == headimg.url) -> {
                    showMessage(resources.getString(R.string.base_no_avatar))
                }
                else ->{
                    // 更新頭像
                    updateUserInfo(headimg.url)
                }
            }
        }
    }

    /**
     * Delivered on the main thread. No event type leads to any action here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            MessageEventType.LoginSuccess -> {
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解除事件匯流排註冊
        if (EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration in initView, so the fragment stops receiving events once
            // destroyed.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Builds a body with the single property "avr" holding the image url. The reply arrives
     * through updateUserInfoResult in createObserver.
     */
    fun updateUserInfo(headimg: String){
        val jsonObject = JsonObject()
        jsonObject.addProperty("avr", headimg)
        requestViewModel.updateUserInfo(jsonObject)
    }


    /**
     * Wraps the one file in a list for uploadImg, passing 0 as its second argument unchanged. The
     * reply arrives through uploadImgResult.
     */
    fun uploadImage(file: File){
        var list = ArrayList<File>()
        list.add(file)
        requestPhotoViewModel.uploadImg(list, 0)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop once the fragment's view is
     * destroyed.
     */
    override fun createObserver() {
        // 更新訊息
        requestViewModel.updateUserInfoResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The user is saved to the cache first and then pushed into the shared
                // appViewModel, so other screens observing userInfo see the new avatar. After
                // that, R.id.framelayout in the activity is replaced with a fresh UserFragment.
                CacheUtil.setUser(it)
                appViewModel.userInfo.value = it
                ToastUtils.showShort("頭像已更新")
                requireView().findViewById<TextView>(R.id.tv_tx_ts).text = "更換頭像"

                val userFragment = UserFragment.newInstance()
                val fm = mActivity.supportFragmentManager
                val beginTransaction = fm.beginTransaction()
                beginTransaction.replace(R.id.framelayout, userFragment)
                beginTransaction.commit()
            }, {
                LogUtils.debugInfo(TAG,it.errorMsg)
                showMessage(it.errorMsg)
            })
        })
        // 圖片上傳資訊
        requestPhotoViewModel.uploadImgResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The first entry of the upload reply becomes the new headimg. Submit is
                // re-enabled only when its url is not empty.
                if(it.isNotEmpty() && it.size>0) {
                    headimg = it[0]
                    ToastUtils.showShort("頭像提交成功")
                    requireView().findViewById<TextView>(R.id.tv_tx_ts).text = "更換頭像"
                    requireView().findViewById<MaterialButton>(R.id.btn_ok).setEnabled(headimg?.url != "")
                }
            }, {
                // On upload failure, submit is re-enabled and headimg keeps its previous value, so
                // the user can retry or submit the earlier avatar.
                requireView().findViewById<MaterialButton>(R.id.btn_ok).setEnabled(true)
                showMessage(it.errorMsg)
            })
        })
    }

    /**
     * Only delegates to the superclass, with no handling of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
