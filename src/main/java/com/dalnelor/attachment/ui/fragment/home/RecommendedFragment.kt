/*
 * Shows a paged feed of recommended posts, with a horizontal strip of hot topics in a list header,
 * and lets the user message, like, report or delete a post. getList and getucTopicHotList send
 * JSON requests through the request view models, and the observers registered in createObserver
 * fill the adapters when results arrive. The page counter is shared by getList, onRefresh and the
 * feed observer, which advances it after each successful load. A like toggle first stores its
 * target row and new values in fields, and the update observer reads them back, so only one
 * pending toggle is held at a time. Listed EventBus messages, some activity results and successful
 * deletes all trigger onRefresh.
 */
package com.dalnelor.attachment.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.SearchDynamicTwoBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.chat.conversation.ConversationActivity
import com.dalnelor.attachment.databinding.FragmentDynamicPushtowriteBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.UserEntity
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.ui.activity.GoolePlayActivity
import com.dalnelor.attachment.ui.activity.JbActivity
import com.dalnelor.attachment.ui.activity.TopicActivity
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.ui.adapter.DynamicNewAdapter
import com.dalnelor.attachment.ui.adapter.RecommendedAdapter
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.evtavio.flowlayout.FlowItem
import com.evtavio.flowlayout.FlowLayout
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so the pull gesture wired in initView calls
 * onRefresh.
 */
class RecommendedFragment : BaseFragment<HomeViewModel, FragmentDynamicPushtowriteBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Feed adapter built in initView; the observers and onRefresh use it, so initView must run
     * before any result arrives.
     */
    lateinit var mAdapter: DynamicNewAdapter
    /**
     * Replaced with a new instance on every non-empty hot-topic result.
     */
    lateinit var recommendedAdapter: RecommendedAdapter
    /**
     * Last tapped feed post. The dialog callbacks and gxStatus read it later, so a newer tap
     * changes which post they act on.
     */
    var item: RecommendedPostsBean? = null
    var searchDynamicBean: SearchDynamicTwoBean? = null
    var searchDynamicBeana: SearchDynamicTwoBean? = null
    /**
     * Read from the "userid" argument. The message and report branches do nothing when a post's
     * userId equals it.
     */
    var userId: Long = 0
    private var userinfo: UserInfo? = null
    /**
     * Header view inflated once in initView; the hot-topic observer finds the srvh list inside it.
     */
    var viewa: View? = null
    val TAG: String = RecommendedFragment::class.java.simpleName
    private val requestViewModel by viewModels<RequestUserViewModel>()
    private val requestDynamicViewModel by viewModels<RequestDynamicViewModel>()
    private val requestHomeViewModel by viewModels<RequestHomeViewModel>()
    /**
     * FlowItems for the mFlMultiple layout, cleared and refilled on each hot-topic-list result
     * that has records.
     */
    var data: java.util.ArrayList<FlowItem> = ArrayList<FlowItem>()
    /**
     * Feed rows. A page-1 result replaces this reference with the returned records, and later
     * pages are appended to it.
     */
    var likeData: java.util.ArrayList<RecommendedPostsBean> = arrayListOf()
    /**
     * Hot topics shown in the header strip, cleared only when a new non-empty result arrives.
     */
    var data_seacher: java.util.ArrayList<SearchDynamicTwoBean> = ArrayList<SearchDynamicTwoBean>()
    var size = 20
    /**
     * One-based number of the next page to request, moved forward only by the feed observer.
     */
    var page = 1
    val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)

    /**
     * Tells the update observer which adapter update to run: false after updateIsNoLike, true
     * after updateIsNoLikeUse.
     */
    var isLike: Boolean? = false
    /**
     * Like count of the pending row, set from likeNumber on tap and moved by one in updateIsNoLike
     * before the request is sent.
     */
    var noLike: Int? = -1
    /**
     * Index of the pending row in the adapter data, which is the click position minus one.
     */
    var number: Int? = -1
    private var topic: String? = ""
    var itemid: Int? = -1
    /**
     * "0" or "1" once a like toggle is sent; passed to mAdapter.updateItem on success.
     */
    var likeStatus = "-1"
    /**
     * "0" or "1" once a dialog toggle is sent; passed to mAdapter.updateItemLike on success.
     */
    var likeFalg = "-1"
    override fun layoutId(): Int {
        return R.layout.fragment_dynamic_pushtowrite
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        topic = arguments?.getString("topic") ?: ""

        // Both the user id and the edit flag default to 0 when the argument is missing.
        userId = arguments?.getLong("userid", 0) ?: 0
        val isedit = arguments?.getInt("isedit", 0) ?: 0
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe)
            .setColorSchemeColors(resources.getColor(R.color.colorPrimary))

        //recy设置
        mAdapter = DynamicNewAdapter(likeData, 0, isedit)
        val manager = LinearLayoutManager(mActivity)
        requireView().findViewById<SwipeRecyclerView>(R.id.srv).init(manager, mAdapter)
        // Inflated without a parent and added as the list header; the hot-topic strip is built
        // into it later.
        viewa = View.inflate(mActivity, R.layout.fragment_dynamic_pushtowritet, null)
        requireView().findViewById<SwipeRecyclerView>(R.id.srv).addHeaderView(viewa)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            // the list has a header view, so adapter positions are shifted by one
            item = adapter.data[position - 1] as RecommendedPostsBean
            if (item != null) {
                Log.e("****", "**对比**" + item?.userId + "**" + userId)
                when (view.id) {
                    R.id.ll_msg -> {    //私信
                        // Messaging is skipped for posts whose author is this fragment's userId.
                        if (item?.userId != userId) {
                            //隊對象入庫
                            val userDao = newdbHelper.newUserDao
                            // Stores the author locally only when no row exists for the id string;
                            // fields the post lacks are filled with "".
                            if (userDao.getUserId(item?.userId.toString()) == null) {
                                val entity = UserEntity(
                                    0,
                                    item?.age.toString(),
                                    item?.avr,
                                    "",
                                    "",
                                    item?.delFlag,
                                    item?.distance,
                                    "",
                                    "",
                                    item?.height,
                                    "",
                                    item?.userId.toString(),
                                    "",
                                    item?.nickName,
                                    "",
                                    "",
                                    item?.gender,
                                    "",
                                    item?.note
                                )
                                newdbHelper.newUserDao.insertMechanism(entity)
                            }
                            val intent = Intent(mActivity, ConversationActivity::class.java)
                            intent.putExtra("toUserId", item?.userId.toString())
                            // Uses the note as the display name and falls back to nickName only
                            // when the note is exactly "", so a null note is passed on as null.
                            var NickName = item?.note
                            if (NickName == "") {
                                NickName = item?.nickName
                            }
                            intent.putExtra("nickName", NickName)
                            intent.putExtra("type", "0")
                            startActivity(intent)
                        }
                    }
                    R.id.ll_like, R.id.wei_like -> {
                        // Flips the like state: a likeStatus of "1" sends 0 and any other value,
                        // null included, sends 1.
                        val gxStatus = if (item?.likeStatus == "1") {
                            0
                        } else
                            1
                        // These fields must be set before the request, because the update observer
                        // reads them to patch the row.
                        number = position - 1
                        noLike = item?.likeNumber
                        itemid = item?.id
                        updateIsNoLike(item?.userId, item?.id, gxStatus)
                    }

                    R.id.iv_avatar ->    //头像
                    {
                        val intent = Intent(mActivity, UserInfoActivity::class.java)
                        intent.putExtra("userid", item?.userId)
                        startActivity(intent)
                    }

                    R.id.tv_content -> {    //内容
                    }

                    R.id.delete -> {    //删除

                        // Only the confirm callback deletes; the negative action does nothing, and
                        // the post id is widened to Long for ucDynamicDel.
                        showMessage("確定刪除當前貼文嗎？？", cb = {
                            item?.id?.let { ucDynamicDel(it.toLong()) }
                        }, text = "取消", negativeAction = {

                        })
                    }
                    R.id.lay_rz_toreport -> {    //举报
                        if (item?.userId != userId) {
                            // No dialog opens when the post's likeFalg is null; the flag is passed
                            // to the dialog as is.
                            item?.likeFalg?.let {
                                DialogManager.getpostsMore(it, mActivity, object : CommonDialogCallback{
                                    override fun positive(t: String?) {
                                        var gxStatus = -1
                                        // A result of "0" flips likeFalg ("1" sends 0, anything
                                        // else sends 1); "2" opens JbActivity; any other result
                                        // does nothing.
                                        if (t != null && t == "0") {
                                            gxStatus = if (item?.likeFalg == "1") {
                                                0
                                            } else
                                                1
                                            number = position - 1
                                            itemid = item?.id
                                            updateIsNoLikeUse(item?.userId, item?.id, gxStatus)
                                        } else if (t != null && t == "2") {
                                            // Request code 108 makes onActivityResult refresh the
                                            // feed whatever result comes back.
                                            startActivityForResult(Intent(mActivity,JbActivity::class.java).putExtra("userid",item?.userId).putExtra("isBack",true),108)
                                        }
                                    }

                                    override fun dismiss() {
                                    }

                                    override fun negative() {

                                    }
                                })
                            }

                        }
                    }
                }
            } else {
                showMessage("用戶信息錯誤!")
            }
        }
        // Stops the pull spinner so both indicators are not shown at once, then requests the page
        // stored in page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing =false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getList()
        }
    }


    /**
     * Resetting page to 1 sends the result down the observer's first-page branch, which replaces
     * the list instead of appending to it.
     */
    override fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getList()
        // The spinner is cleared right after the request is sent, not when the result arrives.
        view?.findViewById<SwipeRefreshLayout>(R.id.me_swipe)?.isRefreshing =false
    }

    /**
     * First load fetches both the feed and the hot-topic strip.
     */
    override fun lazyLoadData() {
        getList()
        getucTopicHotList()
    }

    /**
     * Sends {"current": page, "size": size, "query": {}}. The page is not advanced here, so a
     * failed load asks for the same page next time.
     */
    fun getList() {
        val listRequest = JsonObject()
        listRequest.addProperty("current", page)
        listRequest.addProperty("size", size)
        val query = JsonObject()
        listRequest.add("query", query)
        requestDynamicViewModel.ucDynamicList(listRequest)
    }

    fun getucTopicHotList() {
        val listRequest = JsonObject()
        // The hot-topic request carries an empty JSON object.
        requestDynamicViewModel.ucTopicHotList(listRequest)
    }


    fun ucDynamicDel(dynamicId: Long) {
        // Ids of zero or less are ignored, so no request is sent for them.
        if (dynamicId > 0) {
            requestDynamicViewModel.ucDynamicDel(dynamicId)
        }
    }

    /**
     * Changes the staged count and status before the server replies. Example: likeNumber 5 with
     * likeStatus "1" gives delFlag 0, so noLike becomes 4 and likeStatus "0".
     */
    fun updateIsNoLike(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
        likeStatus = if (delFlag == 0) {
            noLike = noLike!! - 1
            "0"
        } else {
            noLike = noLike!! + 1
            "1"
        }
        isLike = false
        val map = JsonObject()
        map.addProperty("beUserId", beUserId)
        map.addProperty("dynamicId", dynamicId)
        map.addProperty("delFlag", delFlag)
        // Type 1 marks this call as the like-count toggle; updateIsNoLikeUse sends type 0 to the
        // same endpoint.
        map.addProperty("type", 1)
        requestHomeViewModel.updateIsNoLike(map)
    }

    /**
     * Same endpoint as updateIsNoLike, but it leaves noLike alone and sets isLike so the observer
     * patches likeFalg instead.
     */
    fun updateIsNoLikeUse(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
        likeFalg = if (delFlag == 0) {
            "0"
        } else
            "1"
        isLike = true
        val map = JsonObject()
        map.addProperty("beUserId", beUserId)
        map.addProperty("dynamicId", dynamicId)
        map.addProperty("delFlag", delFlag)
        map.addProperty("type", 0)
        requestHomeViewModel.updateIsNoLike(map)
    }


    /**
     * Registers every result observer. Each success or failure callback goes through parseState,
     * and most failures are logged and shown as a toast.
     */
    override fun createObserver() {
        requestDynamicViewModel.getucDynamicListResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A null record list is replaced with an empty one so the size check and addAll
                // below can use it.
                if (it.records == null) {
                    it.records = ArrayList()
                }
                val total = it.records?.size ?: 0
                mAdapter.setEmptyView(R.layout.layout_empty)
                if (page == 1) {
                    // An empty first page clears the list, so the layout_empty view set just above
                    // is shown.
                    if (total <= 0) {
                        mAdapter.setList(null)
                    } else {
                        likeData = it.records
                        mAdapter.setList(it.records)
                    }
                } else {
                    // Later pages are appended both to likeData and to the adapter.
                    likeData.addAll(it.records)
                    mAdapter.addData(it.records)
                }

                // Ends paging once the pages loaded cover the total. Example: total 45, size 20
                // gives 25 and then 5 (more to load), and on page 3 it gives -15, so loading ends.
                if (it.total - (page * size) <= 0) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // Runs after every successful load, including an empty first page.
                page++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                // On failure page is left unchanged, so the next load-more asks for the same page
                // again.
                mAdapter.loadMoreModule.loadMoreFail()
            })
        })

        requestDynamicViewModel.getucTopicHotListResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // An empty result keeps the strip from the previous load.
                if (it.size != 0) {
                    data_seacher.clear()
                    it.forEach {
                        // Null text fields become "". id and hotIconBig are passed as they are,
                        // and the bean starts with false.
                        val bean = SearchDynamicTwoBean(
                            it.createTime ?: "",
                            it.delFlag ?: "",
                            it.hot ?: "",
                            it.hotFlag ?: "",
                            it.hotIcon ?: "",
                            it.hotStr ?: "",
                            it.id,
                            it.topic ?: "",
                            false,
                            it.hotIconBig
                        )
                        // After the loop this field holds the last topic of the list.
                        searchDynamicBean = bean
                        data_seacher.add(bean)
                    }
                    LogUtils.debugInfo("****", data_seacher.toString())

                    // A new adapter and horizontal layout manager are attached to the header's
                    // srvh list on each result.
                    recommendedAdapter = RecommendedAdapter(data_seacher, 0)
                    val linearLayoutManager =
                        LinearLayoutManager(mActivity).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    // Depends on viewa having been inflated in initView.
                    viewa!!.findViewById<SwipeRecyclerView>(R.id.srvh)
                        .init(linearLayoutManager, recommendedAdapter)
                    recommendedAdapter.setOnItemChildClickListener { adapter, view, position ->
                        searchDynamicBeana = adapter.data[position] as SearchDynamicTwoBean
                        if (searchDynamicBeana != null)
                            when (view.id) {
                                R.id.layout -> {
                                    // jz equal to 1 always opens the topic; otherwise
                                    // Constants.tjjz_switch_status chooses between
                                    // GoolePlayActivity and the same topic screen.
                                    if (jz == 1) {
                                        val searchDynamicBean: SearchDynamicTwoBean =
                                            searchDynamicBeana as SearchDynamicTwoBean
                                        // Passes topic, hotFlag, isedit as the string "1", the
                                        // Long userId and hotIconBig.
                                        startActivity(
                                            Intent(
                                                activity,
                                                TopicActivity::class.java
                                            ).putExtra(
                                                "topic",
                                                searchDynamicBean.topic
                                            ).putExtra("hotFlag", searchDynamicBean.hotFlag)
                                                .putExtra("isedit", "1").putExtra("userId", userId)
                                                .putExtra(
                                                    "hotIconBig",
                                                    searchDynamicBean.hotIconBig
                                                )
                                        )
                                    } else {
                                        if (Constants.tjjz_switch_status) {
                                            startActivity(
                                                Intent(
                                                    mActivity,
                                                    GoolePlayActivity::class.java
                                                )
                                            )
                                        } else {
                                            val searchDynamicBean: SearchDynamicTwoBean =
                                                searchDynamicBeana as SearchDynamicTwoBean
                                            startActivity(
                                                Intent(
                                                    activity,
                                                    TopicActivity::class.java
                                                ).putExtra(
                                                    "topic",
                                                    searchDynamicBean.topic
                                                ).putExtra("hotFlag", searchDynamicBean.hotFlag)
                                                    .putExtra("isedit", "1")
                                                    .putExtra("userId", userId)
                                                    .putExtra(
                                                        "hotIconBig",
                                                        searchDynamicBean.hotIconBig
                                                    )
                                            )
                                        }
                                    }


                                }

                                else -> {

                                }
                            }
                        else {
                            showMessage("用戶信息錯誤!")
                        }
                    }
                }
            }, {
                LogUtils.debugInfo("****", it.errorMsg)
                ToastUtils.showShort(it.errorMsg)

            })
        })

        // Observed with the activity as lifecycle owner, so this observer stays active for the
        // activity's lifetime instead of the fragment's.
        requestDynamicViewModel.getHotTopicListResult.observe(mActivity) { resultState ->
            parseState(resultState, {
                // A null record list leaves the flow layout as it was.
                it.records?.let { list ->
                    data.clear()
                    list.forEach { child ->
                        data.add(FlowItem(child.context, true))
                    }
                    // Looks up the flow layout in the fragment's own view, not in the header.
                    val flowLayout = requireView().findViewById<FlowLayout>(R.id.mFlMultiple)
                    flowLayout.setMDatas(data)
                    flowLayout.setMOnItemClickListener(object : FlowLayout.OnItemClickListener {
                        override fun onItemClick(
                            itemName: CharSequence?,
                            position: Int,
                            isSelected: Boolean,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                            // Opens the topic named by the tapped item, then clears the selection
                            // so the item does not stay selected when the user returns.
                            startActivity(
                                Intent(
                                    activity, TopicActivity::class.java
                                ).putExtra("topic", itemName)
                            )
                            flowLayout.resetSelectedState()
                        }

                        override fun onDelete(
                            itemName: CharSequence?,
                            position: Int,
                            selectedData: ArrayList<in FlowItem>
                        ) {

                        }
                    })
                }
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)

            })
        }

        // Uses isLike to tell which kind of toggle this reply belongs to; the row fields were set
        // before the request.
        requestHomeViewModel.updateIsNoLikeResult.observe(this) { resultState ->
            parseState(resultState, {
                if (isLike!!) {
                    if (number != null && likeFalg != null && itemid != null)
                        mAdapter.updateItemLike(number!!, likeFalg!!, itemid!!)
                    // Only the dialog toggle posts event 102. onMessageEvent does not list 102, so
                    // this fragment does not reload itself.
                    EventBus.getDefault().post(YKEventBean(102))
                } else {
                    if (number != null && noLike != null && itemid != null && likeStatus != null)
                        // Patches the row with the count and status worked out before the request,
                        // without reloading the list.
                        mAdapter.updateItem(number!!, noLike!!, itemid!!, likeStatus!!)
                }

                LogUtils.debugInfo(TAG, "提交更新成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                // On failure the staged values stay in the fields and the row is not changed.
                ToastUtils.showLong(it.errorMsg)
            })
        }

        requestDynamicViewModel.ucDynamicDeleteResult.observe(this) { resultState ->
            parseState(resultState, {
                LogUtils.debugInfo(TAG, "貼文刪除成功")
                // A successful delete reloads from page 1 so the removed post disappears from the
                // list.
                onRefresh()
                showMessage("貼文刪除成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }

    }

    /**
     * Request 101 refreshes only when the result is -1, which is Activity.RESULT_OK; request 108
     * refreshes on any result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == -1) {
            onRefresh()
        }
        if (requestCode == 108){
            onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy, pairing with the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The initializer runs once, when the fragment object is created, so later changes to
     * appViewModel.userInfo are not picked up here.
     */
    var jz = appViewModel.userInfo.value?.jz ?: 0
    /**
     * Shows the same more dialog as the report button. On "0" it flips based on item.likeStatus,
     * and it sends the request only when gxStatus is "1".
     */
    fun gxStatus(gxStatus: String) {
        DialogManager.getpostsMore(gxStatus, mActivity, object : CommonDialogCallback{
            override fun positive(t: String?) {
                var delFlag = -1
                if (t != null && t == "0") {
                    delFlag = if (item?.likeStatus == "1") {
                        0
                    } else
                        1
                    if (gxStatus == "1") {
                        updateIsNoLikeUse(item?.userId, item?.id, delFlag)
                    }
                }
            }

            override fun dismiss() {
            }

            override fun negative() {

            }
        })


    }

    /**
     * Delivered on the main thread, so onRefresh can work with views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        // Only these message codes reload the feed; all others are ignored.
        if (event.messg == 103 ||
            event.messg == 104 ||
            event.messg == 105 ||
            event.messg == 107 ||
            event.messg == 108 ||
            event.messg == 205 ||
            event.messg == 206 ||
            event.messg == 209
        ) {
            Log.e("**11**", "" + event.messg)
            onRefresh()
        }
    }

    companion object {
        /**
         * Stores the arguments under the "userid", "topic" and "isedit" keys that initView reads;
         * isEdit defaults to 0.
         */
        fun newInstance(
            userId: Long,
            topic: String,
            isEdit: Int = 0
        ): RecommendedFragment {
            val fragment = RecommendedFragment()
            val bundle = Bundle()    //创建Bundle对象保存要传递的数据
            bundle.putLong("userid", userId)
            bundle.putString("topic", topic)
            bundle.putInt("isedit", isEdit)
            fragment.arguments = bundle
            return fragment
        }
    }
}
