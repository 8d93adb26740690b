/*
 * Shows a paged list of posts, filtered either by one topic or by one user, and handles the
 * actions on each row: like or unlike, block or unblock, report, edit, delete, and opening the
 * list of who liked a post. Requests go out through three view models, and createObserver turns
 * their results into adapter changes, empty views and EventBus posts. Request builders and
 * observers share state through fields: page and LikePage advance after each successful page, and
 * isLike, number, noLike, itemid and likeStatus are set before a like request so its observer
 * knows whether to reload the list or patch one row. initView must run before anything touches
 * mAdapter, since it creates the adapter and wires the refresh and load-more listeners. Changes
 * made elsewhere arrive as YKEventBean events or activity results, and most of them end in
 * onRefresh.
 */
package com.dalnelor.attachment.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.PostsNotificationBean
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentDynamicPushtowriteBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.activity.AddTopicActivity
import com.dalnelor.attachment.ui.activity.EditPostsActivity
import com.dalnelor.attachment.ui.activity.GoolePlayActivity
import com.dalnelor.attachment.ui.activity.JbActivity
import com.dalnelor.attachment.ui.adapter.MyDynamicAdapter
import com.dalnelor.attachment.ui.adapter.MyDynamicLikeAdapter
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evtavio.flowlayout.FlowItem
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDynamicFragment :
    BaseFragment<HomeViewModel, FragmentDynamicPushtowriteBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Post whose child view was clicked most recently. It is set in the child-click listener and
     * read later by dialog callbacks, by the delete confirmation and by itemClickListenera, so a
     * callback that fires after another click sees the newer post.
     */
    var item: RecommendedPostsBean? = null
    lateinit var mAdapter: MyDynamicAdapter
    /**
     * Assigned only in the two like-list entry points, right before getucDynamicactive, so the
     * getucDynamicactiveResult observer always works on the adapter built for the latest request.
     */
    lateinit var myDynamicLikeAdapter: MyDynamicLikeAdapter

    /**
     * Read from the "userid" argument and sent as the query filter when isedit is not "1".
     * itemClickListenera also compares it with item.userId.
     */
    private var userId: Long = 0
    val TAG: String = MyDynamicFragment::class.java.simpleName

    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    var data = arrayListOf<FlowItem>()
    /**
     * Posts loaded so far. A first page replaces this list with the records list, and later pages
     * append to it.
     */
    var likeData = arrayListOf<RecommendedPostsBean>()
    /**
     * Set to true only by updateIsNoLikeUse, and to false by getList and updateIsNoLike. The two
     * like observers use it to choose between reloading the whole list and patching one row.
     */
    var isLike: Boolean? = false
    var size = 20
    /**
     * Page to fetch next, starting at 1. It goes up by one after each successful load and is reset
     * to 1 by onRefresh.
     */
    var page = 1

    var likeSize = 20
    /**
     * Next page of the like list. Both like-list entry points reset it to 1, and the like-list
     * observer increments it after each page.
     */
    var LikePage = 1
    var likeItemData = arrayListOf<PostsNotificationBean>()

    private var topic: String = ""
    /**
     * Holds the int argument as a string, so a missing argument becomes "0" and checks compare
     * against "1" or "2".
     */
    private var isedit: String = ""
    var isedita: String = ""
    /**
     * noLike, number, itemid and likeStatus snapshot the row being liked: its like count, adapter
     * position, post id and new status. The like observer hands all four to mAdapter.updateItem.
     */
    var noLike: Int? = -1
    var number: Int? = -1
    var itemid: Int? = -1
    var likeStatus: String? = "-1"


    /**
     * Read once when the fragment is constructed, falling back to 0 when there is no user info.
     * Later changes to userInfo do not update it.
     */
    var jz: Int = appViewModel.userInfo.value?.jz ?: 0

    override fun layoutId(): Int = R.layout.fragment_dynamic_pushtowrite

    override fun initView(savedInstanceState: Bundle?) {
        // The isRegistered check avoids a second registration if initView runs again, because
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        topic = arguments?.getString("topic") ?: ""
        userId = arguments?.getLong("userid", 0) ?: 0

        // Missing arguments give 0, which is stored as "0", so only explicit values of 1 or 2
        // switch modes.
        isedit = (arguments?.getInt("isedit", 0) ?: 0).toString()
        isedita = (arguments?.getInt("isedita", 0) ?: 0).toString()
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe)
            .setColorSchemeColors(resources.getColor(R.color.colorPrimary))

        mAdapter = MyDynamicAdapter(likeData, 0)
        requireView().findViewById<SwipeRecyclerView>(R.id.srv).init(
            LinearLayoutManager(mActivity),
            mAdapter
        ).apply {
            //设置间隔
            if (itemDecorationCount == 0) {
                // The spacing decoration is added only while none exists, so running initView
                // again on the same list does not stack the 10dp gaps.
                addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), false))
            }
        }
        adapterClik()
        // Loading more stops the pull indicator and re-enables load-more, which onRefresh switches
        // off. It then fetches whatever page currently holds.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe)
                .isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getList()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    /**
     * Load-more is switched off before page is reset, so a scroll-triggered load cannot ask for a
     * later page while page 1 reloads. The indicator is cleared right away rather than when the
     * result arrives.
     */
    override fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getList()
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
    }


    override fun lazyLoadData() {
        getList()
    }


    /**
     * Builds {"current":page,"size":size,"query":{...}}, filtering by topic when isedit is "1" and
     * by userId otherwise. For example, page 2 for user 7 sends
     * {"current":2,"size":20,"query":{"userId":7}}. isLike is reset so later like results patch
     * rows.
     */
    fun getList() {
        isLike = false
        val params = JsonObject()
        params.addProperty("current", page)
        params.addProperty("size", size)
        val query = JsonObject()
        if (isedit == "1") {
            query.addProperty("topic", topic)
        } else {
            query.addProperty("userId", userId)
        }
        params.add("query", query)
        requestDynamicViewModel.ucDynamicList(params)
    }

    /**
     * The request has type 0 and goes through requestHomeViewModel. Setting isLike to true makes
     * the updateIsNoLikeResult observer reload the list. The caller computes delFlag as 1 when
     * likeFalg is not "1", and 0 otherwise.
     */
    fun updateIsNoLikeUse(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
        isLike = true
        val paramss = JsonObject()
        paramss.addProperty("beUserId", beUserId)
        paramss.addProperty("dynamicId", dynamicId)
        paramss.addProperty("delFlag", delFlag)
        paramss.addProperty("type", 0)
        requestHomeViewModel.updateIsNoLike(paramss)
    }

    //删除动态
    fun ucDynamicDel(dynamicId: Long) {
        // Ids of zero or below send no request, so nothing reaches the delete observer.
        if (dynamicId > 0) {
            requestDynamicViewModel.ucDynamicDel(dynamicId);
        }
    }

    //点赞or取消点赞
    fun updateIsNoLike(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
        // delFlag 0 means unliking, so the count goes down; any other value counts up. For
        // example, noLike 5 with delFlag 1 becomes 6 with likeStatus "1". The caller must set
        // noLike first, which the ll_like branch does.
        if (delFlag == 0) {
            likeStatus = "0"
            noLike = noLike!! - 1
        } else {
            likeStatus = "1"
            noLike = noLike!! + 1
        }
        // isLike is false, so the ucLikeNewLike observer patches the single row at number instead
        // of reloading.
        isLike = false
        val params = JsonObject()
        params.addProperty("beUserId", beUserId)
        params.addProperty("dynamicId", dynamicId)
        params.addProperty("delFlag", delFlag)
        params.addProperty("type", 1)//添加取消点赞//===1
        requestDynamicViewModel.ucLikeNewLike(params)
    }

    //查看点赞列表
    fun getucDynamicactive(dynamicId: Int) {
        // Sends {"current":LikePage,"size":likeSize,"query":{"dynamicId":id}}. Callers reset
        // LikePage to 1 first, so each new post's like list starts from its first page.
        val params = JsonObject()
        params.addProperty("current", LikePage)
        params.addProperty("size", likeSize)
        val query = JsonObject()
        query.addProperty("dynamicId", dynamicId)
        params.add("query", query)
        requestDynamicViewModel.ucDynamicactive(params)
    }


    override fun createObserver() {
        requestDynamicViewModel.getucDynamicListResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (data.records == null) data.records = ArrayList()
                // A null records list is replaced with an empty one first, so dataSize is 0 and
                // the empty-page branch runs.
                val records = data.records as ArrayList<RecommendedPostsBean>?
                val dataSize = records?.size ?: 0
                // The empty view is set on every result, not only on empty ones. isedita "2" gets
                // the plain user-info layout. Any other value gets an inflated layout whose
                // background and click target depend on jz and Constants.tjjz_switch_status.
                if (isedita == "2") {
                    mAdapter.setEmptyView(R.layout.layout_user_info_empty)
                } else {
                    val inflate = View.inflate(mActivity, R.layout.layout_mydynamic_empty, null)
                    mAdapter.setEmptyView(inflate)
                    val myDynamicEmptyConlay  = inflate.findViewById<ConstraintLayout>(R.id.mydynamic_empty_conlay)

                    // jz == 1 wins over the switch. For example, jz 1 with the switch on gives
                    // bg_posting and opens AddTopicActivity. jz 0 with the switch on gives
                    // bg_posting_fhy and opens GoolePlayActivity.
                    when {
                        jz == 1 -> {
                        myDynamicEmptyConlay.setBackgroundResource(R.drawable.bg_posting)
                    }
                        Constants.tjjz_switch_status -> {
                        myDynamicEmptyConlay.setBackgroundResource(R.drawable.bg_posting_fhy)
                    }else -> {
                        myDynamicEmptyConlay.setBackgroundResource(R.drawable.bg_posting)
                    }
                    }
                    // The click target follows the same case order as the background, so each
                    // background goes with its own activity.
                    myDynamicEmptyConlay.clickNoRepeat {
                        if (jz==1){
                            val intent = Intent(mActivity, AddTopicActivity::class.java)
                            intent.putExtra("isEditaddTop", false)
                            startActivity(intent)
                        }else {
                            if (Constants.tjjz_switch_status) {
                                val intent = Intent(mActivity, GoolePlayActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(mActivity, AddTopicActivity::class.java)
                                intent.putExtra("isEditaddTop", false)
                                startActivity(intent)
                            }
                        }
                    }

                }
                // A first page replaces the list. Zero records clear the adapter so the empty view
                // appears; otherwise likeData becomes the records list itself.
                if (page == 1) {
                    if (dataSize <= 0) {
                        mAdapter.setList(null)
                    } else {
                        likeData = records!!
                        mAdapter.setList(records)
                    }
                } else {
                    likeData.addAll(records!!)
                    mAdapter.addData(records)
                }

                // page is incremented after this check, so it tests the page just shown. For
                // example, with total 45 and size 20: page 1 gives 25 and page 2 gives 5, both
                // marked complete, while page 3 gives -15 and ends loading.
                if (data.total - (page) * size <= 0) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                page++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                // On failure page is not incremented, so the next load-more or refresh asks for
                // the same page again.
                mAdapter.loadMoreModule.loadMoreFail()
            })
        }
        // YKEventBean(104) is posted either way. The list is reloaded only when the request came
        // from updateIsNoLikeUse, because only that method sets isLike to true.
        requestHomeViewModel.updateIsNoLikeResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (isLike == true) {
                    onRefresh()
                    EventBus.getDefault().post(YKEventBean(104))
                } else {
                    EventBus.getDefault().post(YKEventBean(104))
                }
                LogUtils.debugInfo(TAG, "提交更新成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)

            })
        }
        // When avgs is present it is passed as an extra argument to updateItem. Otherwise the same
        // row patch runs without it. If any of number, noLike, itemid or likeStatus is null, the
        // patch is skipped.
        requestDynamicViewModel.ucLikeNewLike.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (data.avgs != null) {
                    if (isLike == true) {
                        onRefresh()
                        EventBus.getDefault().post(YKEventBean(104))
                    } else {
                        number?.let { position ->
                            noLike?.let { likeNumber ->
                                itemid?.let { id ->
                                    likeStatus?.let { status ->
                                        mAdapter.updateItem(position, likeNumber, id, status, data.avgs)
                                    }
                                }
                            }
                        }
                    }
                    LogUtils.debugInfo(TAG, "提交更新成功")
                } else if (isLike == true) {
                    onRefresh()
                    EventBus.getDefault().post(YKEventBean(104))
                } else {
                    number?.let { position ->
                        noLike?.let { likeNumber ->
                            itemid?.let { id ->
                                likeStatus?.let { status ->
                                    mAdapter.updateItem(position, likeNumber, id, status)
                                }
                            }
                        }
                    }
                }

            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }
        // A successful delete posts event 104, reloads from page 1 and shows a confirmation
        // message.
        requestDynamicViewModel.ucDynamicDeleteResult.observe(this) { resultState ->
            parseState(resultState, {
                LogUtils.debugInfo(TAG, "貼文刪除成功")
                EventBus.getDefault().post(YKEventBean(104))
                onRefresh()
                showMessage("貼文刪除成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)

            })
        }

        // Follows the same paging pattern as the post list, using LikePage and likeSize. A
        // non-empty first page and every later page open the like dialog around
        // myDynamicLikeAdapter. An empty first page only clears the adapter and opens no dialog.
        requestDynamicViewModel.getucDynamicactiveResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (data.records == null) data.records = ArrayList()
                val records = data.records as ArrayList<PostsNotificationBean>?
                val dataSize = records?.size ?: 0
                myDynamicLikeAdapter.setEmptyView(R.layout.layout_empty)
                if (LikePage == 1) {
                    if (dataSize <= 0) {
                        myDynamicLikeAdapter.setList(null)

                    } else {
                        likeItemData = records!!
                        myDynamicLikeAdapter.setList(records)

                        DialogManager.getpostsLike(
                            myDynamicLikeAdapter,
                            mActivity,
                            object :
                                CommonDialogCallback {
                                override fun dismiss() {
                                }

                                override fun positive(content: String?) {
                                }

                                override fun negative() {
                                }
                            },
                        )
                    }
                } else {
                    likeItemData.addAll(records!!)
                    myDynamicLikeAdapter.addData(records)
                    DialogManager.getpostsLike(
                        myDynamicLikeAdapter, mActivity,
                        object : CommonDialogCallback {
                            override fun dismiss() {
                            }

                            override fun positive(content: String?) {
                            }

                            override fun negative() {
                            }
                        },
                    )
                }

                // Same end test as the post list: total 12 with likeSize 20 gives -8 on page 1, so
                // loading ends at once.
                if (data.total - (LikePage) * likeSize <= 0) {
                    myDynamicLikeAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    myDynamicLikeAdapter.loadMoreModule.loadMoreComplete()
                }
                LikePage++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    /**
     * 点击事件
     */
    fun adapterClik() {
        // Every child click first stores the clicked post in item, then branches on the view id.
        // The report area opens the owner or visitor menu, the like-count view opens the like list
        // for the owner only, and the like button toggles the like.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            item = adapter.data.get(position) as RecommendedPostsBean
            if (item != null) {
                if (view.id == R.id.lay_rz_toreport) {

                    // A post counts as the viewer's own when its userId equals mAdapter.userId.
                    if (item?.userId == mAdapter.userId) {
                        DialogManager.delectPosts(
                            item!!,
                            mActivity,
                            object : CommonDialogCallback {
                                override fun dismiss() {
                                }

                                override fun positive(content: String?) {
                                    // "0" opens EditPostsActivity with the post as a Serializable
                                    // extra. "1" asks for confirmation first, and the OK handler
                                    // reads item only when pressed, so it deletes whatever post
                                    // was clicked last.
                                    if (content != null && content == "0") {//编辑
                                        val intent =
                                            Intent(mActivity, EditPostsActivity::class.java)
                                        intent.putExtra("recommendedPostsBean", item as Serializable?)
                                        startActivity(intent)
                                    } else if (content != null && content == "1") {//删除
                                        showMessage(
                                            "確定刪除當前貼文嗎？？",
                                            okBtEvent = {
                                                item?.let { ucDynamicDel(it.id.toLong()) }
                                            },
                                            noBtText = "取消",
                                            noBtEvent = {},
                                        )
                                    }
                                }

                                override fun negative() {
                                }

                            },
                        )
                    } else {
                        // The visitor menu is shown only when likeFalg is non-null. It receives
                        // likeFalg as its state.
                        item?.likeFalg?.let {
                            DialogManager.getpostsMore(
                                it,
                                mActivity,
                                object : CommonDialogCallback {
                                    override fun dismiss() {
                                    }

                                    override fun positive(content: String?) {
                                        // "0" flips the block state: it sends delFlag 1 when
                                        // likeFalg is not "1", and 0 when it is. "2" opens
                                        // JbActivity with request code 108, and onActivityResult
                                        // reloads the list for that code whatever the result.
                                        if (content != null && content == "0") {//屏蔽or取消屏蔽
                                            updateIsNoLikeUse(
                                                item?.userId,
                                                item?.id,
                                                if (item?.likeFalg != "1") 1 else 0
                                            )
                                        } else if (content != null && content == "2") {//举报
                                            val intent =
                                                Intent(mActivity, JbActivity::class.java)
                                            intent.putExtra("userid", item?.userId as Serializable?)
                                            intent.putExtra("isBack", true)
                                            startActivityForResult(intent, 108)
                                        }
                                    }

                                    override fun negative() {
                                    }
                                },
                            )
                        }
                    }
                } else if (view.id == R.id.my_dynamic_like) {
                    if (item?.userId == mAdapter.userId) {
                        // The like list is rebuilt from page 1 around a fresh adapter wrapping
                        // likeItemData, and the observer then fills it.
                        LikePage = 1
                        myDynamicLikeAdapter = MyDynamicLikeAdapter(likeItemData, 0)
                        item?.let { getucDynamicactive(it.id) }
                    }
                } else if (view.id == R.id.ll_like) {  //点赞
                    // Likes are not sent at all when isedita is "1".
                    if (isedita != "1") {
                        // likeFlag is 1 when likeStatus is anything but "1", null included, and 0
                        // otherwise. For example, likeStatus "1" with likeNumber 3 sends 0,
                        // leaving noLike 2 and likeStatus "0".
                        val likeFlag = if (item?.likeStatus != "1") 1 else 0
                        // These snapshots must be set before updateIsNoLike runs, because it
                        // adjusts noLike from this value and the observer patches the row at this
                        // position.
                        number = position
                        noLike = item?.likeNumber
                        itemid = item?.id
                        updateIsNoLike(
                            item?.userId,
                            item?.id,
                            likeFlag
                        )
                    }
                }
            } else {
                showMessage("用戶信息錯誤!")
            }


        }

        // itemClickListenera compares item.userId with the fragment's userId argument, not
        // mAdapter.userId. item is the last child-clicked post, so before any child click nothing
        // happens.
        mAdapter.setOnItemClickListenera(object : MyDynamicAdapter.OnItemClickListenerA,
            OnItemClickListener {
            override fun itemClickListenera(id: Int) {
                if (item != null && item!!.userId == userId) {
                    LikePage = 1
                    myDynamicLikeAdapter = MyDynamicLikeAdapter(likeItemData, 0)
                    getucDynamicactive(id)
                }
            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus, balancing the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        Log.e("****", "" + event.messg)
        // Each of these event codes reloads the list from page 1.
        if (event.messg == 102 || event.messg == 103 || event.messg == 105 || event.messg == 205 || event.messg == 206) {
            onRefresh()

        }
        if (event.messg == 107 || event.messg == 108) {
            Log.e("**1**", "" + event.messg)
            // Events 107 and 108 reload only in topic mode or in isedita 1 mode. When both are
            // set, the list reloads once.
            if (isedit == "1" || isedita == "1") {
                onRefresh()
            }
        }

    }


    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 101 reloads only on RESULT_OK. Code 108, used when opening JbActivity, reloads on
        // any result, including a cancel.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            onRefresh()
        }
        if (requestCode == 108) {
            onRefresh()
        }

    }


    companion object {
        /**
         * The keys written here are the ones initView reads. isEdit and isEdita default to 0,
         * which initView stores as "0".
         */
        fun newInstance(userId: Long, topic: String, isEdit: Int = 0, isEdita: Int = 0) =
            MyDynamicFragment().apply {
                arguments = Bundle().apply {
                    putLong("userid", userId)
                    putString("topic", topic)
                    putInt("isedit", isEdit)
                    putInt("isedita", isEdita)
                }
            }
    }
}
