/*
 * Shows a two-tab pager of recommended and liked posts, a posting button and a notification entry
 * with a red-dot badge. userid and jz are read once from appViewModel when the fragment is built;
 * they pick the pager fragments' arguments and the posting button's look and target. initView
 * registers with EventBus, styles and wires the buttons and sends the first news request;
 * lazyLoadData fills the pager. The getTopicEditResult observer shows or hides the badge,
 * returning from the notification screen sends the request again, and event 207 restyles the
 * posting button until onDestroy unregisters.
 */
package com.dalnelor.attachment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentDynamicNewBinding
import com.dalnelor.attachment.ui.activity.AddTopicActivity
import com.dalnelor.attachment.ui.activity.GoolePlayActivity
import com.dalnelor.attachment.ui.activity.PostsNotificationActivity
import com.dalnelor.attachment.ui.fragment.home.LikePostingFragment
import com.dalnelor.attachment.ui.fragment.home.RecommendedFragment
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.viewpager.CustomViewPager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.JsonObject
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicNewFragment :BaseFragment<HomeViewModel,FragmentDynamicNewBinding>() {
    private var loadsir: LoadService<Any>? = null
    private var userinfo: UserInfo? = null
    /**
     * Used as the log tag when a request fails.
     */
    val TAG: String = DynamicNewFragment::class.java.simpleName
    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    /**
     * Replaced by a new list on each lazyLoadData call; the two page fragments in it stay the same
     * instances.
     */
    var mFagments =  ArrayList<Fragment>()
    /**
     * Tab titles, indexed by page position, so there must be one per fragment in mFagments (two
     * each here).
     */
    private val mTitles = arrayOf("推薦", "喜歡")
    /**
     * Read once when the fragment is created and not updated later; with no user info it falls
     * back to 0.
     */
    var userid: Long =
        (appViewModel.userInfo.value as UserInfo?)?.userId ?: 0L
    /**
     * Same one-time read; a missing user gives 0, which takes the non-1 branches below.
     */
    var jz: Int =
        (appViewModel.userInfo.value as UserInfo?)?.jz ?: 0
    /**
     * Both page fragments are built with the userid captured above, so a later user change does
     * not reach them.
     */
    private val recommendedFragment: RecommendedFragment = RecommendedFragment.newInstance(userid, "",1)
    private val likePostingFragment: LikePostingFragment = LikePostingFragment.newInstance(userid, "",1)
    override fun layoutId(): Int {
        return R.layout.fragment_dynamic_new
    }
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus.register throws if the subscriber is already registered; initView can run again
        // when the view is rebuilt while this instance stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) //加上判断
        {
            EventBus.getDefault().register(this)
        }
        requireView().findViewById<CustomViewPager>(R.id.dynamic_view_pager)!!
            .setScanScroll(true)


        requireView().findViewById<RelativeLayout>(R.id.linearLayout1)!!.clickNoRepeat {
            val intent = Intent(mActivity, PostsNotificationActivity::class.java)
            // Request code 102 is checked in onActivityResult to resend the news request.
            startActivityForResult(intent, 102)
        }
        // Example: jz = 0 with the switch on gives bg_posting_fhy and icon_fhy_posts_zr; jz = 1,
        // or the switch off, gives bg_posting and icon_posting. The 207 event handler repeats this
        // choice, so the two must change together.
        if (jz==1){
            requireView().findViewById<ConstraintLayout>(R.id.conlay).setBackgroundResource(R.drawable.bg_posting)
            Glide.with(this).load(R.mipmap.icon_posting)
                .into( requireView().findViewById<ImageView>(R.id.iv_posting))
        }else{
            if (Constants.tjjz_switch_status) { //推荐局长开关状态
                requireView().findViewById<ConstraintLayout>(R.id.conlay).setBackgroundResource(R.drawable.bg_posting_fhy)
                Glide.with(this).load(R.mipmap.icon_fhy_posts_zr)
                    .into(requireView().findViewById<ImageView>(R.id.iv_posting))
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.conlay).setBackgroundResource(R.drawable.bg_posting)
                Glide.with(this).load(R.mipmap.icon_posting)
                    .into( requireView().findViewById<ImageView>(R.id.iv_posting))
            }
        }
        // Follows the same branches as the styling above: the fhy look opens GoolePlayActivity,
        // the other look opens AddTopicActivity.
        requireView().findViewById<ConstraintLayout>(R.id.conlay)!!.clickNoRepeat {
            if (jz==1){
                val intent =
                    Intent(mActivity, AddTopicActivity::class.java)
                // Passed as false, so the topic screen opens as a new topic and not an edit.
                intent.putExtra("isEditaddTop", false)
                (startActivity(intent))
            }else{
                if (Constants.tjjz_switch_status) { //推荐局长开关状态
                    val newsdata = Intent(mActivity, GoolePlayActivity::class.java)
                    startActivity(newsdata)
                } else {
                    val intent =
                        Intent(mActivity, AddTopicActivity::class.java)
                    intent.putExtra("isEditaddTop", false)
                    (startActivity(intent))
                }
            }
        }
        getucDynamicnews()
    }

    /**
     * Hands out the fragment instances it is given as they are; it does not create fragments
     * itself.
     */
    private class MyPagerAdapter(
        fm: FragmentManager,
        val mFragments: ArrayList<Fragment>,
        val mTitles: Array<String>
    ) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    override fun lazyLoadData() {
        // The pager and tab layout are rebound to the two existing fragments each time this runs.
        mFagments = ArrayList()
        mFagments.add(recommendedFragment)
        mFagments.add(likePostingFragment)

        val adapter =
            DynamicNewFragment.MyPagerAdapter(childFragmentManager, mFagments, mTitles)
        val dynamic_viewPager = requireView().findViewById<CustomViewPager>(R.id.dynamic_view_pager)!!
        dynamic_viewPager.adapter = adapter
        // The tab strip takes the same title array as the adapter, so tab labels and page titles
        // match.
        requireView().findViewById<SlidingTabLayout>(R.id.table_layouta)!!
            .setViewPager(
                dynamic_viewPager,
                mTitles
            )
    }

    override fun createObserver() {
        // Tied to the view lifecycle, so updates stop reaching a destroyed view.
        requestDynamicViewModel.getTopicEditResult.observe(
            viewLifecycleOwner,
            { resultState ->
                parseState(resultState, {
                    // Any success value other than true hides the red dot.
                    if (it   == true){
                        requireView().findViewById<ImageView>(R.id.iv_toolbar_littlereddot)!!.visibility =
                            View.VISIBLE
                    }else{
                        requireView().findViewById<ImageView>(R.id.iv_toolbar_littlereddot)!!.visibility =
                            View.GONE
                    }
                }, {
                    // On failure the error message is both logged and shown as a short toast.
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                })
            })
    }
    fun getucDynamicnews() {
        // The request is sent with an empty JSON body.
        val hashMap = JsonObject()
        requestDynamicViewModel.ucDynamicnews(hashMap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request is resent for code 102 whatever the result code, so coming back by pressing
        // back also refreshes.
        if (requestCode == 102) {
            getucDynamicnews()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy, not onDestroyView, so events can still arrive after the view
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) //加上判断
        {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: YKEventBean) {
        when (message.messg) {
            207 -> {
                // Guards that window: with no view, requireView would throw.
                if (view == null) return
                // jz and the switch are read again here, so a change in
                // Constants.tjjz_switch_status since initView is picked up.
                if (jz==1){
                    requireView().findViewById<ConstraintLayout>(R.id.conlay).setBackgroundResource(R.drawable.bg_posting)
                    Glide.with(this).load(R.mipmap.icon_posting)
                        .into( requireView().findViewById<ImageView>(R.id.iv_posting))
                }else{
                    if (Constants.tjjz_switch_status) { //推荐局长开关状态
                        requireView().findViewById<ConstraintLayout>(R.id.conlay).setBackgroundResource(R.drawable.bg_posting_fhy)
                        Glide.with(this).load(R.mipmap.icon_fhy_posts_zr)
                            .into(requireView().findViewById<ImageView>(R.id.iv_posting))
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.conlay).setBackgroundResource(R.drawable.bg_posting)
                        Glide.with(this).load(R.mipmap.icon_posting)
                            .into( requireView().findViewById<ImageView>(R.id.iv_posting))
                    }
                }
            }
        }
    }
}
