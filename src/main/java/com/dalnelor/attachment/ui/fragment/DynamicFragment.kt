/*
 * Shows a paged, pull-to-refresh feed of posts with like, delete and profile actions, plus a strip
 * of hot topics. The arguments stored by newInstance are read in initView and decide whether the
 * feed is filtered by user or topic and whether the top bar is hidden. getList sends a page
 * request built from page and size, and the list observer in createObserver fills the adapter and
 * advances page. onRefresh resets page to 1, and a successful like or delete calls onRefresh, so
 * the feed then reloads from the first page. lazyLoadData starts the first load of both topics and
 * posts.
 */
package com.dalnelor.attachment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.DynamicBean
import com.dalnelor.attachment.databinding.FragmentDynamicBinding
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.activity.EditDynamicActivity
import com.dalnelor.attachment.ui.activity.TopicActivity
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.ui.adapter.DynamicAdapter
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtavio.flowlayout.FlowItem
import com.evtavio.flowlayout.FlowLayout
import com.evtavio.flowlayout.clickNoRepeat
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.fragment_dynamic.*
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 動態頁面
 */
class DynamicFragment : BaseFragment<HomeViewModel, FragmentDynamicBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The bundle keys must match the ones initView reads. A userId of 0 or an empty topic
         * means that filter is left out of the query, and isEdit is passed on as the adapter's
         * third argument.
         */
        fun newInstance(userId: Long, topic: String, isEdit: Int = 0): DynamicFragment {
            val bundle = Bundle()
            bundle.putLong("userid", userId)
            bundle.putString("topic", topic)
            bundle.putInt("isedit", isEdit)
            val fragment = DynamicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the post tapped last, so the delete confirmation's positive action can still read it
     * after the dialog closes.
     */
    var item: DynamicBean? = null
    val TAG = DynamicFragment::class.simpleName


    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * Hot-topic chips for mFlMultiple. The list is cleared and refilled on each hot-topic result.
     */
    var data = ArrayList<FlowItem>()
    /**
     * The list the adapter starts with. A first-page result replaces it with the response records,
     * and later pages are appended to it.
     */
    var likeData = ArrayList<DynamicBean>()
    lateinit var mAdapter: DynamicAdapter

    var size: Int = 20 // 分頁筆數
    /**
     * The next page to request, not the page last shown. It goes up by one after each successful
     * list result.
     */
    var page = 1 // 當前頁數

    private var topic = ""
    private var userId: Long = 0

    override fun layoutId() = R.layout.fragment_dynamic

    override fun initView(savedInstanceState: Bundle?) {
        topic = arguments?.getString("topic") ?: ""
        userId = arguments?.getLong("userid", 0) ?: 0
        val isEdit = arguments?.getInt("isedit", 0) ?: 0
        // A positive user id means the feed shows a single user's posts, so the bar is hidden.
        if (userId > 0){
            ll_dynamic_bar.visibility = View.GONE
        }
        me_swipe.setOnRefreshListener(this)
        me_swipe.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // 初始化 列表
        mAdapter = DynamicAdapter(likeData,0,isEdit)
        val srv = srv.init(LinearLayoutManager(mActivity), mAdapter)
        // Prevents a second spacing decoration from being stacked on the same list if initView
        // runs again.
        if (srv.itemDecorationCount == 0) {
            srv.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(10F),
                    false
                )
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            item = adapter.data[i] as DynamicBean
            if (item != null) {
                when (view.id) {
                    R.id.send_msg -> {
                        //聊天
                    }
                    R.id.ll_like -> {
                        //按讚
                        val delFlag = if (item?.likeStatus != "1") 1 else 0
                        updateIsNoLike(item?.userId, item?.id, delFlag)
                    }
                    R.id.iv_avatar -> {
                        //使用者資訊 跳轉
                        val intent = Intent(mActivity, UserInfoActivity::class.java)
                        intent.putExtra("userid", item?.userId)
                        startActivity(intent)
                    }
                    R.id.tv_content -> {
                        //貼文詳情

                    }
                    R.id.delete -> {
                        // 是否確定刪除 本文章
                        showMessage(
                            "確認要刪除該條貼文嗎？",
                            positiveAction = {
                                item?.let {
                                    // The id is converted to Long. ucDynamicDel drops ids of 0 or
                                    // less without sending a request.
                                    ucDynamicDel(it.id.toLong())
                                }
                            },
                            negativeButtonText = "取消",
                            negativeAction = {

                            })
                    }
                }

            } else {
                // 用戶信息錯誤
                showMessage("用戶信息錯誤!")
            }
        }
        // A load-more request stops the refresh spinner and asks for the page that is currently
        // stored.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            me_swipe.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getList()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        tv_send.clickNoRepeat {
            startActivity(Intent(activity, EditDynamicActivity::class.java))
        }
    }

    override fun onRefresh() {
        // Load-more is turned off while the first page reloads. The spinner is cleared as soon as
        // the request is sent, not when the result arrives.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getList()
        me_swipe.isRefreshing = false
    }

    override fun lazyLoadData() {
        hotTopicList()
        getList()
    }

    /**
     * 获取 列表
     */
    fun getList() {
        // The body has the form {current, size, query:{userId?, topic?}}. When neither filter
        // applies, query is an empty object.
        val jsonParms = JsonObject().apply {
            addProperty("current", page)
            addProperty("size", size)
        }
        val qParms = JsonObject()
        if (userId > 0) {
            qParms.addProperty("userId", userId)
        }
        if (topic != "") {
            qParms.addProperty("topic", topic)
        }
        jsonParms.add("query",qParms)
        requestDynamicViewModel.getDynamicList(jsonParms)

    }

    /**
     * 刪除
     */
    fun ucDynamicDel(dynamicId: Long) {
        if (dynamicId > 0) {
            requestDynamicViewModel.ucDynamicDel(dynamicId)
        }
    }

    /**
     * 熱門話題列表
     */
    fun hotTopicList() {
        val jsonParms = JsonObject().apply {
            // Hot topics always request the first page, using the same page size as the feed.
            addProperty("current", 1)
            addProperty("size", size)
        }
        requestDynamicViewModel.hotTopicList(jsonParms)
    }

    /**
     * 按讚更新
     */
    fun updateIsNoLike(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
        val jsonParms = JsonObject().apply {
            // A null beUserId or dynamicId is sent as JSON null, because Gson's addProperty stores
            // null numbers that way. type is always 1.
            addProperty("beUserId", beUserId)
            addProperty("dynamicId", dynamicId)
            addProperty("delFlag", delFlag)
            addProperty("type", 1)
        }
        requestHomeViewModel.updateIsNoLike(jsonParms)
    }

    override fun createObserver() {
        requestDynamicViewModel.getDynamicListResult.observe(this) { resultState ->
            parseState(resultState, {
                // Null records are replaced with an empty list, so the cast and the size check
                // below still work.
                if (it.records == null){
                    it.records = ArrayList()
                }
                val data = it.records as ArrayList<DynamicBean>
                val size = data.size
                mAdapter.setEmptyView(R.layout.layout_empty)
                if (page == 1) {
                    // A first page with no records clears the adapter, so the empty layout set
                    // just above is shown.
                    if (size<=0){
                        mAdapter.setList(null)
                    }
                    else{
                        likeData = data
                        mAdapter.setList(data)
                    }
                }
                else {
                    likeData.addAll(data)
                    mAdapter.addData(data)
                }
                // 判断分页 是否结束
                if (it.total - page * this@DynamicFragment.size <= 0){
                    // The fragment's page size (20) is used here, not the local count of records.
                    // With total 45, page 1 gives 25, page 2 gives 5 and page 3 gives -15, so only
                    // page 3 ends loading.
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // The page only advances on success, so a failed load asks for the same page
                // again.
                page++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                // Marks load-more as failed so the adapter can offer a retry, and page stays
                // unchanged.
                mAdapter.loadMoreModule.loadMoreFail()
            })
        }
        // This is tied to the view's lifecycle, while the other three observers are tied to the
        // fragment itself.
        requestDynamicViewModel.getHotTopicListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                it.records?.let { data ->
                    this@DynamicFragment.data.clear()
                    data.forEach {
                        // Each topic's context text becomes one chip, created with the flag set to
                        // true.
                        this@DynamicFragment.data.add(FlowItem(it.context,true))
                    }
                    mFlMultiple.apply {
                        mDatas = this@DynamicFragment.data
                        mOnItemClickListener = object : FlowLayout.OnItemClickListener{
                            override fun onItemClick(
                                itemName: CharSequence?,
                                position: Int,
                                isSelected: Boolean,
                                selectedData: ArrayList<in FlowItem>
                            ) {
                                // The tapped chip's text is sent as the "topic" extra, and the
                                // selection is reset afterwards.
                                startActivity(Intent(activity,TopicActivity::class.java).putExtra("topic",itemName))
                                resetSelectedState()
                            }


                            override fun onDelete(
                                itemName: CharSequence?,
                                position: Int,
                                selectedData: ArrayList<in FlowItem>
                            ) {

                            }

                        }
                    }
                }
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })
        }

        requestHomeViewModel.updateIsNoLikeResult.observe(this){
            parseState(it,{
                // A successful like or unlike reloads from page 1 so the new like state appears in
                // the list.
                onRefresh()
                LogUtils.debugInfo(TAG, "提交更新成功")

            },{
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }

        requestDynamicViewModel.ucDynamicDeleteResult.observe(this){
            parseState(it,{
                LogUtils.debugInfo(TAG, "貼文刪除成功")
                // The feed reloads from page 1 so the deleted post drops out of the list, and then
                // the user is told the delete succeeded.
                onRefresh()
                showMessage("貼文刪除成功")

            },{
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })

        }
    }
}
