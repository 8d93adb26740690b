/*
 * Sends a user to the first unfinished profile-setup step. initView reads the cached user from
 * CacheUtil and publishes it to appViewModel.userInfo. It then checks fields in a fixed order
 * (gender, avatar, the five basic-info fields, then the dating declaration) and adds the matching
 * fragment into the framelayout. With no cached user, or every field filled, no fragment is added.
 * Status bar styling is applied only when appViewModel.appColor holds a value.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityUserBinding
import com.dalnelor.attachment.ui.fragment.AvatarFragment
import com.dalnelor.attachment.ui.fragment.GenderFragment
import com.dalnelor.attachment.ui.fragment.MeetFriendFragment
import com.dalnelor.attachment.ui.fragment.UserFragment
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.MainViewModel
import com.blankj.utilcode.util.StringUtils

/**
 * User模块的单Acitivity入口
 */
class UserActivity : BaseActivity<MainViewModel, ActivityUserBinding>() {
    val TAG = UserActivity::class.java.simpleName

    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun layoutId(): Int = R.layout.activity_user

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = CacheUtil.getUser()
        // The shared value is set even when the cache returns null.
        appViewModel.userInfo.value = userInfo
        val fragment: Fragment? = if (userInfo != null) {
            val gender = userInfo.gender
            val name = userInfo.nickName
            val birthday = userInfo.birthday
            val avatar = userInfo.avr
            val profile = userInfo.declarationDating
            val height = userInfo.height
            val weight = userInfo.weight
            val job = userInfo.professional
            // Order matters: a user missing both gender and avatar gets GenderFragment, and the
            // avatar step appears only once gender is filled.
            when {
                StringUtils.isEmpty(gender) -> { //如果需要完善性别
                    GenderFragment.newInstance()
                }
                StringUtils.isEmpty(avatar) -> { //如果需要完善头像
                    AvatarFragment.newInstance()
                }
                // This step is shown when any one of the five fields is empty. Only when all are
                // filled is it skipped.
                StringUtils.isEmpty(name) || StringUtils.isEmpty(birthday)
                        || StringUtils.isEmpty(height) || StringUtils.isEmpty(weight)
                        || StringUtils.isEmpty(job) -> { //如果需要完善基本信息
                    UserFragment.newInstance()
                }
                StringUtils.isEmpty(profile) -> { //如果需要完善约会归属
                    MeetFriendFragment.newInstance()
                }
                else ->
                    null

            }
        } else {
            null
        }

        // A null fragment leaves the container empty; nothing else is shown or finished here.
        if (fragment != null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.framelayout, fragment)
                .commit()
        }

        //状态栏适配
        if (appViewModel.appColor.value != null) {
            // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this) //设置状态栏内字体黑色
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
