/*
 * Shows a paged blacklist of users in a swipe-to-refresh list and lets the user remove an entry
 * after confirming. Refresh and load-more both call getData with the current page. The list
 * observer then either replaces or appends rows, updates the count in the title, decides whether
 * more pages remain and advances page. Since onResume calls onRefresh, the list reloads from page
 * 1 whenever the screen comes back to the foreground, and again after each successful removal.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.Record
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.databinding.ActivityShieldListBinding
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.ShieldListAdapter
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_shield_list.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class ShieldListActivity : BaseActivity<BaseViewModel, ActivityShieldListBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    val TAG = ShieldListActivity::class.simpleName

    //请求的变量
    private val requestViewModel: RequestUserViewModel by viewModels()

    private lateinit var adapter: ShieldListAdapter
    /**
     * Rows backing the adapter. A first-page response reassigns this to the new list, and later
     * pages append to it.
     */
    var data: ArrayList<UserInfo> = arrayListOf()
    /**
     * The page number is 1-based and is sent as "current". onRefresh resets it, and each
     * successful list response increments it.
     */
    var page = 1
    /**
     * Sent as "size" and also used in the end-of-list check.
     */
    var pagesize = 10

    override fun layoutId(): Int = R.layout.activity_shield_list

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = ""
        toolbar_title.text = "黑名單(0)"
        StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)

        me_swipe.setOnRefreshListener(this)
        me_swipe.setColorSchemeColors(resources.getColor(R.color.colorPrimary))     //设置进度动画的颜色
        adapter = ShieldListAdapter(data, 0)
        srv.init(LinearLayoutManager(this), adapter).apply {
            // The check keeps the 8dp spacing decoration from being added twice to the same
            // RecyclerView.
            if (itemDecorationCount == 0) addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(8f),
                    false
                )
            )
        }

        //子项目中的子控件的点击事件---
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val fb = adapter.data[position] as UserInfo
            // Only tv_time is handled. Confirming re-reads the row at position and deletes it by
            // its userId.
            when (view.id) {
                R.id.tv_time -> {
                    showMessage(text = "確定解除黑名單？", positiveButtonClick = {
                        val fb = adapter.data[position] as UserInfo
                        getDelete(fb.userId)
                    }, negativeButtonText = "取消", negativeButtonClick = {

                    })
                }

            }
        }
        // No page reset happens here. The request uses page as already advanced by the previous
        // successful response.
        adapter.loadMoreModule.setOnLoadMoreListener {
            me_swipe.setRefreshing(false)
            adapter.loadMoreModule.isEnableLoadMore = true
            getData()
        }
        adapter.loadMoreModule.isAutoLoadMore = true

    }

    /**
     * The first load also happens here, not in initView.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun createObserver() {
        requestViewModel.ucShieldListResult.observe(this, Observer { resultState ->
            parseState(resultState, { vData ->
                if (vData.records == null) {
                    vData.records = arrayListOf()
                    toolbar_title.text = "黑名單(0)"
                }
                // The cast assumes records holds UserInfo items in an ArrayList.
                val list = vData.records as ArrayList<UserInfo>
                val ListSize: Int = list.size
                adapter.setEmptyView(R.layout.layout_empty)
                toolbar_title.text = "黑名單(0)"
                // An empty first page clears the adapter, which then shows the empty layout set
                // above.
                if (page == 1) {    //如果是第一页，则重新设定数据，否则，在集合数据之后添加数据
                    if (ListSize <= 0) {
                        adapter.setList(null)
                        toolbar_title.text = "黑名單(0)"
                    } else {
                        data = list
                        adapter.setList(list)
                        toolbar_title.text = "黑名單(${list.size})"
                    }
                } else {
                    data.addAll(list)
                    adapter.addData(list)
                    toolbar_title.text = "黑名單(${adapter.data.size})"
                }
                // Example with pagesize 10 and total 25: after page 1, 15 remain; after page 2, 5
                // remain; after page 3, the result is -5, so loadMoreEnd is called. With total 20,
                // page 2 gives 0 and also ends.
                if (vData.total - page * pagesize <= 0) {  //如果总数 减去 已加载的条数 <=0 则没有数据可以加载了。
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // A failure skips this step, so a retried load-more asks for the same page again.
                page++  //--页数加1
            },
                {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showLong(it.errorMsg)
                    adapter.loadMoreModule.loadMoreFail()
                })
        })
        // A successful removal reloads the whole list from page 1, so the title count and paging
        // stay consistent.
        requestViewModel.ucShieldDelResult.observe(this, Observer { resultState ->
            parseState(
                resultState,
                {
                    ToastUtils.showLong("移除黑名單成功")
                    onRefresh()
                },
                {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showLong(it.errorMsg)
                })
        })
    }


    /**
     * 刷新执行的动作
     */
    override fun onRefresh() {
        // Load-more is switched off and page reset to 1 before the request. The response is then
        // handled as a first page and replaces the list.
        adapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getData()
        // The indicator is hidden as soon as the request is sent, not when the response arrives.
        me_swipe.setRefreshing(false)
    }

    /**
     * Only the first press of back navigates. Returning false leaves the event unconsumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed()
        }
        return false
    }


    /**
     * The response arrives through ucShieldListResult, which is handled in createObserver.
     */
    private fun getData() {
        val map = JsonObject()
        map.addProperty("current", page)
        map.addProperty("size", pagesize)
        requestViewModel.ucShieldList(map)
    }

    /**
     * The outcome is handled by the ucShieldDelResult observer, which refreshes on success.
     */
    fun getDelete(id: Long) {
        val map = JsonObject()
        map.addProperty("id", id)
        requestViewModel.ucShieldDel(map)
    }


    /**
     * Returns the record under "cardRecord" with RESULT_OK and then closes the screen.
     */
    fun result(record: Record) {
        val intent = Intent()

        intent.putExtra("cardRecord", record as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }
}
