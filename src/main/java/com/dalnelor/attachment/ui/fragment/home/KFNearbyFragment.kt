/*
 * Shows a paged list of users fetched for the current customer, with pull-to-refresh, automatic
 * load-more and a search box. Each request goes through getList, which sends the page number, the
 * page size and the customer id from appViewModel to RequestHomeViewModel. The observer in
 * createObserver then replaces or appends adapter rows and advances page. The fields page, size,
 * number and itemid are shared by the click handlers, the observer and the EventBus subscriber.
 * initView must run before any refresh, because it builds mAdapter and ends with the first load;
 * EventBus is registered there and released in onDestroy.
 */
package com.dalnelor.attachment.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.hideSoftKeyboard
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentNearbyBinding
import com.dalnelor.attachment.kf.activity.KFUserInfoActivity
import com.dalnelor.attachment.kf.adapter.KFNearbyAdapter
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.util.LocationUtils
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the swipe layout's refresh listener, so pulling down calls onRefresh.
 */
class KFNearbyFragment : BaseFragment<HomeViewModel, FragmentNearbyBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Row from the last child click, overwritten on every click on either clickable view.
     */
    private var item: UserInfo? = null
    /**
     * Id passed in arguments under "userid", 0 when absent; clicking like on the row with this id
     * records nothing.
     */
    private var userId = 0L
    val TAG = KFNearbyFragment::class.java.simpleName
    private val requestViewModel: RequestHomeViewModel by viewModels()
    lateinit var mAdapter: KFNearbyAdapter
    /**
     * Starts as the list handed to the adapter; the first non-empty page replaces it, and later
     * pages are appended to it.
     */
    var likeData = ArrayList<UserInfo>()
    var size = 10
    /**
     * 1-based page to request next; refresh, search and cancel reset it to 1, and only a
     * successful response advances it.
     */
    var page = 1
    /**
     * Adapter position of the last liked row; -1 means none is recorded, and nothing resets it
     * after an event uses it.
     */
    private var number: Int? = -1
    /**
     * User id of that row, used together with number to update it on event 209.
     */
    private var itemid: Long? = -1
    private var likeStatus = "-1"

    override fun layoutId(): Int {
        return R.layout.fragment_nearby
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber is registered twice, so the registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        userId = arguments?.getLong("userid", 0) ?: 0
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe)
            .setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        requireView().findViewById<View>(R.id.nearby_view).setVisibility(View.VISIBLE)
        mAdapter = KFNearbyAdapter(likeData, 0)
        val linearLayoutManager = LinearLayoutManager(
            mActivity
        )
        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.srv) as SwipeRecyclerView
        swipeRecyclerView.init(linearLayoutManager, mAdapter)

        // Added only when none exists, so running the setup again does not stack extra spacing.
        if (swipeRecyclerView.getItemDecorationCount() == 0) {
            swipeRecyclerView.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(4f),
                    false
                )
            )
        }

        // The row body opens that user's profile, while the like view only records the row for a
        // later 209 event.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            item = adapter.data[position] as UserInfo
            when (view.id) {
                R.id.cl_item -> {
                    val bundle = Intent(
                        mActivity,
                        KFUserInfoActivity::class.java
                    )
                    // The profile screen receives the clicked row's user id under "userid".
                    bundle.putExtra("userid", item?.userId)
                    startActivity(bundle)
                }

                R.id.ll_like_nearby -> {
                    // Rows for the argument user are skipped, so number and itemid keep their
                    // previous values.
                    if (item?.userId != userId) {
                        number = position
                        itemid = item?.userId
                    }
                }
            }

        }
        // 上拉加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Stops any swipe spinner, then requests the page left in page by the last successful
            // load.
            requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setRefreshing(false)
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getList(isSearch)
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true

        // The search bar starts hidden; the search and cancel handlers below still reset page to 1
        // before loading.
        requireView().findViewById<LinearLayout>(R.id.lay_search).visibility = View.GONE
        requireView().findViewById<AppCompatEditText>(R.id.edt_search).setOnEditorActionListener { v, actionId, event ->
            var isTrue = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = requireView().findViewById<AppCompatEditText>(R.id.edt_search).text.toString().trim()
                // Empty or whitespace-only input loads nothing, but the search action is still
                // reported as handled by returning true.
                if (content != "") {
                    isSearch = true
                    page = 1
                    getList(isSearch)
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                    hideSoftKeyboard(mActivity)
                }
                isTrue = true
            }
            isTrue
        }
        // Cancel clears the query text, leaves search mode and reloads from page 1.
        requireView().findViewById<TextView>(R.id.tv_cancel).clickNoRepeat {
            isSearch = false
            requireView().findViewById<AppCompatEditText>(R.id.edt_search).setText("")
            page = 1
            getList(isSearch)
            requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        }
        // Loads page 1 as the last step of setup.
        onRefresh()
    }

    override fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getList(false)
        // The spinner is cleared right after the request is issued, not when the response arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
        requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
    }
    /**
     * Same steps as onRefresh, except that getList receives true.
     */
    fun onRest() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getList(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
        requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 111 combined with RESULT_OK reaches the location-service check.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                LocationUtils.isLocServiceEnable(
                    App.instance
                )
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * Search mode flag: the search action sets it, cancel clears it, and load-more passes it to
     * getList.
     */
    private var isSearch = false

    /**
     * 获取附近的人列表
     */
    fun getList(isSearch: Boolean) {
            // Request body: {"current": page, "size": size, "query": {"id": customer id}}; when
            // ucCustomer has no value, Gson stores the id as JSON null.
            val dataJson = JsonObject()
            dataJson.addProperty("current",page)
            dataJson.addProperty("size",size)
            val queryJson = JsonObject()
        val customer = appViewModel.ucCustomer.value
            queryJson.addProperty("id",customer?.id)
            dataJson.add("query",queryJson)
            requestViewModel.getUserByCustomerId(dataJson)
    }

    override fun createObserver() {

        requestViewModel.getNearListResult.observe(this) { resultState ->
            parseState(resultState, {
                Log.e("TAG", "***我的测试***")
                // A missing records list is replaced with an empty one, so the cast and the size
                // check below work.
                if (it.records == null) {
                    it.records = ArrayList<UserInfo>()
                }
                val records = it.records as ArrayList<UserInfo>
                // Registers layout_empty as the view the adapter shows when it has no rows.
                mAdapter.setEmptyView(R.layout.layout_empty)
                // Page 1 replaces the rows, or clears them when the page is empty; later pages are
                // appended to both likeData and the adapter.
                if (page == 1) {
                    if (records.size <= 0) {
                        mAdapter.setList(null)
                        // 数据重置
                    } else {
                        likeData = records
                        mAdapter.setList(records)
                    }
                } else {
                    likeData.addAll(records)
                    mAdapter.addData(records)
                }
                // With total 25 and size 10: page 1 leaves 15 and page 2 leaves 5, so both
                // complete normally; page 3 gives 25 - 30 = -5, so loadMoreEnd stops further
                // loads.
                if ((it.total - page * size) <= 0) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // Advanced only here, so after a success page names the next page to fetch.
                page++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                // page stays unchanged on failure, so a retry requests the same page again.
                mAdapter.loadMoreModule.loadMoreFail()
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        // Codes 106, 102, 103 and 206 always reload page 1; 209 reloads only when a like position
        // is recorded.
        if (event.messg == 106 || event.messg == 102 || event.messg == 103 || event.messg == 206 || (event.messg == 209 && number != -1)) {
            Log.e("TAG", "接收啊")
            onRefresh()
        }
        if (event.messg == 209) {
            // Event 209 with a recorded like position also matched the check above, so a refresh has
            // already been requested; otherwise it is requested here.
            // When a like position was recorded, that row is updated with the stored id.
            if (number == null || number != -1) {
                // When number is null, no row is updated here.
                number?.let { position ->
                    itemid?.let { id -> mAdapter.updateItemNC(position, id) }
                }
            } else {
                onRefresh()
            }
        }
    }
}
