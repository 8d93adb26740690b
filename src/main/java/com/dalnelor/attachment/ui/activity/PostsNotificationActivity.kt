/*
 * Lists post notifications page by page in a swipe-refreshable list. Requests go out through
 * getucDynamicactive using the shared page and size counters. Results arrive in the
 * getucDynamicactiveResult observer, which replaces the list on page 1, appends on later pages and
 * then advances page. Pull-to-refresh resets page to 1, and load-more reuses the current value, so
 * both paths share one counter. Tapping an avatar opens UserInfoActivity for that row's user.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.PostsNotificationBean
import com.dalnelor.attachment.databinding.ActivityPostsNotificationBinding
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.PostsNotificationAdapter
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class PostsNotificationActivity : BaseActivity<BaseViewModel, ActivityPostsNotificationBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    lateinit var adapter: PostsNotificationAdapter
    /**
     * Row whose child view was last tapped; it is set on each click before the avatar check.
     */
    private var item: PostsNotificationBean? = null
    val TAG = PostsNotificationActivity::class.java.simpleName
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    var mList: ArrayList<PostsNotificationBean> = ArrayList()
    /**
     * Page size sent as the size parameter and used to work out whether more pages remain.
     */
    var size = 20
    /**
     * One-based page to request next; it advances only after a successful response and is reset to
     * 1 on refresh.
     */
    var page = 1

    override fun layoutId(): Int {
        return R.layout.activity_posts_notification
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white),0)
        StatusBarUtil.setLightMode(this)

        findViewById<LinearLayout>(R.id.layout).clickNoRepeat {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_title).text = "貼文通知"

        findViewById<SwipeRefreshLayout>(R.id.posts_no_swipe).setOnRefreshListener(this)
        //设置颜色
        findViewById<SwipeRefreshLayout>(R.id.posts_no_swipe).setColorSchemeColors(resources.getColor(R.color.colorPrimary))


        adapter = PostsNotificationAdapter(mList, 0)
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.posts_no_srv).init(linearLayoutManager, adapter)
            .apply {
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        SpaceItemDecoration(
                            0,
                            (ConvertUtils.dp2px(10f)),
                            false
                        )
                    )
                }
            }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            item = adapter.data[position] as PostsNotificationBean
            if (item != null) {
                when (view.id) {
                    R.id.iv_avatar -> {
                        val intent = Intent(this, UserInfoActivity::class.java)
                        // Passes the row's user id as a Serializable extra under the key userid.
                        intent.putExtra("userid", item?.userId as Serializable?)
                        startActivity(intent)
                    }
                }
            } else {
                showMessage("用戶信息錯誤!")
            }
        }

        getucDynamicactive()
        // On reaching the end of the list, stops any refresh spinner, keeps load-more enabled and
        // fetches the page the counter currently points at.
        adapter.loadMoreModule.setOnLoadMoreListener {
            findViewById<SwipeRefreshLayout>(R.id.posts_no_swipe).isRefreshing = false
            adapter.loadMoreModule.isEnableLoadMore = true
            getucDynamicactive()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
    }

    override fun onRefresh() {
        // Turns load-more off while page 1 is fetched again.
        adapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getucDynamicactive()
        // The spinner is cleared right after the request is sent, not when its result arrives.
        findViewById<SwipeRefreshLayout>(R.id.posts_no_swipe).isRefreshing = false
    }

    override fun createObserver() {
        requestDynamicViewModel.getucDynamicactiveResult.observe(this) { resultState ->
            parseState(resultState, {
                // A null records list is replaced with an empty one, so the non-null assertions
                // below hold.
                if (it.records == null) {
                    it.records = ArrayList<PostsNotificationBean>()
                }
                val records = it.records as ArrayList<PostsNotificationBean>?
                val size = records?.size ?: 0
                adapter.setEmptyView(R.layout.layout_notice_empty)
                // Page 1 replaces the shown list, or clears it so the empty view appears; later
                // pages append to both mList and the adapter.
                if (page == 1) {
                    if (size <= 0) {
                        adapter.setList(null)
                    } else {
                        mList = records!!
                        adapter.setList(records)
                    }
                } else {
                    mList.addAll(records!!)
                    adapter.addData(records)
                }
                // Counts the rows not yet fetched after this page. With total 45 and size 20, page
                // 2 gives 45 - 40 = 5, so loading continues; page 3 gives -15, which ends
                // load-more.
                val totalSize = it.total - page * this@PostsNotificationActivity.size
                if (totalSize <= 0) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                page++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                // page is not advanced on failure, so the next load-more asks for the same page
                // again.
                adapter.loadMoreModule.loadMoreFail()
            })
        }
    }

    /**
     * Builds the request body with current set to the page counter and size set to the page size,
     * then hands it to the view model.
     */
    fun getucDynamicactive() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("current", page)
        jsonObject.addProperty("size", size)
        requestDynamicViewModel.ucDynamicactive(jsonObject)
    }
}
