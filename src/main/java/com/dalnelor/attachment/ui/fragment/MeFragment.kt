/*
 * Drives the user's own profile screen. It fills the header from the cached user and keeps it
 * current by fetching the user on each resume, after screens started for a result return, and on
 * certain EventBus messages. It also hosts a MyDynamicFragment in R.id.framelayout_my. Each
 * request goes through a fragment-scoped view model whose result LiveData is observed in
 * createObserver, and each successful user result is written to CacheUtil, appViewModel.userInfo
 * and the views through setUser. Changing the avatar runs as a chain: the dialog gives a local
 * path, uploadImage sends it, the first uploaded URL goes to updateUserInfo, and that reply also
 * patches the local database row.
 */
package com.dalnelor.attachment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.UpLoadBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentMeBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.ui.activity.AboutActivity
import com.dalnelor.attachment.ui.activity.CertificationActivity
import com.dalnelor.attachment.ui.activity.GoolePlayActivity
import com.dalnelor.attachment.ui.activity.LikeActivity
import com.dalnelor.attachment.ui.activity.MeDynamicActivity
import com.dalnelor.attachment.ui.activity.MessageToRemindActivity
import com.dalnelor.attachment.ui.activity.ReviewProgressActivity
import com.dalnelor.attachment.ui.activity.SetActivity
import com.dalnelor.attachment.ui.activity.ShareDataActivity
import com.dalnelor.attachment.ui.activity.ShieldListActivity
import com.dalnelor.attachment.ui.activity.UserEditActivity
import com.dalnelor.attachment.ui.activity.WelcomeActivity
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.LocationUtils
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestJZViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.dalnelor.attachment.viewmodel.RequestPhotoViewModel
import com.dalnelor.attachment.viewmodel.RequestShareViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import java.io.File
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens to its own NestedScrollView for both scroll changes and raw touches, so the two
 * callbacks at the end run on the same view and share scrolly.
 */
class MeFragment : BaseFragment<HomeViewModel, FragmentMeBinding>(), NestedScrollView.OnScrollChangeListener,
    View.OnTouchListener {
    /**
     * Last user shown; the click handlers read realCerti, jz and userType from it, and each
     * successful fetch or update replaces it.
     */
    private var userinfo: UserInfo? = null
    /**
     * Latest vertical offset from onScrollChange; onTouch only changes ll_jz while this is 0, that
     * is while the content sits at its top.
     */
    var scrolly = 0
    /**
     * Y of the last ACTION_DOWN in view pixels, the base for the drag distance measured in
     * onTouch.
     */
    var before_press_Y = 0f
    private var isOtherLogin = false
    val TAG = MeFragment::class.simpleName
    /**
     * Request codes for startActivityForResult; onActivityResult refreshes the user for either
     * one.
     */
    private val JZ_Result = 101
    private val userInfoResult = 102
    /**
     * Each view model is scoped to this fragment by viewModels(), so its results reach only the
     * observers registered in createObserver.
     */
    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val requestPhotoViewModel: RequestPhotoViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private val requestJZViewModel: RequestJZViewModel by viewModels()
    private val requestShareViewModel: RequestShareViewModel by viewModels()
    /**
     * Used only when an avatar update succeeds, to copy the new avr into the stored user row.
     */
    var newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)

    override fun layoutId(): Int {
        return R.layout.fragment_me
    }

    private var mFragment: MyDynamicFragment? = null
    /**
     * Read once when the fragment object is built, so a later change to appViewModel.userInfo does
     * not reach it; 0 when no user is set.
     */
    private val userid = appViewModel.userInfo.value?.userId ?: 0L
    /**
     * Holds the avatar first as the local path chosen in the dialog, then as the first upload
     * result, whose url is sent on to updateUserInfo.
     */
    var headimg = UpLoadBean("", "")

    override fun initView(savedInstanceState: Bundle?) {
        // The check comes first because EventBus rejects registering the same subscriber twice;
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDatabind.setClick(ProxyClick())

        // Both listeners go on the scroll view; onTouch returns false, so the view still scrolls
        // normally.
        val nsv: NestedScrollView = requireView().findViewById(R.id.nsv)
        nsv.setOnScrollChangeListener(this)
        nsv.setOnTouchListener(this)
        // Shows the cached user at once; onResume then asks the server for a fresh copy.
        userinfo = appViewModel.userInfo.value
        userinfo?.let {
            setUser(it)
        }

        // With a negative id neither the child fragment nor the share icon is set up; 0 still
        // passes this check.
        if (userid < 0) return

        mFragment = childFragmentManager.findFragmentById(R.id.framelayout_my) as? MyDynamicFragment
        // A MyDynamicFragment is added only when the container does not already hold one.
        // onMessageEvent reaches it through mFragment, which points at the one in the container.
        if (mFragment == null) {
            mFragment = MyDynamicFragment.newInstance(userid, "", 2, 1)
            childFragmentManager.beginTransaction().add(R.id.framelayout_my, mFragment!!).commit()
        }

        // The share icon appears only for userType "4"; any other value, null included, hides it.
        if (userinfo?.userType == "4") {
            requireView().findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_share).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so edits made in other activities show up without a
        // result callback.
        getUserInfo()
    }

    override fun lazyLoadData() {
        getTjjzSwitchStatus()
        getUcenterIcon()
    }

    /**
     * Reads the id again from appViewModel rather than the userid field, and sends no request
     * unless it is positive.
     */
    fun getUserInfo() {
        val userId = appViewModel.userInfo.value?.userId ?: 0L
        if (userId > 0) requestViewModel.getUserInfo(userId)
    }

    fun loginOut() {
        requestLoginViewModel.loginOut()
    }

    /**
     * Sends only the avr field, set to the URL returned by the upload; the reply lands in
     * updateUserInfoResult.
     */
    fun updateUserInfo(headimg: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("avr", headimg)
        requestViewModel.updateUserInfo(jsonObject)
    }

    /**
     * Wraps the single file in a list for uploadImg; the reply lands in uploadImgResult.
     */
    fun uploadImage(file: File) {
        val list: MutableList<File> = ArrayList()
        list.add(file)
        requestPhotoViewModel.uploadImg(list, 0)
    }

    /**
     * Both this and getUcenterIcon send an empty JSON body; their replies drive the ll_jz row, its
     * texts and its icons.
     */
    fun getTjjzSwitchStatus() {
        val jsonObject = JsonObject()
        requestHomeViewModel.getTjjzSwitchStatus(jsonObject)
    }

    fun getUcenterIcon() {
        val jsonObject = JsonObject()
        requestJZViewModel.getUcenterIcon(jsonObject)
    }

    /**
     * The link and QR code requests both send type "0"; each reply is copied to the clipboard by
     * its observer.
     */
    fun getShareLink() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("type","0")
        requestShareViewModel.getShareLink(jsonObject)
    }

    fun getShareQrCode() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("type","0")
        requestShareViewModel.getShareQrCode(jsonObject)
    }

    /**
     * Re-enables the avatar view, which setAvatar disables while its dialog is open, then paints
     * every profile field from the given user.
     */
    fun setUser(it: UserInfo) {

        //头像
        requireView().findViewById<ImageView>(R.id.iv_avatar).isEnabled = true

        //性别
        if (it.gender == "0") {
            requireView().findViewById<ImageView>(R.id.iv_xb).setImageResource(R.mipmap.icon_home_man)
            requireView().findViewById<LinearLayout>(R.id.ll_xb).setBackgroundResource(R.drawable.bg_e0f0ff_r10)
            requireView().findViewById<TextView>(R.id.tv_xz).setTextColor(ColorUtils.getColor(R.color.color_5196FF))

            // The avatar is cropped to a circle, fades in over 500 ms, and shows the error
            // drawable when loading fails.
            Glide.with(this).load(it.avr)
                .error(R.mipmap.icon_default_avatar_man)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(requireView().findViewById(R.id.iv_avatar))

        } else {
            requireView().findViewById<ImageView>(R.id.iv_xb).setImageResource(R.mipmap.icon_home_miss)
            requireView().findViewById<LinearLayout>(R.id.ll_xb).setBackgroundResource(R.drawable.bg_fcf1f7_r10)
            requireView().findViewById<TextView>(R.id.tv_xz).setTextColor(ColorUtils.getColor(R.color.color_FF5096))
            Glide.with(this).load(it.avr)
                .error(R.mipmap.icon_default_avatar_miss)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(requireView().findViewById(R.id.iv_avatar))
        }

        requireView().findViewById<TextView>(R.id.tv_nickname).text = it.nickName
        requireView().findViewById<TextView>(R.id.tv_id).text = "ID:${it.id}"
        // Age and constellation share the badge text; for example, age 25 gives a text starting
        // with "25•".
        requireView().findViewById<TextView>(R.id.tv_xz).text = "${it.age}•${it.constellation}"

        requireView().findViewById<TextView>(R.id.tv_like_me).text = "${it.likeMeNum}"
        requireView().findViewById<TextView>(R.id.tv_me_like).text = "${it.myLikeNum}"
        requireView().findViewById<TextView>(R.id.tv_blacklist).text = "${it.shieldNum}"

        // When userType is null the share button keeps whatever visibility it had; only "4" shows
        // it.
        if (it.userType != null) {
            if (it.userType == "4") {
                requireView().findViewById<MaterialButton>(R.id.btn_share).visibility = View.VISIBLE
            } else {
                requireView().findViewById<MaterialButton>(R.id.btn_share).visibility = View.GONE
            }
        }

        //手机认证
        if (it.phoneCerti == "1") {
            requireView().findViewById<ShapeableImageView>(R.id.iv_me_sj).setImageResource(R.mipmap.icon_me_sj_sel)
            requireView().findViewById<TextView>(R.id.tv_sj_go_rz).setBackgroundResource(R.drawable.bg_f9f9fc_r10)
            requireView().findViewById<TextView>(R.id.tv_sj_go_rz).setText("已認證")
            requireView().findViewById<TextView>(R.id.tv_sj_go_rz).setTextColor(this.resources.getColor(R.color.colorBlack666))
            requireView().findViewById<TextView>(R.id.tv_sj_go_rz).setEnabled(true)
        } else {
            requireView().findViewById<ShapeableImageView>(R.id.iv_me_sj).setImageResource(R.mipmap.icon_me_sj_nor)
            requireView().findViewById<TextView>(R.id.tv_sj_go_rz).setBackgroundResource(R.drawable.bg_e0f0ff_r10)
            requireView().findViewById<TextView>(R.id.tv_sj_go_rz).setText("去認證")
            requireView().findViewById<TextView>(R.id.tv_sj_go_rz).setTextColor(this.resources.getColor(R.color.colorAccent))
            requireView().findViewById<TextView>(R.id.tv_sj_go_rz).setEnabled(true)
        }

        //实名认证
        when (it.realCerti) {
            "2" -> {
                requireView().findViewById<ShapeableImageView>(R.id.iv_me_zr).setImageResource(R.mipmap.icon_me_zr_sel)
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setBackgroundResource(R.drawable.bg_f9f9fc_r10)
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setText("已認證")
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setTextColor(this.resources.getColor(R.color.colorBlack666))
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setEnabled(false)
            }
            "1" -> {
                requireView().findViewById<ShapeableImageView>(R.id.iv_me_zr).setImageResource(R.mipmap.icon_me_zr_sel)
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setBackgroundResource(R.drawable.bg_e0f0ff_r10)
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setText("審核中")
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setTextColor(this.resources.getColor(R.color.colorAccent))
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setEnabled(false)
            }
            else -> {
                requireView().findViewById<ShapeableImageView>(R.id.iv_me_zr).setImageResource(R.mipmap.icon_me_zr_nor)
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setBackgroundResource(R.drawable.bg_e0f0ff_r10)
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setText("去認證")
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setTextColor(this.resources.getColor(R.color.colorAccent))
                requireView().findViewById<TextView>(R.id.tv_zr_go_rz).setEnabled(true)
            }
        }


    }

    override fun createObserver() {
        // Owned by the fragment itself, not its view lifecycle. On success the fresh user goes to
        // the cache, the shared appViewModel and the views; on error it only goes to the log and a
        // toast.
        requestViewModel.getUserInfoResult.observe(this) {
            parseState(it, {
                userinfo = it
                CacheUtil.setUser(it)
                appViewModel.userInfo.value = it
                setUser(it)
            }, { it ->
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })
        }

        // On success the cached user and token are cleared, the first-run flag is reset and
        // location is stopped before WelcomeActivity starts and the host activity finishes; a
        // failure is only logged.
        requestLoginViewModel.loginOutResult.observe(this) {
            if (it.isSuccess) {
                //清除用户和token
                CacheUtil.setUser(null)
                CacheUtil.setToken("")
                CacheUtil.setFirst(true)
                val locationUtils = LocationUtils(App.instance)
                locationUtils.destroyLocation()
                startActivity(Intent(activity, WelcomeActivity::class.java))
                activity?.finish()
                ToastUtils.showShort("登出成功")
            } else {
                LogUtils.debugInfo(TAG, it.msg)
            }
        }

        // On success this repeats the refresh done for getUserInfoResult. Then, if the local
        // database already holds a row for this user id, it copies the new avr into that row; no
        // row is created when none exists.
        requestViewModel.updateUserInfoResult.observe(viewLifecycleOwner, {
            parseState(it, {
                userinfo = it
                CacheUtil.setUser(it)
                appViewModel.userInfo.value = it
                setUser(it)

                if (newdbHelper.newUserDao.getUserId(userinfo!!.userId.toString()) != null) {
                    val user = newdbHelper.newUserDao.getUserId(userinfo!!.userId.toString())
                    user.avr = it.avr
                    newdbHelper.newUserDao.updateMechanism(user)
                }

                showMessage("頭像更新完成", callback = {})
            }) {
                LogUtils.debugInfo(AvatarFragment.TAG, it.errorMsg)
                showMessage(it.errorMsg)
            }
        })

        // Only the first returned item is used; its url replaces the local path in headimg, and an
        // empty url stops the chain before updateUserInfo.
        requestPhotoViewModel.uploadImgResult.observe(viewLifecycleOwner, {
            parseState(it, {
                if (it.isNotEmpty() && it.size > 0) {
                    headimg = it[0]
                    ToastUtils.showShort("頭像提交成功")
                    if (headimg.url != "") {
                        //更新头像接口
                        updateUserInfo(headimg.url)
                        //头像
                        requireView().findViewById<ImageView>(R.id.iv_avatar).isEnabled = true
                    }
                }
            }) {
                showMessage(it.errorMsg)
            }
        })

        //获取开关状态
        requestHomeViewModel.getTjjzSwitchStatusResult.observe(this) {
            // When fl is true the row and its left icon are shown and the flag is copied to
            // Constants and appViewModel. When fl is false the views are hidden, but
            // Constants.tjjz_switch_status keeps whatever value it already had.
            parseState(it, {
                Log.e("***获取开关状态***", "" + "****" + it.fl)
                if (it.fl) {
                    requireView().findViewById<LinearLayout>(R.id.ll_jz).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_jz_1).visibility = View.VISIBLE
                    Constants.tjjz_switch_status = it.fl
                    appViewModel.tjjzBean.value = it
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_jz).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_jz_1).visibility = View.GONE
                }

            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
            })

        }

        //获取金钻图标状态
        requestJZViewModel.getUcenterIconResult.observe(this) {
            // Fills the ll_jz row: the two texts come straight from the reply and the two icons
            // load through Glide with a fade.
            parseState(it, {
                //文字
                requireView().findViewById<TextView>(R.id.tv_up_jz_title).text = it.tqwb
                //按钮
                requireView().findViewById<TextView>(R.id.iv_jz_go).text = it.qsj
                //左图标
                Glide.with(this).load(it.zhyIcon)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(requireView().findViewById<ImageView>(R.id.iv_jz_1))
                //右图标
                Glide.with(this).load(it.yhyIcon)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(requireView().findViewById<ImageView>(R.id.iv_jz_2))
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
            })

        }

        // Copies the link only when it is non-empty, while the QR code observer below copies
        // whatever it gets.
        requestShareViewModel.shareLinkResult.observe(viewLifecycleOwner, {
            parseState(it, { it ->
                if (it.length > 0) {
                    context?.copyToClipboard(it)
                    ToastUtils.showShort("已複製到剪貼板")
                }
            }) {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            }
        })

        requestShareViewModel.shareQrCodeResult.observe(viewLifecycleOwner, {
            parseState(it, { it ->
                context?.copyToClipboard(it)
                ToastUtils.showShort("已複製到剪貼板")
            }) {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            }
        })

    }

    /**
     * Both request codes lead to the same refresh, and resultCode and data are never examined.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //金钻回调 刷新
        if (requestCode == JZ_Result) {
            getUserInfo()
        } else if (requestCode == userInfoResult) {
            getUserInfo()
        }
    }

    /**
     * Holds the click targets handed to the layout binding in initView.
     */
    inner class ProxyClick() {
        fun userInfoEdit() {
            startActivity(Intent(activity, UserEditActivity::class.java))
        }

        fun setAvatar() {
            DialogManager.UploadAvatarDialog(
                mActivity, "更换头像", false,
                object : CommonDialogCallback {
                    // The text is the chosen image's local path. It is stored in headimg,
                    // uploaded, and shown in the avatar at once while the upload runs.
                    override fun positive(text: String?) {
                        if (text != null) {
                            headimg.url = text
                            LogUtils.debugInfo(
                                AvatarFragment.TAG, text.toString()
                            )

                            uploadImage(File(headimg.url))

                            Glide.with(mActivity)
                                .load(headimg.url)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.icon_add_photo)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into(requireView().findViewById(R.id.iv_avatar))

                        } else ToastUtils.showLong(
                            "選擇圖片錯誤"
                        )
                    }

                    override fun negative() {
                        requireView().findViewById<ImageView>(R.id.iv_avatar).isEnabled = true
                    }

                    override fun dismiss() {
                        requireView().findViewById<ImageView>(R.id.iv_avatar).isEnabled = true
                    }
                })
            // Disabled while the dialog is open; negative, dismiss, setUser or an upload that
            // returns a URL enable it again.
            requireView().findViewById<ImageView>(R.id.iv_avatar).isEnabled = false
        }

        /**
         * Started for a result, so returning from GoolePlayActivity triggers getUserInfo through
         * onActivityResult.
         */
        fun jz() {
            startActivityForResult(Intent(activity, GoolePlayActivity::class.java), JZ_Result)
        }

        fun meDT() {
            //去我的动态
            startActivity(Intent(activity, MeDynamicActivity::class.java))
        }

        fun rz() {
            startActivity(Intent(activity, CertificationActivity::class.java)) //直接认证
        }

        /**
         * realCerti "0" or "3" opens certification with type 0; anything else, null included,
         * opens the review progress screen.
         */
        fun zr_go_rz() {
            //去实名认证
            when (userinfo?.realCerti) {
                "0", "3" -> startActivity(
                    Intent(activity, CertificationActivity::class.java).putExtra("type", 0)
                )
                else -> startActivity(Intent(activity, ReviewProgressActivity::class.java))
            }
        }

        fun sj_go_rz() {
            //去手机认证
            Log.e("****", "**点了手机认证**")
            // Uses type 1 where zr_go_rz uses type 0 for the same activity.
            startActivity(Intent(activity, CertificationActivity::class.java).putExtra("type", 1))
        }

        fun msgRemind() {
            //消息提醒
            startActivity(Intent(activity, MessageToRemindActivity::class.java))
        }

        fun about() {
            startActivity(Intent(activity, AboutActivity::class.java))
        }

        fun set() {
            startActivity(Intent(activity, SetActivity::class.java))
        }

        fun jb() {
        }

        fun exit() {
            // The button labelled cancel runs the empty positiveCallback; only the other callback
            // calls loginOut.
            showMessage("確定登出賬號嗎？", positiveText = getString(R.string.cancel), positiveCallback = {}, callback = {
                loginOut()
            })
        }

        fun share() {
            //分享-再区分类型
            DialogManager.ShareDialog(mActivity, userinfo?.userType!!, object : CommonDialogCallback {
                override fun positive(text: String?) {
                    if (text == "0") {
                        //生成邀请链接
                        getShareLink()
                    }
                    if (text == "1") {
                        //分享个人信息给好友
                        val intent = Intent(mActivity, ShareDataActivity::class.java)
                        startActivity(intent)
                    }
                }

                override fun negative() {
                    getShareQrCode()
                }

                override fun dismiss() {
                }
            })
        }

        fun copyId() {
            //复制id
            val id = requireView().findViewById<TextView>(R.id.tv_id).text.toString().trim().replace("ID:", "")
            context?.copyToClipboard(id)
            ToastUtils.showShort("已複製到剪貼板")
        }

        /**
         * With the switch on, only users whose jz is 1 reach the list, and the others go to
         * GoolePlayActivity without a result. With it off, every user gets the list. The list is
         * opened for a result, so closing it refreshes the user.
         */
        fun likeMeNumber() {
            //金钻开关是否开启
            if (Constants.tjjz_switch_status) {
                //判断有没有金钻
                val isJz: Boolean = when (userinfo?.jz) {
                    1 -> true
                    else -> false
                }
                if (isJz) { //有金钻
                    val intent = Intent(mActivity, LikeActivity::class.java)
                    intent.putExtra("likeType", 0)
                    startActivityForResult(intent, userInfoResult)
                } else { //没有金钻
                    val intent = Intent(mActivity, GoolePlayActivity::class.java)
                    startActivity(intent)
                }
            } else { //开关未开启
                val intent = Intent(mActivity, LikeActivity::class.java)
                intent.putExtra("likeType", 0)
                startActivityForResult(intent, userInfoResult)
            }

        }

        fun meLikeNumber() {
            //跳转至-我喜欢的列表
            val intent = Intent(mActivity, LikeActivity::class.java)
            intent.putExtra("likeType", 1)
            startActivityForResult(intent, userInfoResult)
        }

        fun shieldNumber() {
            //跳转至-黑名单列表
            startActivity(Intent(activity, ShieldListActivity::class.java))
        }

    }

    /**
     * Each scroll callback moves view_dt by 1 dp. For example, scrollY 120 after 100 gives toy 20
     * and takes 1 dp off while the view is above 6 dp; a downward step adds 1 dp while it is under
     * 33 dp.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        //获取滑动距离
        scrolly = scrollY
        val toy = scrollY - oldScrollY

        if (toy > 0) {
            //上滑
            val params = requireView().findViewById<View>(R.id.view_dt).layoutParams
            if (ConvertUtils.px2dp(params.height.toFloat()) > 6) {
                params.height -= ConvertUtils.dp2px(1f)
                requireView().findViewById<View>(R.id.view_dt).layoutParams = params
            }
        } else if (toy <= 0) {
            //下滑
            val params = requireView().findViewById<View>(R.id.view_dt).layoutParams
            if (ConvertUtils.px2dp(params.height.toFloat()) < 33) {
                params.height += ConvertUtils.dp2px(1f)
                requireView().findViewById<View>(R.id.view_dt).layoutParams = params
            }
            // At the very top the height is set straight to 33 dp instead of growing one step per
            // event.
            if (scrollY <= 0) {
                val params = requireView().findViewById<View>(R.id.view_dt).layoutParams
                if (ConvertUtils.px2dp(params.height.toFloat()) < 33) {
                    params.height = ConvertUtils.dp2px(33f)
                    requireView().findViewById<View>(R.id.view_dt).layoutParams = params
                }
            }

        }

    }

    /**
     * Returns false so the scroll view still receives and handles every touch; this listener only
     * measures drags to resize ll_jz.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        //要先滑到顶部
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                before_press_Y = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                //向下滑动
                val c = event.y - before_press_Y
                if (c > 0 && scrolly == 0) {
                    val params = requireView().findViewById<LinearLayout>(R.id.ll_jz).layoutParams
                    if (ConvertUtils.px2dp(params.height.toFloat()) < 78) {
                        params.height += ConvertUtils.dp2px(2f)
                        requireView().findViewById<LinearLayout>(R.id.ll_jz).layoutParams = params
                    }
                }

            }
            MotionEvent.ACTION_UP -> {
                //快速释放的动作
                val c = event.y - before_press_Y
                //向下滑动
                if (c > 50 && scrolly == 0) {
                    val params = requireView().findViewById<LinearLayout>(R.id.ll_jz).layoutParams
                    var i = 78
                    while (45 < i) {
                        params.height = ConvertUtils.dp2px(i.toFloat())
                        requireView().findViewById<LinearLayout>(R.id.ll_jz).layoutParams = params
                        i--
                    }
                }
            }

        }

        return false
    }

    /**
     * Unregisters here, pairing with the guarded register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        Log.e("****", "" + event.messg)

        // 205 refreshes the hosted child fragment, if one was found or added; 303 and 403 both
        // refetch the user.
        if (event.messg == 205) {
            mFragment?.onRefresh()
        }

        if (event.messg == 303) { //刷新用户信息
            getUserInfo()
        }

        if (event.messg == 403) { //刷新用户信息
            getUserInfo()
        }

    }


}
