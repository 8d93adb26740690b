/*
 * Shows a two-column staggered grid of online users, loaded page by page from the near-list
 * request, with optional search filters. Every refresh goes through checkLocService, which resets
 * page to 1 and fetches. If location services are off, it instead shows a dialog that opens system
 * location settings; returning with request code 111 starts location. A completed fix with a city
 * updates the toolbar and uploads coordinates, and that upload's success triggers another refresh.
 * The list observer turns each page into ChatUserBean rows and advances page, while dislike taps
 * store their row in fields that the result observer and EventBus handler read later.
 */
package com.dalnelor.attachment.ui.fragment.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.hideSoftKeyboard
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.ChatUserBean
import com.dalnelor.attachment.bean.LocationBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentOnlineBinding
import com.dalnelor.attachment.recyclerview.DefineLoadMoreView
import com.dalnelor.attachment.recyclerview.MMStaggeredGridLayoutManager
import com.dalnelor.attachment.recyclerview.RecyclerViewGridDecoration
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.ui.adapter.OnlineAdapter
import com.dalnelor.attachment.util.LocationUtils
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.fragment_online.*
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnlineFragment : BaseFragment<HomeViewModel,FragmentOnlineBinding>(), SwipeRefreshLayout.OnRefreshListener {
    val TAG = OnlineFragment::class.simpleName
    internal lateinit var mAdapter: OnlineAdapter
    private var amapLocationUtil: LocationUtils? = null
    private var footView: DefineLoadMoreView? = null
    /**
     * With the same owner and the default key, this delegate and requestHomeViewModel resolve to
     * the same RequestHomeViewModel instance in the fragment's ViewModelStore.
     */
    private val requestViewModel:RequestHomeViewModel by viewModels()
    private val requestUserViewModel:RequestUserViewModel by viewModels()
    private val requestHomeViewModel:RequestHomeViewModel by viewModels()
    /**
     * Chooses whether getList adds the filter fields; load-more reuses the current value.
     */
    private var isSearch = false
    private var loadsir: LoadService<*>? = null
    /**
     * Backing list handed to the adapter in initView; a non-empty first page clears and refills
     * it.
     */
    internal var likeData = ArrayList<ChatUserBean>()
    /**
     * Position of the last tapped dislike button; -1 means none has been tapped, and event 209
     * then falls back to a full refresh.
     */
    internal var number: Int? = -1
    internal var itemid: Long? = -1L
    private var item: ChatUserBean? = null
    /**
     * String mirror of the delFlag last sent, read by the update result observer to patch the row.
     */
    internal var likeStatus: String? = "-1"
    /**
     * Page size sent as "size" and also used in the end-of-list check.
     */
    internal var size = 10
    //页码
    internal var page = 1
    /**
     * Read from the "userid" argument, defaulting to 0; tapping dislike on a card with this id
     * does nothing.
     */
    private var userId: Long = 0
    /**
     * Lets lazyLoadData reset page only on its first call with location enabled.
     */
    private var isFisest = true
    override fun layoutId(): Int {
        return R.layout.fragment_online
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // recreated view from registering again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        me_swipe.setOnRefreshListener(this)
        me_swipe.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        userId = arguments?.getLong("userid",0) ?: 0
        mAdapter = OnlineAdapter(likeData,0)
        val manager = MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //防止第一行到顶部有空白区域
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        //必须设置LayoutManager
        srv.init(manager,mAdapter).run {
            // Adds the 12dp spacing only once, so running init again does not stack decorations.
            if (itemDecorationCount == 0) {
                this.addItemDecoration(RecyclerViewGridDecoration(2, ConvertUtils.dp2px(12f),false))
            }
        }

        // The cast and the userInfo null check mean taps on rows without userInfo are ignored.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            item=adapter.data[position] as ChatUserBean
            item?.userInfo?.let {
                if (view.id==R.id.online_like_nearby){
                    if (it.userId!= userId){
                        // Toggles the current state: hasNoLike "1" (disliked) sends 0 to cancel,
                        // anything else sends 1.
                        val noLike = if (it.hasNoLike=="1"){//0 取消  1不喜欢
                            0
                        }else{
                            1
                        }
                        // Stored before the request because the result observer has no other way
                        // to know which row to update.
                        number = position
                        itemid = it.userId
                        updateIsNoLike(it.userId, noLike)
                    }
                }else if (view.id==R.id.iv_avatar_max){
                    val intent = Intent(mActivity, UserInfoActivity::class.java)
                    intent.putExtra("userid", it.userId)
                    startActivity(intent)
                }

            }

        }

        // Clears the pull-to-refresh spinner so both indicators are not shown at once; page
        // already points past the last loaded page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            me_swipe.isRefreshing = false
           mAdapter.loadMoreModule.isEnableLoadMore=true
            getList(isSearch)
        }

        mAdapter.loadMoreModule.isAutoLoadMore = true

        edt_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input does nothing, but the search action is still consumed by returning
                // true below.
                if (edt_search.text.toString().trim() !="") {
                    isSearch = true
                    page = 1
                    getList(true)
                    me_swipe.isRefreshing = false
                    tv_cancel.visibility = View.VISIBLE
                    mActivity.hideSoftKeyboard()
                }
                return@setOnEditorActionListener true
            }
            false
        }

        tv_cancel.clickNoRepeat {
            isSearch = false
            // Returns to the unfiltered list starting at page 1.
            edt_search.text = Editable.Factory.getInstance().newEditable("")
            page = 1
            getList(isSearch)
            tv_cancel.visibility = View.GONE
        }

        // Triggers the first load once the view is set up.
        onRefresh()
    }

    override fun onRefresh() {
        checkLocService(false)
    }
	
    /**
     * Same as onRefresh, but sets isSearch so the filter fields are applied, with an empty
     * nickName because checkLocService clears the text first.
     */
    fun onRest() {
        checkLocService(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                // Both results are accepted; the location service state itself is checked again
                // before starting location.
                if (resultCode==Activity.RESULT_OK || resultCode==Activity.RESULT_CANCELED){
                    if (LocationUtils.isLocServiceEnable(App.instance)) {
                        startLocaion()
                    }
                }

            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // Stops location updates so the callback cannot touch this fragment after it is destroyed.
        amapLocationUtil?.stopLocation()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * With location off, clears the list and shows the empty view; otherwise it only resets page
     * on the first call and does not fetch.
     */
    override fun lazyLoadData() {
        if (!LocationUtils.isLocServiceEnable(App.instance)) {
            me_swipe.isRefreshing=false
            mAdapter.setEmptyView(R.layout.layout_empty)
            mAdapter.setList(null)
            return
        } else {
           if (isFisest){
               isFisest=false
               page=1
           }
        }
    }

    /**
     * Sends {current, size, query:{onLine:1, ...}}; with isSearch, the query also carries
     * nickName, the age, height and distance filters and the shared location. A null latitude or
     * longitude becomes a JSON null.
     */
    fun getList(isSearch: Boolean) {
        val body = JsonObject()
        body.addProperty("current", page)
        body.addProperty("size", size)
        val query = JsonObject()
        query.addProperty("onLine", 1)
        if (isSearch) {
            query.addProperty("nickName", edt_search.text.toString().trim())
            // A filter_gender of 2 leaves gender out of the query.
            if (Constants.filter_gender != 2)
                query.addProperty("gender", Constants.filter_gender)
            query.addProperty("startAge", Constants.filter_age_low)
            query.addProperty("endAge", Constants.filter_age_big)
            query.addProperty("startHeight", Constants.filter_height_low)
            query.addProperty("endHeight", Constants.filter_height_big)
            query.addProperty("distance", Constants.filter_distance)
            query.addProperty("latitude", appViewModel.getLocation().value?.latitude)
            query.addProperty("longitude", appViewModel.getLocation().value?.longitude)
        }
        body.add("query", query)

        requestViewModel.getNearList(body)
    }

    override fun createObserver() {
        //附近的人

        requestViewModel.getNearListResult.observe(this){ resultState ->
            parseState(resultState, {
                // Replaces null records so a missing list counts as zero results.
                if (it.records == null) {
                    it.records = ArrayList()
                }

                val result = it.records as ArrayList<UserInfo>
                val count = result.size
                mAdapter?.setEmptyView(R.layout.layout_empty)
                if (page == 1) {
                    //首页
                    if (count <= 0) {
                        // Clearing with the empty view set shows the empty layout.
                        mAdapter?.setList(null)
                    } else {
                        likeData?.clear()
                        for (i in result.indices){
                            val item =result[i]
                            // On the first page only the first user gets row type 0 and the rest
                            // get type 1; later pages add only type 1 rows.
                            if (i==0){
                                val obj = ChatUserBean(0,item)
                                likeData.add(obj)
                            }else{
                                val obj = ChatUserBean(1,item)
                                likeData.add(obj)
                            }
                        }
                        mAdapter?.setList(likeData)
                    }
                } else {
                    val mDataList = ArrayList<ChatUserBean>()
                    for (item in result) {
                        val obj = ChatUserBean(1, item)
                        mDataList.add(obj)
                    }
                    mAdapter?.addData(mDataList)
                    mAdapter?.notifyDataSetChanged()
                }


                // Example with total 25 and size 10: after page 2, 25-20=5 keeps loading, and
                // after page 3, 25-30=-5 ends it.
                if (it.total - page * size <= 0) {
                    mAdapter.loadMoreModule.loadMoreEnd()

                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                page++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                mAdapter.loadMoreModule.loadMoreFail()
            })
        }

        requestHomeViewModel.updateIsNoLikeResult.observe(this){ resultState ->
            parseState(resultState, {
                // Tells other subscribers that a dislike changed; onMessageEvent here does not
                // react to 206.
                EventBus.getDefault().post(YKEventBean(206))
                if (number!=null && itemid!=null&& likeStatus!=null){
                    // Uses the position, id and status captured when the button was tapped.
                    mAdapter.updateItem(number!!,itemid!!,likeStatus!!)
                }
                LogUtils.debugInfo(TAG, "提交更新成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }

        requestUserViewModel.updateLongitudeLatitudeResult.observe(this){ resultState ->
            parseState(resultState, {
                LogUtils.debugInfo(TAG, "上传经纬度成功")
                // Reloads the list after the upload, completing the location → upload → refresh
                // chain started in startLocaion.
                onRefresh()
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
            })
        }



    }

    fun updateLongitudeLatitude(){
        val body = JsonObject()
        // Missing user info or location produce JSON nulls in the body.
        body.addProperty("userId", appViewModel.getUserInfo().getValue()?.userId)
        body.addProperty("latitude", appViewModel.getLocation().value?.latitude)
        body.addProperty("longitude", appViewModel.getLocation().value?.longitude)
        requestUserViewModel.updateLongitudeLatitude(body)
    }

    /**
     * delFlag 0 cancels and 1 dislikes; likeStatus records it for the result observer, and type is
     * always sent as 0.
     */
    fun updateIsNoLike(beUserId: Long?,delFlag: Int){
        if (delFlag==0){
            likeStatus = "0"
        }else{
            likeStatus = "1"
        }
        val body = JsonObject()
        body.addProperty("beUserId", beUserId)
        body.addProperty("delFlag", delFlag)//delFlag 0 取消  1不喜欢
        body.addProperty("type", 0)
        requestHomeViewModel.updateIsNoLike(body)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        // These event codes reload from page 1; 209 instead patches the last tapped row when there
        // is one.
        if (event.messg==106||event.messg==102||event.messg==103||event.messg==208){
            onRefresh()
        }
        if (event.messg==209){
            if (number==-1){
                onRefresh()
            }else{
                number?.let {
                    itemid?.let { it1 ->
                        mAdapter.updateItemNC(it, it1)
                    }
                }
            }
        }
    }

    fun checkLocService(isrest:Boolean) {
        // The argument overwrites isSearch, so onRefresh always turns searching off.
        isSearch = isrest
        // A userType of "4" skips the location check and fetches straight away.
        if (appViewModel.getUserInfo().getValue()?.userType=="4"){
            edt_search.text = Editable.Factory.getInstance().newEditable("")
            // Both fetch branches disable load-more and reset paging before the request.
            mAdapter.loadMoreModule.isEnableLoadMore=false
            page = 1
            getList(isSearch)
            me_swipe.isRefreshing=false
            tv_cancel.visibility = View.GONE
            return
        }
        // No fetch happens in this branch; the dialog's confirm button opens location settings
        // with code 111, which onActivityResult handles.
        if (!LocationUtils.isLocServiceEnable(App.instance)) {//检测gps是否已开启
            me_swipe.isRefreshing=false
            mAdapter.setEmptyView(R.layout.layout_empty)
            showMessage(getString(R.string.dwsb_server_ts),
                message = getString(R.string.kaiqidw),
                listener1 = {
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    try {
                        startActivityForResult(intent, 111)
                    } catch (ex: ActivityNotFoundException) { //如果该手机系统中没有GPS设置界面打开的Activity的话会抛出异常
                        ex.printStackTrace()
                    }
                },cancelBtnTxt = getString(R.string.cancel),
                listener2 = {},
                isCancel = false)
        } else {
            edt_search.text = Editable.Factory.getInstance().newEditable("")
            mAdapter.loadMoreModule.isEnableLoadMore=false
            page = 1
            getList(isSearch)
            me_swipe.isRefreshing=false
            tv_cancel.visibility = View.GONE
        }
    }

    private fun startLocaion() {
        // The utility is created once and reused on later starts.
        if (amapLocationUtil == null) amapLocationUtil = LocationUtils(App.instance)
        amapLocationUtil!!.initLocation()
        amapLocationUtil!!.startLocation()
        amapLocationUtil!!.setOnCallBackListener { longitude, latitude, p2, complete, isoveraeas ->
            if (complete) {
                SpUtil.encode("longitude", longitude)
                SpUtil.encode("latitude", latitude)
                appViewModel.getLocation().setValue(LocationBean(p2.city, p2.district, latitude.toString(), longitude.toString()))
                // Only a fix with a non-empty city stops updates, sets the toolbar and uploads;
                // e.g. city "A" with district "" shows "A", and with district "B" it shows "A•B".
                if (p2.city!="") {
                    amapLocationUtil?.stopLocation()
                    // Requires this fragment to sit inside a parent fragment whose view contains
                    // tv_toolbar_location.
                    val tvLocation = parentFragment!!.view?.findViewById<TextView>(R.id.tv_toolbar_location)
                    if (p2?.district == "") {
                        tvLocation!!.text =
                            "${p2?.city}"
                    } else {
                        tvLocation!!.text =
                            "${p2?.city}•${p2?.district}"
                    }
                    updateLongitudeLatitude()
                }
            } else {
                // An incomplete fix restarts location, so requests repeat until one completes.
                amapLocationUtil!!.startLocation()
            }
        }
    }

    private fun getData(item: UserInfo) {}

}
