/*
 * Runs a user search by nickname and keeps a short search history. search() takes the trimmed text
 * from the input field, resets paging and calls getData(), which sends a paged JSON query through
 * RequestUserViewModel.searchByTest. createObserver either replaces or extends the list from each
 * result and then advances page. Swipe-refresh and load-more both reuse the last titleName. The
 * history holds up to three entries, is shown in a three-column grid, and is saved to SpUtil as
 * JSON under "search_history", from which initView restores it.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.databinding.ActivitySearchBinding
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.SearchAdapter
import com.dalnelor.attachment.ui.adapter.SearchHistoryAdapter
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_search.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class SearchActivity : BaseActivity<BaseViewModel, ActivitySearchBinding>(),
    SwipeRefreshLayout.OnRefreshListener{
    val TAG = SearchActivity::class.java.simpleName

    lateinit var adapter: SearchAdapter
    private lateinit var historyAdapter: SearchHistoryAdapter
    private val requestViewModel: RequestUserViewModel by viewModels()
    var data = ArrayList<UserInfo>()
    private var data_history = ArrayList<String>()
    private var typeid = ""
    private var titleName = ""
    /**
     * One-based number of the next page to request; the observer increments it after each
     * successful response.
     */
    var page = 1
    var pagesize = 10

    companion object {
        val TAG: String = SearchActivity::class.java.simpleName
    }

    override fun layoutId(): Int = R.layout.activity_search

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        toolbar.setNavigationOnClickListener { onBackPressed() }
        getSupportActionBar()?.setTitle("")
        me_swipe.setOnRefreshListener(this)
        me_swipe.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // search() must run before the history update because it is what assigns the trimmed
        // titleName; when the list is full removeAt(0) drops the oldest entry, so [a, b, c] plus d
        // becomes [b, c, d].
        search.clickNoRepeat {
            search();
            //添加到搜索历史，最多保留3条
            if (!data_history.contains(titleName)) {
                if (data_history.size >= 3) {
                    data_history.removeAt(0)
                }
                data_history.add(titleName)
                historyAdapter.notifyDataSetChanged()
                SpUtil.encode("search_history", GsonUtils.toJson(data_history))
            }
        }
        iv_close.clickNoRepeat {
            data_history.clear()
            historyAdapter.notifyDataSetChanged()
            // Stores an empty JSON array, which is non-empty text that parses back to an empty
            // history on the next start.
            SpUtil.encode("search_history", GsonUtils.toJson(data_history))
        }
        adapter = SearchAdapter(data, 0)
        val layoutManager = LinearLayoutManager(this)
        srv.init(layoutManager, adapter).let {
            // Adds the spacing decoration only when none is present, so running init again does
            // not stack gaps.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f), false))
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val userInfo = adapter.data.get(position) as UserInfo
            var intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("userid", userInfo.userId)
            startActivity(intent)
        }
        // Asks for whatever page the observer last advanced to, using the same titleName as the
        // previous search.
        adapter.loadMoreModule.setOnLoadMoreListener {
            me_swipe.isRefreshing = false
            adapter.loadMoreModule.isEnableLoadMore = true
            getData(titleName)
        }
        //Auto LoadMore
        adapter.loadMoreModule.isAutoLoadMore = true

        //读取保存的搜索历史
        var string = SpUtil.decodeString("search_history")

        // The stored history is only restored when text exists; otherwise the empty list created
        // with the field stays in place.
        if (!string.isNullOrEmpty()) data_history =
            GsonUtils.fromJson<List<String>>(
                string,
                object : TypeToken<List<String?>?>() {}.type
            ) as ArrayList<String>
        historyAdapter = SearchHistoryAdapter(data_history, 0)
        val gridLayoutManaget = GridLayoutManager(this, 3)
        rv_history.init(gridLayoutManaget, historyAdapter).let {
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(8f), 0, false))
            }
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            var string = adapter.data[position] as String
            // Puts the chosen entry into the field, because search() reads its query from there.
            edt_search.setText(Editable.Factory.getInstance().newEditable(string))
            search()
            //添加到搜索历史，最多保留3条
            if (!data_history.contains(string)) {
                if (data_history.size >= 3) {
                    data_history.removeAt(0)
                }
                data_history.add(string)
                historyAdapter.notifyDataSetChanged()
                SpUtil.encode("search_history", GsonUtils.toJson(data_history))
            }
        }

        // The soft-input and status-bar settings are applied only when appColor already holds a
        // value.
        if (appViewModel.appColor.value != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            StatusBarUtil.setTransparent(this)
            StatusBarUtil.setLightMode(this)
        }
    }

    fun search() {
        titleName = edt_search.text.toString().trim()
        page = 1
        getData(titleName)
    }

    /**
     * Produces {"current": page, "size": pagesize, "query": {"nickName": text}}. queryjson can be
     * filled after being added because json holds the same object.
     */
    private fun getData(idornickname: String) {
        val json = JsonObject()
        json.addProperty("current", page)
        json.addProperty("size", pagesize)
        val queryjson = JsonObject()
        json.add("query", queryjson)
        queryjson.addProperty("nickName", idornickname)
        requestViewModel.searchByTest(json)
    }


    override fun createObserver() {
        requestViewModel.searchByTestResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Null records become an empty list, so size is 0 and page 1 falls through to
                // setList(null), which shows the empty layout.
                when (it.records) {
                    null -> it.records = ArrayList()
                }
                var info = it.records as ArrayList<UserInfo>?

                var size = info?.size ?: 0
                //layout_empty是空布局，直接显示
                adapter.setEmptyView(R.layout.layout_empty)
                // Page 1 replaces both the adapter list and data, while later pages append to
                // both.
                if (page == 1) {
                    if (size <= 0) adapter.setList(null) else {
                        data = info!!
                        adapter.setList(info)
                    }
                } else {
                    data.addAll(info!!)
                    adapter.addData(info)
                }
                // With total 25 and pagesize 10, page 1 leaves 15 and page 2 leaves 5, so loading
                // continues; page 3 gives -5, which ends load-more.
                if (it.total - page * pagesize <= 0) {
                    adapter.loadMoreModule.loadMoreEnd();
                } else adapter.loadMoreModule.loadMoreComplete();
                page++

            }, {
                // page is not advanced on failure, so a retry asks for the same page again.
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
                adapter.loadMoreModule.loadMoreFail()
            })
        })
    }

    override fun onRefresh() {
        //Stop LoadMore
        adapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getData(titleName)
        me_swipe.isRefreshing = false
    }


}
