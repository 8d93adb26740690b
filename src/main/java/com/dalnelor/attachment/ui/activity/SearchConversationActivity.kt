/*
 * Search screen with a toolbar that navigates back, a swipe-to-refresh container and a list of
 * results that `SearchConversationAdapter` draws from `mData`. Pressing the search control reads
 * the trimmed text from `edt_search` into `titleName` and passes it to `searchResult`. A refresh
 * gesture runs `searchResult` again with that stored query. `parseResource` routes a `Resource` to
 * an `OnResourceParseCallback` according to its status.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.common.net.Resource
import com.dalnelor.attachment.databinding.ActivitySearchConversationBinding
import com.dalnelor.attachment.enums.Status
import com.dalnelor.attachment.interfaceOrImplement.OnResourceParseCallback
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.SearchConversationAdapter
import com.dalnelor.attachment.util.StatusBarUtil
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.android.synthetic.main.activity_search_conversation.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class SearchConversationActivity : BaseActivity<BaseViewModel, ActivitySearchConversationBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    private val TAG = SearchConversationActivity::class.java.simpleName
    fun getTAG(): String {
        return TAG
    }

    companion object{
        private val TAG = SearchConversationActivity::class.java.simpleName

        fun getTAG(): String {
            return TAG
        }
    }
    private lateinit var adapter: SearchConversationAdapter
    /**
     * Passed to the adapter when it is created; `searchResult` also checks whether it is empty.
     */
    private var mData: ArrayList<Any> =arrayListOf()
    private val result = arrayListOf<Any>()
    /**
     * Holds the last trimmed query, so `onRefresh` can repeat it; it is empty until the first
     * search.
     */
    private var titleName = ""


    override fun layoutId(): Int = R.layout.activity_search_conversation

    override fun initView(savedInstanceState: Bundle?) {


        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.run {
            title = ""
        }
        me_swipe.setOnRefreshListener(this)
        me_swipe.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        search.clickNoRepeat {
            search()
        }
        adapter = SearchConversationAdapter(mData, 0)
        srv.init(LinearLayoutManager(this), adapter).apply {
            // Adds the spacing decoration only when none exists, so setting up the same
            // RecyclerView again does not stack gaps; `ConvertUtils` turns 8dp into pixels for the
            // current screen density.
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        ConvertUtils.dp2px(8f),
                        false
                    )
                )
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position)!!
        }



        // The status bar changes and pan-style keyboard behaviour apply only once `appColor` holds
        // a value.
        if (appViewModel.appColor.value != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setTransparent(this)
            StatusBarUtil.setLightMode(this)
        }

        // Runs last, after the toolbar, refresh listener and adapter are ready.
        getData()
    }


    /**
     * Trimming means a query such as "  abc " is searched as "abc".
     */
    fun search() {
        titleName = edt_search.text.toString().trim()
        searchResult(titleName)
    }

    private fun searchResult(search: String) {
        if (mData.isEmpty() && search.isEmpty()) {

        }
    }

    override fun onRefresh() {
        // Load-more is switched off before the search reruns, and the spinner is cleared as soon
        // as `searchResult` returns.
        adapter.loadMoreModule.isEnableLoadMore = false
        searchResult(titleName)
        me_swipe.isRefreshing = false
    }

    /**
     * A null response is ignored. SUCCESS hides loading and hands over the data. ERROR hides
     * loading, shows a long toast unless `hideErrorMsg` is set, then reports the code and message.
     * LOADING forwards the data without hiding anything. Statuses are compared by reference with
     * `===`, and any other status does nothing.
     */
    private fun <T> parseResource(
        response: Resource<T>?,
        callback: OnResourceParseCallback<T>
    ) {
        if (response == null) {
            return
        }
        if (response.status === Status.SUCCESS) {
            callback.hideLoading()
            callback.onSuccess(response.data)
        } else if (response.status === Status.ERROR) {
            callback.hideLoading()
            if (!callback.hideErrorMsg) {
                ToastUtils.showLong(response.message)
            }
            callback.onError(response.errorCode, response.message)
        } else if (response.status === Status.LOADING) {
            callback.onLoading(response.data)
        }
    }

    override fun createObserver() {
    }

    fun getData() {

    }
}
