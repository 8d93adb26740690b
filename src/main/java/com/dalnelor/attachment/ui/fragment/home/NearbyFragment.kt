/*
 * Shows a paged list of nearby users with search, like toggling and pull-to-refresh, driven by the
 * device location. Refreshes go through checkLocService, which resets to page 1, clears the search
 * box and requests the first page through RequestHomeViewModel, and, unless the user type is "4",
 * starts a location fix; it loads nothing when location services are off. A fix asked to upload
 * sends its coordinates to the server, whose success triggers one more refresh. Each list response
 * is handled in createObserver, which sets or appends rows and advances page. EventBus codes
 * either reload the list or patch one row.
 */
package com.dalnelor.attachment.ui.fragment.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.hideSoftKeyboard
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.LocationBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentNearbyBinding
import com.dalnelor.attachment.recyclerview.DefineLoadMoreView
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.ui.adapter.NearbyAdapter
import com.dalnelor.attachment.util.LocationUtils
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NearbyFragment : BaseFragment<HomeViewModel, FragmentNearbyBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initView, so nothing may touch it before that runs.
     */
    lateinit var mAdapter: NearbyAdapter
    /**
     * Whether load-more requests carry the nickname from the search box: set by the search action,
     * cleared by cancel, and overwritten by checkLocService with its argument.
     */
    private var isSearch = false

    /**
     * Created on the first startLocaion call and reused after that; stopped in onDestroy.
     */
    private var amapLocationUtil: LocationUtils? = null
    val TAG = NearbyFragment::class.java.simpleName
    private var loadsir: LoadService<*>? = null
    override fun layoutId() = R.layout.fragment_nearby

    private val requestViewModel: RequestHomeViewModel by viewModels()
    private val requestUserViewModel: RequestUserViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * Local copy of the shown rows: replaced by a non-empty first page and appended to on later
     * pages, while the adapter gets the same records.
     */
    var likeData = arrayListOf<UserInfo>()
    private var footView: DefineLoadMoreView? = null
    /**
     * Page size sent as "size", also used to decide whether more pages remain.
     */
    var size = 10
    /**
     * Next page to request, starting at 1; reset to 1 on every refresh, search or cancel, and
     * incremented after every successful list response.
     */
    var page = 1
    /**
     * Position and user id of the row whose like button was last tapped; -1 means no tap yet, and
     * onMessageEvent uses that to choose between a reload and a row update.
     */
    var number: Int? = -1
    var itemid: Long? = -1
    /**
     * State "1" or "0" last sent by updateIsNoLike, applied to the row once the server confirms.
     */
    var likeStatus: String? = "-1"
    /**
     * Lets lazyLoadData send its requests only on the first call.
     */
    private var isFisest = true
    private var item: UserInfo? = null
    /**
     * Read from the arguments under "userid" with default 0; a tap on the like button of the row
     * with this id does nothing.
     */
    private var userId: Long = 0L

    override fun initView(savedInstanceState: Bundle?) {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        arguments?.apply {
            userId = getLong("userid", 0L)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setColorSchemeColors(
            resources.getColor(R.color.colorPrimary)
        )
        mAdapter = NearbyAdapter(likeData, 0)

        val manager = LinearLayoutManager(mActivity)
        requireView().findViewById<SwipeRecyclerView>(R.id.srv)
            .init(manager, mAdapter).apply {
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(4f), false))
                }
            }

        // The row and its id are kept in fields because the server reply for a like change arrives
        // later, in createObserver.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            item = adapter.data[position] as UserInfo

            if (view.id == R.id.cl_item) {
                startActivity(
                    Intent(mActivity, UserInfoActivity::class.java)
                        .putExtra("userid", item?.userId)
                )

            } else if (view.id == R.id.ll_like_nearby) {
                if (!(item?.userId == userId)) {
                    number = position
                    itemid = item?.userId
                    // A hasNoLike other than "1", null included, sends 1; "1" sends 0.
                    updateIsNoLike(
                        item?.userId,
                        if (item?.hasNoLike != "1") 1 else 0
                    )
                }
            }
        }

        // Asks for the current value of page, which the last response already advanced: after page
        // 1 succeeds, this requests page 2.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getList(isSearch)
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true

        requireView().findViewById<AppCompatEditText>(R.id.edt_search)
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only a non-blank query starts a search. The search action is reported as
                    // handled either way.
                    if (requireView().findViewById<AppCompatEditText>(R.id.edt_search).text.toString().trim() != "") {
                        isSearch = true
                        page = 1
                        getList(true)
                        requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE

                        mActivity.hideSoftKeyboard()
                    }
                    return@setOnEditorActionListener true
                }
                false
            }

        // Drops the nickname filter and reloads page 1 with only the shared filters.
        requireView().findViewById<TextView>(R.id.tv_cancel).clickNoRepeat {
            isSearch = false
            requireView().findViewById<AppCompatEditText>(R.id.edt_search).setText(Editable.Factory.getInstance().newEditable(""))
            page = 1
            getList(isSearch)
            requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        }

        // The first load takes the same path as pull-to-refresh.
        onRefresh()
    }

    /**
     * Pull-to-refresh reloads page 1 without the nickname filter.
     */
    override fun onRefresh() {
        checkLocService(false)
    }

    /**
     * Same as onRefresh, but sets isSearch to true for later load-more requests.
     */
    fun onRest() {
        Log.e("**2**", "")
        checkLocService(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code checkLocService uses to open location settings. Location starts,
        // with upload, only if the service is now on.
        if (requestCode == 111 && LocationUtils.isLocServiceEnable(App.instance)) {
            startLocaion(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running location request before leaving EventBus.
        amapLocationUtil?.stopLocation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Later calls do nothing because the flag is cleared on the first one.
     */
    override fun lazyLoadData() {
        if (isFisest) {
            isFisest = false
            getTjjzSwitchStatus()
            getUcLikeList()

        }
    }

    /**
     * Builds the body {current, size, query}. The query holds the shared filters from Constants
     * and the current coordinates.
     */
    fun getList(isSearch: Boolean) {
        Log.e("**3**", "")
        // Page 1 sends upDown 0 and any later page sends 1; page 3, for example, sends 1.
        val upDown = if (page == 1) 0 else 1

        val params = JsonObject()
        params.addProperty("current", page)
        params.addProperty("size", size)
        if (isSearch) {
            val query = JsonObject()
            // The search branch differs from the other one only by this nickName entry.
            query.addProperty("nickName", requireView().findViewById<AppCompatEditText>(R.id.edt_search).text.toString().trim())

            // A gender filter of 2 is left out of the query; any other value is sent.
            if (Constants.filter_gender != 2) {
                query.addProperty("gender", Constants.filter_gender)
            }
            query.addProperty("startAge", Constants.filter_age_low)
            query.addProperty("endAge", Constants.filter_age_big)
            query.addProperty("startHeight", Constants.filter_height_low)
            query.addProperty("endHeight", Constants.filter_height_big)
            query.addProperty("distance", Constants.filter_distance)
            query.addProperty("upDown", upDown)
            // Coordinates are read from the shared location at call time. Before any fix is
            // stored, Gson adds them as JSON null.
            query.addProperty("latitude", appViewModel.location.value?.latitude)
            query.addProperty("longitude", appViewModel.location.value?.longitude)
            params.add("query", query)

        } else {
            val query = JsonObject()
            if (Constants.filter_gender != 2) {
                query.addProperty("gender", Constants.filter_gender)
            }
            query.addProperty("startAge", Constants.filter_age_low)
            query.addProperty("endAge", Constants.filter_age_big)
            query.addProperty("startHeight", Constants.filter_height_low)
            query.addProperty("endHeight", Constants.filter_height_big)
            query.addProperty("distance", Constants.filter_distance)
            query.addProperty("upDown", upDown)
            query.addProperty("latitude", appViewModel.location.value?.latitude)
            query.addProperty("longitude", appViewModel.location.value?.longitude)
            params.add("query", query)

        }
        requestViewModel.getNearList(params)
    }

    /**
     * Sends the current user id with the shared coordinates. The success observer for this request
     * reloads the list.
     */
    fun updateLongitudeLatitude() {
        val params = JsonObject()
        params.addProperty("userId", appViewModel.userInfo.value?.userId)
        params.addProperty("latitude", appViewModel.location.value?.latitude)
        params.addProperty("longitude", appViewModel.location.value?.longitude)
        requestUserViewModel.updateLongitudeLatitude(params)
    }

    fun getUcLikeList() {
        val params = JsonObject()
        requestHomeViewModel.getTjjzSwitchStatus(params)
    }

    fun getTjjzSwitchStatus() {
        val params = JsonObject()
        requestHomeViewModel.getTjjzSwitchStatus(params)
    }


    /**
     * Each observer is tied to the fragment's lifecycle.
     */
    override fun createObserver() {
        requestViewModel.getNearListResult.observe(this, { result ->
            parseState(result, {
                Log.e("TAG", "***我的测试***")
                // A null records list becomes empty so the count and casts below still work.
                if (it.records == null) {
                    it.records = arrayListOf()
                }

                val count = it.records!!.size
                mAdapter.setEmptyView(R.layout.layout_empty)
                // Page 1 replaces the content. An empty first page clears the adapter so the empty
                // view set just above shows.
                if (page == 1) {
                    if (count <= 0) {
                        mAdapter.setList(null)
                    } else {
                        likeData = it.records as ArrayList<UserInfo>
                        mAdapter.setList(it.records as MutableList<UserInfo>)
                    }
                } else {
                    likeData.addAll(it.records as ArrayList<UserInfo>)
                    mAdapter.addData(it.records as MutableList<UserInfo>)
                }
                // The refresh turned load-more off; it comes back with the page.
                mAdapter.loadMoreModule.isEnableLoadMore = true
                // With total 25 and size 10, page 1 leaves 15 and page 2 leaves 5, so both
                // complete; page 3 gives 25 - 30 = -5, so load-more ends.
                if (it.total - size * page <= 0) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // Runs for every page so the next load-more asks for the following one.
                page++
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                // page is not advanced on failure, so a retry requests the same page.
                mAdapter.loadMoreModule.loadMoreFail()
            })
        })

        requestHomeViewModel.getTjjzSwitchStatusResult.observe(this, { result ->
            parseState(result, {
                // Only a true flag is stored; a false reply leaves Constants and the shared bean
                // as they were.
                if (it.fl) {
                    Constants.tjjz_switch_status = it.fl
                    appViewModel.tjjzBean.value = it
                }
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
            })
        })

        requestHomeViewModel.updateIsNoLikeResult.observe(this, { result ->
            parseState(result, {
                // Posts code 208, then patches the tapped row in place with the saved position, id
                // and sent state instead of reloading.
                EventBus.getDefault().post(YKEventBean(208))
                number?.let { position ->
                    itemid?.let { id ->
                        likeStatus?.let { like ->
                            mAdapter.updateItem(position, id, like)
                        }
                    }
                }
                LogUtils.debugInfo(TAG, "提交更新成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        })

        // A successful coordinate upload reloads the list. That reload calls startLocaion(false),
        // so the coordinates are not uploaded again.
        requestUserViewModel.updateLongitudeLatitudeResult.observe(this, { result ->
            parseState(result, {
                LogUtils.debugInfo(TAG, "上传经纬度成功")
                onRefresh()
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
            })
        })
    }

    /**
     * delFlag 0 maps to "0" and any other value to "1"; type is always sent as 0.
     */
    fun updateIsNoLike(beUserId: Long?, delFlag: Int) {
        likeStatus = if (delFlag == 0) {
            "0"
        } else {
            "1"
        }
        val params = JsonObject()
        params.addProperty("beUserId", beUserId)
        params.addProperty("delFlag", delFlag)
        params.addProperty("type", 0)
        requestHomeViewModel.updateIsNoLike(params)
    }

    //在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        // Codes 106, 102, 103 and 206 always reload; 209 reloads here only after a like tap has
        // set number.
        if (event.messg == 106 || event.messg == 102 || event.messg == 103 || event.messg == 206 || (event.messg == 209 && number != -1)) {
            Log.e("TAG", "接收啊")
            onRefresh()
        }

        // For 209 with a tapped row, updateItemNC patches that row on top of the reload above;
        // with no tap yet it reloads only once.
        if (event.messg == 209) {
            if (number == -1) {
                onRefresh()
            } else {
                number?.let { position ->
                    itemid?.let { id ->
                        mAdapter.updateItemNC(position, id)
                    }
                }
            }
        }
    }

    /**
     * Shared refresh path. isrest becomes isSearch and applies to later load-more requests, even
     * though the search box is cleared here.
     */
    fun checkLocService(isrest: Boolean) {
        isSearch = isrest
        // User type "4" skips both the location service check and the new fix, and loads page 1 at
        // once.
        if (appViewModel.userInfo.value?.userType=="4") {
            requireView().findViewById<AppCompatEditText>(R.id.edt_search).setText(Editable.Factory.getInstance().newEditable(""))
            // Load-more stays off while page 1 loads; the list observer turns it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false

            page = 1
            getList(isSearch)
            requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
            requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        } else {
            // With the location service off, nothing is requested. The dialog opens settings with
            // code 111, which onActivityResult handles on return.
            if (!LocationUtils.isLocServiceEnable(App.instance)) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
                mAdapter.setEmptyView(R.layout.layout_empty)

                showMessage(getString(R.string.dwsb_server_ts), null, getString(R.string.kaiqidw), {
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    try {
                        // If the device has no screen for this settings action, the failure is
                        // only logged.
                        startActivityForResult(intent, 111)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                }, getString(R.string.cancel), { Log.e("**1**", "") }, false)
            } else {
                requireView().findViewById<AppCompatEditText>(R.id.edt_search).setText(Editable.Factory.getInstance().newEditable(""))
                mAdapter.loadMoreModule.isEnableLoadMore = false

                // Page 1 loads with the coordinates already stored, then a new fix starts with no
                // upload.
                page = 1
                getList(isSearch)
                requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
                requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                startLocaion(false)
            }
        }
    }

    /**
     * loca tells whether a successful fix should also upload its coordinates.
     */
    private fun startLocaion(loca: Boolean) {
        if (amapLocationUtil == null) amapLocationUtil = LocationUtils(App.instance)
        // Each call runs initLocation and startLocation again on the same helper and sets the
        // callback again.
        amapLocationUtil!!.initLocation()
        amapLocationUtil!!.startLocation()
        // On failure the callback starts location again, so retries go on until a fix succeeds.
        amapLocationUtil!!.setOnCallBackListener { longitude, latitude, aLocation, success, error ->
            if (success) {
                // A successful fix is saved in SpUtil and published as the shared location, even
                // when its city is empty.
                SpUtil.encode("longitude", longitude)
                SpUtil.encode("latitude", latitude)

                val locationBean = LocationBean(
                    aLocation.city,
                    aLocation.district,
                    latitude.toString(),
                    longitude.toString(),
                )
                appViewModel.location.value = locationBean
                // Only a fix with a non-empty city stops updates, refreshes the toolbar and may
                // upload. A fix without a city keeps location running.
                if (aLocation.city != "") {
                    amapLocationUtil?.stopLocation()
                    // 刷新toolbar
                    if (appViewModel.location.value != null) {
                        val bean = appViewModel.location.value
                        // The parent fragment's toolbar shows "city•district", or the city alone
                        // when the district is empty: city A with district B gives "A•B".
                        if (bean?.district == "") parentFragment!!.view?.findViewById<TextView>(
                            R.id.tv_toolbar_location
                        )!!.text = bean?.city else parentFragment!!.view?.findViewById<TextView>(
                            R.id.tv_toolbar_location
                        )!!.text = StringBuilder().append("${bean?.city}•${bean?.district}")
                    }

                    if (loca) {
                        updateLongitudeLatitude()
                    }
                }
            } else amapLocationUtil!!.startLocation()
        }
    }


}
