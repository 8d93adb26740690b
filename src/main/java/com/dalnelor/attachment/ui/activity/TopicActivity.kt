/*
 * Shows a paged list of posts filtered either by a topic or by a user id, with a header view,
 * pull-to-refresh and load-more. initView reads the intent extras, builds the header and adapter,
 * wires the listeners and requests the first page. The list observer in createObserver then
 * replaces or appends rows and advances page. Click handlers store the target row's index, id and
 * counts in fields before sending a like or flag update, and the update observer reads those
 * fields back to patch that row. Swipes, EventBus messages, returning activities and successful
 * deletions all reload from page 1 through onRefresh.
 */
package com.dalnelor.attachment.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.ActivityTopicBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.ui.adapter.DynamicNewAdapter
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evtavio.flowlayout.FlowItem
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so that the pull gesture calls onRefresh.
 */
class TopicActivity : BaseActivity<BaseViewModel, ActivityTopicBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    lateinit var mAdapter: DynamicNewAdapter
    private lateinit var vHead: View
    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private lateinit var vHeada: View
    private lateinit var iv_zr: ImageView
    private lateinit var img: ImageView
    private lateinit var lay_back: LinearLayout
    var data = ArrayList<FlowItem>()
    override fun layoutId(): Int = R.layout.activity_topic

    /**
     * Backing list handed to the adapter at construction. A first-page response replaces it with
     * the response's list, and later pages are appended to it.
     */
    var likeData = ArrayList<RecommendedPostsBean>()
    /**
     * Chooses which branch of the updateIsNoLikeResult observer runs. updateIsNoLikeUse sets it to
     * true, while updateIsNoLike and getList set it to false.
     */
    var isLike: Boolean? = false
    var item: RecommendedPostsBean? = null
    /**
     * Page size and next page to request for the post list. page starts at 1, is reset to 1 by
     * onRefresh and is incremented after each successful list response.
     */
    var size: Int = 20
    var page: Int = 1
    /**
     * Paging values used only by getucDynamicactive.
     */
    var likeSize: Int = 20
    var LikePage: Int = 1
    /**
     * Taken from the intent. It is the query filter when isedit is not "1", and click handlers
     * compare each row's author against it.
     */
    private var userId: Long = 0
    private lateinit var tv_ht: TextView
    private var topic: String = ""
    private var isedit: String = ""
    private var hotIconBig: String = ""
    val TAG = TopicActivity::class.simpleName
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only when it has not already taken place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //隐藏状态栏
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
        StatusBarUtil.setLightMode(this)
        findViewById<SwipeRefreshLayout>(R.id.top_me_swipe).setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(R.id.top_me_swipe).setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // The header holds the back button, the topic label, the badge and the topic image, and it
        // is added to the list below.
        vHead = View.inflate(this, R.layout.activity_topic_head, null)
        vHeada = View.inflate(this, R.layout.activity_topic_foot, null)
        lay_back = vHead.findViewById(R.id.lay_back)
        tv_ht = vHead.findViewById(R.id.tv_ht)
        iv_zr = vHead.findViewById(R.id.iv_zr)
        img = vHead.findViewById(R.id.img)
        lay_back.clickNoRepeat {
            onBackPressed()
        }
        val mUserInfo = appViewModel.userInfo.value
        // A missing userInfo counts as 0 and continues. A negative id stops setup here, so no
        // extras are read, no adapter or listeners are created and no list request is made.
        if ((mUserInfo?.userId ?: 0L) < 0) return
        val hotFlag = intent.getStringExtra("hotFlag") ?: ""
        topic = intent.getStringExtra("topic") ?: ""
        hotIconBig = intent.getStringExtra("hotIconBig") ?: ""
        userId = intent.getLongExtra("userId", 0)
        isedit = intent.getStringExtra("isedit") ?: ""
        tv_ht.text = "#" + topic
        findViewById<TextView>(R.id.tv_title).text = topic
        // A hotFlag of "1" or "2" shows one of two badge images, and any other value, including
        // the empty default, hides the badge.
        if (hotFlag == "1") {
            iv_zr.visibility = View.VISIBLE
            Glide.with(this).load(R.mipmap.icon_rm_posts_hote).into(iv_zr)
        } else if (hotFlag == "2") {
            iv_zr.visibility = View.VISIBLE
            Glide.with(this).load(R.mipmap.icon_rm_posts_new).into(iv_zr)
        } else {
            iv_zr.visibility = View.GONE
        }
        Glide.with(this).load(hotIconBig).into(img)
        val add_rl = findViewById<ImageView>(R.id.iv_hyfb)
        add_rl.clickNoRepeat {
            // Request code 205 is handled in onActivityResult, which refreshes whatever result
            // code comes back.
            val intent = Intent(this, EditDynamicActivity::class.java)
            intent.putExtra("flowItem", topic)
            intent.putExtra("isSelect", true)
            startActivityForResult(intent, 205)
        }
        findViewById<LinearLayout>(R.id.layout).clickNoRepeat {
            onBackPressed()
        }
        mAdapter = DynamicNewAdapter(likeData, 0, 1)
        val gridLayoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.top_srv).init(gridLayoutManager, mAdapter)
        // The click handler reads adapter.data at position - 1, treating this header as one
        // leading row.
        findViewById<SwipeRecyclerView>(R.id.top_srv).addHeaderView(vHead)
        adapterClik(this)
        // Load-more clears any swipe spinner and re-enables load-more, which onRefresh turns off,
        // then asks for the current page value that the last success advanced.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            findViewById<SwipeRefreshLayout>(R.id.top_me_swipe).setRefreshing(false)
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getList()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        findViewById<SwipeRecyclerView>(R.id.top_srv).setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // The top bar fades in over the first 30 px of scroll. A distance of 0 makes it
            // transparent, 30 or more makes it opaque, and 15 gives alpha 0.5.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (distance == 0) {
                    findViewById<LinearLayout>(R.id.top_lay).alpha = 0.0f
                } else if (distance >= 30) {
                    findViewById<LinearLayout>(R.id.top_lay).alpha = 1.0f
                } else {
                    findViewById<LinearLayout>(R.id.top_lay).alpha = distance / 30f
                }
            }
        })
        getList()
    }

    /**
     * Load-more is turned off while reloading so that a pending load-more cannot run against the
     * reset page. The spinner is stopped at once rather than when the response arrives.
     */
    override fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getList()
        findViewById<SwipeRefreshLayout>(R.id.top_me_swipe).setRefreshing(false)
    }

    /**
     * The request body is {"current": page, "size": size, "query": {...}}. The query holds "topic"
     * when isedit is "1" and "userId" otherwise. The response is handled by the
     * getucDynamicListResult observer.
     */
    fun getList() {
        isLike = false
        val json = JsonObject()
        json.addProperty("current", page)
        json.addProperty("size", size)
        val mClassObject = JsonObject()
        if (isedit == "1") {
            mClassObject.addProperty("topic", topic)
        } else {
            mClassObject.addProperty("userId", userId)
        }
        json.add("query", mClassObject)
        requestDynamicViewModel.ucDynamicList(json)
    }

    var likeStatus = "-1"
    var likeFalg = "-1"
    var noLike: Int? = -1
    var number: Int? = -1
    var itemid: Int? = -1
    /**
     * Sends a type-0 update. delFlag 0 records likeFalg "0" and any other value records "1".
     * Setting isLike to true makes the result observer call updateItemLike and post event 104. The
     * caller must set number and itemid first.
     */
    fun updateIsNoLikeUse(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
        if (delFlag == 0) {
            likeFalg = "0"
        } else {
            likeFalg = "1"
        }
        isLike = true
        val json = JsonObject()
        json.addProperty("beUserId",beUserId)
        json.addProperty("dynamicId", dynamicId)
        json.addProperty("delFlag", delFlag)
        json.addProperty("type", 0)
        requestHomeViewModel.updateIsNoLike(json)
    }

    /**
     * Ids of zero or less are ignored. A successful deletion is handled by the
     * ucDynamicDeleteResult observer.
     */
    fun ucDynamicDel(dynamicId: Long) {
        if(dynamicId>0){
            requestDynamicViewModel.ucDynamicDel(dynamicId)
        }
    }

    /**
     * Sends a type-1 update and adjusts the cached like count before the reply arrives. If
     * likeNumber is 5 and delFlag is 0, noLike becomes 4 and likeStatus becomes "0". If delFlag is
     * 1, noLike becomes 6 and likeStatus becomes "1". noLike must be non-null here, and the caller
     * loads it from the row's likeNumber.
     */
    fun updateIsNoLike(beUserId: Long?, dynamicId: Int?, delFlag: Int) {
        if (delFlag == 0) {
            likeStatus = "0"
            noLike = noLike!!.minus(1)
        } else {
            likeStatus = "1"
            noLike = noLike!!.plus(1)
        }
        isLike = false
        val json = JsonObject()
        json.addProperty("beUserId", beUserId)
        json.addProperty("dynamicId", dynamicId)
        json.addProperty("delFlag", delFlag)
        json.addProperty("type", 1)
        requestHomeViewModel.updateIsNoLike(json)
    }

    /**
     * Builds a paged query keyed by dynamicId, using LikePage and likeSize instead of the main
     * list's paging.
     */
    fun getucDynamicactive(dynamicId: Int) {
        val json = JsonObject()
        json.addProperty("current", LikePage)
        json.addProperty("size", likeSize)
        val mClassObject = JsonObject()
        mClassObject.addProperty("dynamicId", dynamicId)
        json.add("query", mClassObject)
        requestDynamicViewModel.ucDynamicactive(json)
    }


    override fun createObserver() {
        // page still holds the number that was requested, so it decides between replacing the list
        // and appending to it.
        requestDynamicViewModel.getucDynamicListResult.observe(this, Observer { resultState ->
            parseState(
                resultState,
                {
                    // Null records are replaced with an empty list so that the count below is 0
                    // rather than failing.
                    if (it?.records == null) {
                        it?.records = ArrayList()
                    }
                    val listBean = it.records as ArrayList<RecommendedPostsBean>?
                    val listCount = listBean?.size ?: 0
                    findViewById<LinearLayout>(R.id.lay_wsj).visibility = View.VISIBLE
                    findViewById<SwipeRecyclerView>(R.id.top_srv).visibility = View.VISIBLE
                    if (page == 1) {
                        if (listCount <= 0) {
                            mAdapter.setList(null)
                            findViewById<LinearLayout>(R.id.lay_wsj).visibility = View.VISIBLE
                            findViewById<SwipeRecyclerView>(R.id.top_srv).visibility = View.VISIBLE
                        } else {
                            // likeData now refers to the same list that is passed to the adapter.
                            likeData = listBean!!

                            mAdapter.setList(listBean)
                            findViewById<LinearLayout>(R.id.lay_wsj).visibility = View.GONE
                            findViewById<SwipeRecyclerView>(R.id.top_srv).visibility = View.VISIBLE
                        }
                    } else {
                        likeData!!.addAll(listBean!!)
                        mAdapter.addData(listBean)
                        findViewById<LinearLayout>(R.id.lay_wsj).visibility = View.GONE
                        findViewById<SwipeRecyclerView>(R.id.top_srv).visibility = View.VISIBLE
                    }
                    // The list ends when page * size reaches total. With total 45 and size 20,
                    // page 1 leaves 25 and page 2 leaves 5, so both complete, while page 3 leaves
                    // -15 and ends the list.
                    if (it.total - page * size <= 0) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // Because the increment happens only on success, a failed load-more retries
                    // the same page.
                    page++
                },
                {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            )
        })
        requestHomeViewModel.updateIsNoLikeResult.observe(this, Observer { resultState ->
            parseState(
                resultState,
                {
                    // number is the adapter data index (position - 1) and itemid is the post id,
                    // both stored by the click handler before the request.
                    if (isLike!!) {
                        if (number != null && likeFalg != null && itemid != null) {
                            mAdapter.updateItemLike(
                                number!!,
                                likeFalg!!,
                                itemid!!
                            )
                        }
                        // Event 104 tells other subscribers about the change. onMessageEvent does
                        // not react to 104, so this screen does not reload itself.
                        EventBus.getDefault().post(YKEventBean(104))
                    } else {
                        if (number != null && noLike != null && itemid != null) {
                            mAdapter.updateItem(
                                number!!,
                                noLike!!,
                                itemid!!,
                                likeStatus
                            )
                        }
                    }
                    LogUtils.debugInfo(TAG, "提交更新成功")
                },
                {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showLong(it.errorMsg)
                }
            )
        })
        requestDynamicViewModel.ucDynamicDeleteResult.observe(this, Observer { resultState ->
            parseState(
                resultState,
                {

                    LogUtils.debugInfo(TAG, "貼文刪除成功")
                    EventBus.getDefault().post(YKEventBean(104))
                    // The refresh comes after the 104 broadcast and reloads from page 1, so the
                    // deleted post drops out of the list.
                    onRefresh()
                    showMessage("貼文刪除成功")
                },
                {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showLong(it.errorMsg)
                }
            )
        })
    }

    //监控返回键，主要监控返回键按下松手个功能键 *
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press is acted on, because a repeatCount above 0 marks auto-repeat. super
        // is not called, and every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }

    /**
     * Maps each clicked child view id to an action on the row at position - 1.
     */
    fun adapterClik(context: AppCompatActivity) {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            item = adapter.data[position - 1] as RecommendedPostsBean
            if (item != null) {
                if (view.getId() == R.id.ll_msg) {
                    // userId here is the value from the intent, not the signed-in user, so this
                    // skip applies to posts by the user this screen was opened for.
                    if (item?.userId == userId) {
                        return@setOnItemChildClickListener
                    }
                } else if (view.getId() == R.id.ll_like || view.getId() == R.id.wei_like) {
                    if (item?.userId != userId) {
                        // The value flips the current state. A likeStatus of "1" sends 0 and any
                        // other value sends 1. The index, count and id are stored first so that
                        // the result observer can patch this row.
                        val noLike = if (item?.likeStatus == "1") 0 else 1
                        number = position - 1
                        this.noLike = item?.likeNumber
                        itemid = item?.id
                        updateIsNoLike(item?.userId, item?.id, noLike)
                    }
                } else if (view.getId() == R.id.iv_avatar) {
                    val editIntent =
                        Intent(this@TopicActivity, UserInfoActivity::class.java)
                    editIntent.putExtra("userid", item?.userId)
                    startActivity(editIntent)
                } else if (view.getId() == R.id.tv_content) {
                } else if (view.getId() == R.id.delete) {
                    // The dialog's right-side action deletes the tapped post by its id.
                    showMessage(
                        content = "確定刪除當前貼文嗎？？",
                        rightAction = { item?.let { ucDynamicDel(it.id.toLong()) } },
                        rightText = "取消",
                        dismissCallBack = {}
                    )
                } else if (view.getId() == R.id.lay_rz_toreport) {
                    if (item?.userId == userId) {
                        return@setOnItemChildClickListener
                    }
                    // The menu opens only when the row's likeFalg is non-null.
                    item?.likeFalg?.let {
                        DialogManager.getpostsMore(it, this@TopicActivity,
                            object : CommonDialogCallback {
                                override fun positive(text: String?) {
                                    // A choice of "0" flips likeFalg through updateIsNoLikeUse. A
                                    // choice of "2" opens JbActivity with code 108, whose return
                                    // always triggers a refresh.
                                    if (text != null && text == "0") {
                                        val noLike = if (item?.likeFalg == "1") 0 else 1
                                        number = position - 1
                                        itemid = item?.id
                                        updateIsNoLikeUse(item?.userId, item?.id, noLike)
                                    } else if (text != null && text == "2") {
                                        val editIntent = Intent(
                                            this@TopicActivity,
                                            JbActivity::class.java
                                        )
                                        editIntent.putExtra("userid", item?.userId)
                                        editIntent.putExtra("isBack", true)
                                        startActivityForResult(editIntent, 108)
                                    }
                                }

                                override fun dismiss() {
                                }

                                override fun negative() {
                                }

                            })
                    }
                }
            } else {
                showMessage("用戶信息錯誤!")
            }
        }
    }

    /**
     * This pairs with the registration in initView so the bus stops delivering events after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        // Events 102, 103 and 105 reload the list in every mode, while 107 and 108 reload it only
        // in topic mode (isedit "1").
        if (event.getMessg() == 102 || event.getMessg() == 103 || event.getMessg() == 105) {
            onRefresh()
        }
        if ((event.getMessg() == 107 || event.getMessg() == 108 )&& isedit == "1") {
            onRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 101 refreshes only on RESULT_OK, while codes 108 and 205 refresh on any result.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }
        if (requestCode == 108) {
            onRefresh()
        }
        if (requestCode == 205) {
            onRefresh()
        }
    }

    /**
     * 滚动距离
     */
    private val distance: Int
        get() {
            // Estimates the scroll offset as (first visible position + 1) * first child height -
            // first child's decorated bottom. With position 0, height 200 and bottom 180, the
            // result is 20. The estimate assumes rows of the same height as the first visible
            // child.
            val layoutManager = findViewById<SwipeRecyclerView>(R.id.top_srv).layoutManager
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val c = findViewById<SwipeRecyclerView>(R.id.top_srv).getChildAt(0)
            val top = linearLayoutManager.getDecoratedBottom(c)
            val itemHeight = c.height
            val itemCount = linearLayoutManager.itemCount
            val bottomHeight = findViewById<SwipeRecyclerView>(R.id.top_srv).height
            return (firstVisibleItemPosition + 1) * itemHeight - top
        }
}
