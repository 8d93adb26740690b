/*
 * Shows a paged, pull-to-refresh list of recommended posts and lets the user message a poster,
 * like or unlike a post, open a profile, delete their own post, or open the more/report dialog for
 * someone else's post. getList sends a page request through requestDynamicViewModel, and the list
 * observer in createObserver replaces or appends the adapter data, decides whether more pages
 * remain and advances page. Like and delete actions first store the tapped row's position, count
 * and id in fields, then send a request. The matching observer either patches that one row or
 * calls onRefresh, which resets page to 1. EventBus events and activity results also lead to
 * onRefresh.
 */
package com.dalnelor.attachment.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.chat.conversation.ConversationActivity
import com.dalnelor.attachment.databinding.FragmentDynamicPushtowriteBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.UserEntity
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.activity.JbActivity
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.ui.adapter.DynamicNewAdapter
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtavio.flowlayout.FlowItem
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LikePostingFragment : BaseFragment<HomeViewModel, FragmentDynamicPushtowriteBinding>(), SwipeRefreshLayout.OnRefreshListener {
    val TAG = LikePostingFragment::class.java.simpleName
    lateinit var mAdapter: DynamicNewAdapter
    /**
     * The post tapped most recently in the list, set on every child click. Dialog callbacks and
     * gxStatus read it later, so they act on whichever post was tapped last.
     */
    var item: RecommendedPostsBean? = null
    /**
     * Read from the arguments and compared with a post's userId to tell the user's own posts from
     * other people's.
     */
    private var userId:Long = 0L
    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    var data = ArrayList<FlowItem>()
    /**
     * List handed to the adapter. A first-page response replaces it, and later pages append to it.
     */
    var likeData = arrayListOf<RecommendedPostsBean>()
    var size = 20
    /**
     * The next page to request. It starts at 1, goes up after each successful load and returns to
     * 1 in onRefresh.
     */
    var page = 1
    /**
     * Chooses how the like-result observer reacts: true reloads the whole list, false patches a
     * single row.
     */
    var isLike: Boolean? = false
    private var topic:String = ""
    /**
     * Cached like count for the row being changed, adjusted in updateIsNoLike before the request
     * is sent.
     */
    var noLike: Int? = -1
    /**
     * Adapter position of the row being liked, passed to updateItem when the request succeeds.
     */
    var number: Int? = -1
    var itemid: Int? = -1
    var likeStatus: String? = "-1"
    val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)

    override fun layoutId(): Int {
        return R.layout.fragment_dynamic_pushtowrite
    }

    companion object {
        /**
         * Packs userId, topic and isEdit into the arguments that initView reads back. isEdit
         * defaults to 0 and is passed on to the adapter.
         */
        fun newInstance(userId: Long, topic: String,isEdit:Int=0): LikePostingFragment {
            val args = Bundle()
            args.putLong("userid", userId)
            args.putString("topic", topic)
            args.putInt("isedit", isEdit)

            val fragment = LikePostingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus rejects a second registration of the same subscriber, so it registers only when
        // not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        topic = arguments?.getString("topic") ?: ""
        userId = arguments?.getLong("userid", 0) ?: 0
        val isEdit =arguments?.getInt("isedit", 0) ?: 0

        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe)
            .setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe)
            .setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        mAdapter = DynamicNewAdapter(likeData, 0,isEdit)
        val manager = LinearLayoutManager(mActivity)
        val RV: SwipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.srv).init(manager, mAdapter)
        // Adds the spacing decoration only once, so a re-run of initView on the same list does not
        // stack the spacing.
        if (RV.itemDecorationCount == 0) {
            RV.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(10f),
                    false
                )
            )
        }
        adapterClik()
        //设置滑动到底部自动加载
        mAdapter.loadMoreModule.setOnLoadMoreListener{
            requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe)
                .isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getList()
        }
    }

    /**
     * Turns off load-more during a reload so a scroll to the bottom cannot fire a second page
     * request at the same time. The spinner is cleared at once, not when the response arrives.
     */
    override fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getList()
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe)
            .isRefreshing = false
    }

    override fun lazyLoadData() {
        getList()
    }
    /**
     * Builds the body {"current": page, "size": size, "query": {"recom": "1"}}. Neither topic nor
     * userId is sent.
     */
    fun getList(){
        val json = JsonObject()
        json.addProperty("current", page)
        json.addProperty("size", size)

        val jsonquery = JsonObject()
        jsonquery.addProperty("recom", "1")
        json.add("query", jsonquery)
        requestDynamicViewModel.ucDynamicList(json)
    }
    // 刪除貼文
    fun ucDynamicDel(dynamicId: Long) {
        // Ids of zero or below are ignored, and no request is made for them.
        if (dynamicId > 0) {
            requestDynamicViewModel.ucDynamicDel(dynamicId)
        }
    }
    /**
     * Updates the cached count and status before the request. delFlag 0 lowers noLike and sets
     * likeStatus to "0", and any other delFlag raises it and sets "1". For example, likeNumber 5
     * on an unliked post gives delFlag 1, so noLike becomes 6 and likeStatus "1". Setting isLike
     * to false makes the result observer patch the row.
     */
    fun updateIsNoLike(beUserId:Long?, dynamicId:Int?,delFlag:Int) {
        if(delFlag==0){
            noLike = noLike!! - 1
            likeStatus = "0"
        }else{
            noLike = noLike!! + 1
            likeStatus = "1"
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
     * Sends the same request with type 0 and sets isLike to true, so on success the whole list is
     * reloaded instead of one row being patched.
     */
    fun updateIsNoLikeUse(beUserId:Long?, dynamicId:Int?,delFlag:Int) {
        isLike = true
        val json = JsonObject()
        json.addProperty("beUserId", beUserId)
        json.addProperty("dynamicId", dynamicId)
        // 1点赞 0取消点赞
        json.addProperty("delFlag", delFlag)
        json.addProperty("type", 0)
        requestHomeViewModel.updateIsNoLike(json)
    }
    override fun createObserver() {
        requestDynamicViewModel.getucDynamicListResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A null records list is swapped for an empty one, so the code below can treat it
                // as non-null.
                if(it.records==null){
                    val arrayList: ArrayList<RecommendedPostsBean> = ArrayList<RecommendedPostsBean>()
                    it.records = arrayList
                }
                val datas = it.records!!
                val count = datas.size
                mAdapter.setEmptyView(R.layout.layout_empty);
                // Page 1 replaces the list, or clears it when no records came back, and the empty
                // view is shown. Later pages append their records.
                if (page == 1) {
                    if (count <= 0) {
                        mAdapter.setList(null)
                    } else {
                        likeData = datas
                        mAdapter.setList(datas);
                    }
                } else {
                    likeData.addAll(datas)
                    mAdapter.addData(datas)
                }
                // Ends load-more once the pages fetched cover total. With total 45 and size 20,
                // page 1 gives 25 and page 2 gives 5, so both complete, while page 3 gives -15 and
                // ends. page is advanced afterwards.
                if (it.total - page * size <= 0) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                page++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                // On failure page is not advanced, so a retry asks for the same page again.
                mAdapter.loadMoreModule.loadMoreFail()
            })
        })
        requestHomeViewModel.updateIsNoLikeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                if(isLike == true){
                    onRefresh()
                }else{
                    // The row is patched only when the position, count, id and status are all
                    // non-null.
                    if (number != null && noLike != null  && itemid != null  && likeStatus != null) {
                        mAdapter.updateItem(number!!,noLike!!,itemid!!,likeStatus!!)
                    }
                }
                // Tells other subscribers that a like changed. This fragment's own handler does
                // not react to 103, so the post does not trigger a refresh here.
                EventBus.getDefault().post(YKEventBean(103))
                LogUtils.debugInfo(TAG,"提交更新成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        })
        // 貼文刪除
        requestDynamicViewModel.ucDynamicDeleteResult.observe(this, Observer {resultState->
            parseState(resultState,{
                LogUtils.debugInfo(TAG,"貼文刪除成功")
                // After a post is deleted, the list is reloaded from page 1.
                onRefresh()
                showMessage("貼文刪除成功")
            },{
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        })
    }

    fun adapterClik() {
        //适配器点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            item = adapter.data[position] as RecommendedPostsBean
            if (item != null) {
                //发私信
                if (view.id == R.id.ll_msg) {
                    //非自己
                    if (item?.userId!=userId) {
                        // Looks up a local user record by the poster's id string and inserts one
                        // built from the post's fields only if none exists. The conversation
                        // screen is opened either way.
                        val user: UserEntity? =
                            newdbHelper.newUserDao.getUserId(item?.userId.toString())
                        if (user == null) {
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
                        // Uses the note as the chat title and falls back to nickName only when the
                        // note is exactly empty. A null note stays null.
                        var title: String? = item?.note
                        if (title == "") {
                            title = item?.nickName
                        }
                        intent.putExtra("nickName", title)
                        intent.putExtra("type", "0")
                        startActivity(intent)
                    }
                }
                else if (view.id == R.id.ll_like) {
                    // delFlag is 1 (like) whenever likeStatus is anything other than "1", and 0
                    // (unlike) when it is "1". The position, count and id are stored before the
                    // request for the observer to use.
                    val delFlag:Int = if (item?.likeStatus != "1") 1 else 0
                    number = position
                    noLike = item?.likeNumber
                    itemid = item?.id
                    updateIsNoLike(item?.userId,item?.id,delFlag)
                } else if (view.id == R.id.iv_avatar) {
                    val intent = Intent(mActivity, UserInfoActivity::class.java)
                    intent.putExtra("userid", item?.userId as Serializable?)
                    startActivity(intent)
                }
                //点文字
                else if (view.id == R.id.tv_content) {
                  //没有点击功能
                }
                else if (view.id == R.id.delete) {
                    // Asks for confirmation first. Only the positive action deletes, using the
                    // tapped post's id.
                    showMessage("確認要刪除該條貼文嗎？", positiveAction = { item?.let { ucDynamicDel(it.id.toLong()) } }, negativeButtonText = "取消", negativeAction = {})
                }else if (view.id == R.id.lay_rz_toreport) {
                    //自己有删除功能
                    if (item?.userId==userId) {
                        // For the user's own post the options dialog is shown, and a callback text
                        // of "1" leads to a second delete confirmation.
                        DialogManager.delectPosts(item!!, mActivity, object : CommonDialogCallback {
                            override fun positive(text:String?) {
                                if (text == "1") {
                                    showMessage("確定刪除當前貼文嗎？？", positiveAction = { item?.let { ucDynamicDel(it.id.toLong()) } }, negativeButtonText = "取消", negativeAction = {})
                                }
                            }

                            override fun negative() {
                            }

                            override fun dismiss() {
                            }
                        })
                    }
                    //他人显示举报功能
                    else {
                        // For other users' posts the more dialog opens only when likeFalg is
                        // non-null. Text "0" toggles through updateIsNoLikeUse with delFlag taken
                        // from likeFalg, and text "2" opens the report screen.
                        item?.likeFalg?.let { likeFalg ->
                            DialogManager.getpostsMore(likeFalg, mActivity, object : CommonDialogCallback {
                                override fun positive(text:String?) {
                                    if (text == "0") {
                                        val delFlag:Int = if (item?.likeFalg != "1") 1 else 0
                                        updateIsNoLikeUse(item?.userId,item?.id,delFlag)
                                    }
                                    //举报
                                    else if (text == "2") {
                                        val intent = Intent(mActivity, JbActivity::class.java)
                                        intent.putExtra("userid", item?.userId as Serializable?)
                                        intent.putExtra("isBack", true)
                                        // Request code 108 makes onActivityResult refresh the list
                                        // whatever result the report screen returns.
                                        startActivityForResult(intent, 108)
                                    }
                                }

                                override fun negative() {
                                }

                                override fun dismiss() {
                                }
                            })
                        }
                    }
                }
            }
            else {
                showMessage("用戶信息錯誤!")
            }
        }
    }

    /**
     * Reuses the more dialog. It sends updateIsNoLike only when gxStatus is "1" and the callback
     * text is "0", taking the post from the last tapped item.
     */
    fun gxStatus(gxStatus: String) {
        DialogManager.getpostsMore(gxStatus, mActivity, object : CommonDialogCallback {
            override fun positive(text:String?) {
                if (text == "0") {
                    val delFlag:Int = if (item?.likeStatus != "1") 1 else 0
                    if(gxStatus == "1") {
                        updateIsNoLike(item?.userId, item?.id, delFlag)
                    }
                }
            }

            override fun negative() {
            }

            override fun dismiss() {
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters to match the registration in initView, so events stop reaching the fragment
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    // 刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: YKEventBean) {
        // Each of the listed event codes reloads the list from page 1, and any other code is
        // ignored.
        if (msg.messg == 102 || msg.messg == 104 || msg.messg == 106 || msg.messg == 107|| msg.messg == 108 || msg.messg == 205|| msg.messg == 206|| msg.messg == 209){
            onRefresh()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 101 refreshes only with RESULT_OK, while code 108 refreshes with any result code.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
        if (requestCode == 108) {
            onRefresh()
        }
    }
}
