/*
 * Shows a paged two-column grid of users from one of two like lists, chosen by the "likeType"
 * intent extra, and lets the user open a profile, toggle a like or start a chat from each card.
 * getLikeList sends the page request through requestViewModel, and the getLikeListResult observer
 * in createObserver fills likeData, sets the adapter's load-more state and advances likePage.
 * Pull-to-refresh and every successful like toggle reset likePage to 1 and fetch again, so the
 * shared paging fields must only move through these paths. likeData backs the adapter, so clearing
 * or filling it changes what the grid shows.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.ChatUserBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.chat.conversation.ConversationActivity
import com.dalnelor.attachment.databinding.ActivityLikeBinding
import com.dalnelor.attachment.recyclerview.RecyclerViewGridDecoration
import com.dalnelor.attachment.ui.adapter.LikeListAdapter
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class LikeActivity : BaseActivity<BaseViewModel, ActivityLikeBinding>(), SwipeRefreshLayout.OnRefreshListener {
    val TAG = LikeActivity::class.java.simpleName

    private val requestViewModel: RequestHomeViewModel by viewModels()
    lateinit var likeListAdapter: LikeListAdapter
    /**
     * Backing list handed to the adapter; first-page results replace its contents and later pages
     * are added through the adapter.
     */
    val likeData = arrayListOf<ChatUserBean>()
    var likeType = 0//0喜欢我 1我喜欢
    /**
     * Next page to request; starts at 1, reset by onRefresh and incremented after each successful
     * load.
     */
    var likePage = 1
    var likeSize = 20
    override fun layoutId(): Int {
        return R.layout.activity_like
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<SwipeRefreshLayout>(R.id.me_swipe).setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(R.id.me_swipe).setColorSchemeColors(resources.getColor(R.color.colorPrimary))

        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setTitle("")
        findViewById<TextView>(R.id.toolbar_title).text = "喜歡我"
        //沉浸状态栏
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
        StatusBarUtil.setLightMode(this)
        // Any value other than 0 is treated as the second list, both for the title here and for
        // the empty view chosen in createObserver.
        likeType = intent.getIntExtra("likeType",0)
        if (likeType == 0) {
            findViewById<TextView>(R.id.toolbar_title).text = "喜歡我"
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "我喜歡"
        }
        likeListAdapter = LikeListAdapter(likeData,likeType)

        val gridManager = GridLayoutManager(this, 2)
        findViewById<SwipeRecyclerView>(R.id.srv).isFocusableInTouchMode = false
        // The decoration is added only when none exists, so running init again does not stack 12dp
        // gaps.
        findViewById<SwipeRecyclerView>(R.id.srv).init(gridManager, likeListAdapter).run {
            if (itemDecorationCount == 0) {
                this.addItemDecoration(RecyclerViewGridDecoration(2, ConvertUtils.dp2px(12f), false))
            }
        }
        // The tapped row's UserInfo is kept in the field item, which the branches below read.
        likeListAdapter.setOnItemChildClickListener { adapter, view, position ->
            item = (adapter.data[position] as ChatUserBean).userInfo
            when (view.id) {
                R.id.iv_avatar_max,-> {
                    val intent = Intent(this, UserInfoActivity::class.java)
                    intent.putExtra("userid", item?.userId)
                    startActivity(intent)
                }
                R.id.ll_like->{
                    item?.let {
                        var likeFalg = it.delFlag ?: "0"
                        // Liking your own card is refused before any request is sent.
                        if (appViewModel.userInfo.value?.userId == item?.userId){
                            showMessage("不能添加自己為喜歡")
                            return@let
                        }
                        // A missing delFlag counts as "0", so the request sends delFlag 1; a "1"
                        // sends 0, flipping the stored value.
                        if (!likeFalg.equals("1")) {
                            updateIsNoLike(it.userId, 1)
                        } else {
                            updateIsNoLike(it.userId, 0)
                        }
                    }
                }
                R.id.ll_send_msg -> {
                    // The chat with this user, named by the note when there is one, as the profile's button does.
                    val intent = Intent(this, ConversationActivity::class.java)
                    intent.putExtra("toUserId", item?.userId.toString())
                    intent.putExtra("nickName", if (item?.note.isNullOrEmpty()) item?.nickName else item?.note)
                    intent.putExtra("type", "0")
                    startActivity(intent)
                }
            }
        }
        // Each load-more request asks for the current likePage, which the result observer has
        // already advanced past the last loaded page.
        likeListAdapter.loadMoreModule.setOnLoadMoreListener {
            findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
            likeListAdapter.loadMoreModule.isEnableLoadMore = true
            getLikeList(likeType)
        }
        likeListAdapter.loadMoreModule.isAutoLoadMore = true
        getLikeList(likeType)
    }

    override fun onRefresh() {
        // Load-more is turned off while page 1 reloads so a scroll-triggered request cannot run
        // alongside the refresh.
        likeListAdapter.loadMoreModule.isEnableLoadMore = false //设置不可加载
        //刷新事件
        likePage = 1
        getLikeList(likeType)
        // The spinner is cleared right after the request is sent, not when the result arrives.
        findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press runs onBackPressed; because false is returned for every key,
        // the event is not marked handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }


    /**
     * Builds a body of the form {"current": likePage, "size": likeSize, "query": {"likeFlag":
     * likeFlag}}, so the page number is taken from the field and not passed in.
     */
    fun  getLikeList(likeFlag : Int ){
        var data = JsonObject()

        data.addProperty("current",  likePage)
        data.addProperty("size",  likeSize)
        var query = JsonObject()
        query.addProperty("likeFlag",  likeFlag)
        data.add("query", query)

        requestViewModel.getLikeList(data)
    }


    private var item: UserInfo?=null
    /**
     * The body always carries type 0 next to the target user and the new delFlag; the result
     * arrives through updateIsNoLikeResult.
     */
    fun updateIsNoLike(beUserId:Long?,delFlag:Int){
        var data = JsonObject()
        data.addProperty("beUserId",  beUserId)
        data.addProperty("delFlag",  delFlag)
        data.addProperty("type", 0)
        requestViewModel.updateIsNoLike(data)

    }

    override fun createObserver() {
        requestViewModel.getLikeListResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Null records are replaced with an empty list so the size and loops below see
                // zero items rather than null.
                if (it.records == null){
                    it.records = arrayListOf<UserInfo>()
                }

                var list = it.records?.size ?: 0

                if (likeType == 0){
                    likeListAdapter.setEmptyView(R.layout.layout_like_empty)
                }else{
                    likeListAdapter.setEmptyView(R.layout.layout_like_emptya)
                }

                // For page 1, a non-empty result replaces likeData, with the first user wrapped as
                // ChatUserBean(0, …) and the rest as ChatUserBean(1, …); an empty result clears
                // the adapter so the empty view shows.
                if (likePage == 1) {
                    if (list <= 0) {
                        likeListAdapter.setList(null)
                    } else {
                        likeData.clear()
                        it.records?.forEachIndexed { index, userInfo ->
                            if (index == 0) {
                                val info = ChatUserBean(0,userInfo)
                                likeData.add(info)
                            } else {
                                val info = ChatUserBean(1,userInfo)
                                likeData.add(info)
                            }
                        }
                        likeListAdapter.setList(likeData)
                    }
                } else {
                    // Later pages are appended to the adapter, whose list is likeData.
                    val dataList = arrayListOf<ChatUserBean>()
                    //显示list数据
                    it.records?.forEach { bean ->
                        val info = ChatUserBean(1,bean)
                        dataList.add(info)
                    }
                    likeListAdapter.addData(dataList)
                }
                //如果数据小于1页的数据,则隐藏上拉加载
                if ((it.total - (likePage * likeSize)) <= 0) {
                    likeListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    likeListAdapter.loadMoreModule.loadMoreComplete()
                }
                // The page advances only on success, so after loadMoreFail a retry asks for the
                // same page again.
                likePage++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                likeListAdapter.loadMoreModule.loadMoreFail()
            })
        })
        requestViewModel.updateIsNoLikeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A successful toggle reloads the list from page 1 so the cards show the new like
                // state.
                onRefresh()
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        })
    }
}
