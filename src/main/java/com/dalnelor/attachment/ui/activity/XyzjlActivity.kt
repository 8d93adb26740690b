/*
 * Shows a dialog-style window that lists one user's records a page at a time. `initView` sets up
 * the window and the list, then asks `RequestLoveViewModel` for the first page. `createObserver`
 * handles each result: it replaces the list on page 1, appends on later pages, and then advances
 * `page`. The `page`, `size` and `data` fields link each request to its response, and `page` only
 * moves forward after a successful result.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.data.model.bean.XyzRecordBean
import com.dalnelor.attachment.databinding.ActivityXyzjlBinding
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.XyzjlAdapter
import com.dalnelor.attachment.viewmodel.RequestLoveViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class XyzjlActivity :  BaseActivity<BaseViewModel, ActivityXyzjlBinding>(){
    val TAG = XyzjlActivity::class.java.simpleName

    private val requestViewModel : RequestLoveViewModel by viewModels()

    var data = ArrayList<XyzRecordBean>()

    override fun layoutId(): Int = R.layout.activity_xyzjl

    lateinit var adapter: XyzjlAdapter

    var page: Int = 1
    var size: Int = 20

    private var imUserName = ""
    override fun initView(savedInstanceState: Bundle?) {

        setFinishOnTouchOutside(false)
        setTitle("")
        window.setBackgroundDrawable(getDrawable(R.color.transparent))
        findViewById<ImageView>(R.id.iv_close).clickNoRepeat {
            finish()
        }
        // The id arrives as a long extra. A missing extra falls back to 0, so "0" is what gets
        // sent as `beUcenterId`.
        imUserName = intent.getLongExtra("imUserName",0).toString()
        adapter = XyzjlAdapter(data, 0)
        val layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.srv).isFocusableInTouchMode = false
        findViewById<SwipeRecyclerView>(R.id.srv).init(layoutManager, adapter).apply {
            // Adding the spacing only when no decoration exists keeps the 4dp gaps from stacking
            // if the list is initialised again.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(4f), 0, false))
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->

        }
        getList(imUserName)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Checking for a repeat count of zero means a held back key triggers
                // `onBackPressed` only once. The method returns false for every key, which reports
                // the event as not consumed.
                if (event.repeatCount == 0) {
                    onBackPressed()
                }
                return false
            }
        }
        return false

    }

    /**
     * Builds the body {current, size, query: {beUcenterId}} from the current `page` field. The
     * response handler must advance `page` before the next call, or the same page is fetched
     * again.
     */
    private fun getList(imUserName: String) {
        val paramJson = JsonObject()
        paramJson.addProperty("current", page)
        paramJson.addProperty("size", size)

        val conditionJson = JsonObject()

        conditionJson.addProperty("beUcenterId", imUserName)
        paramJson.add("query", conditionJson)
        requestViewModel.getXyzRecord(paramJson)
    }
    override fun createObserver() {
        requestViewModel.getXyzRecordResult.observe(this) {
            parseState(it, { it ->
                if (it.records == null) {
                    it.records = ArrayList()
                }
                val records = it.records as ArrayList<XyzRecordBean>?
                val dataSize = records?.size ?: 0
                adapter.setEmptyView(R.layout.layout_empty)
                // Page 1 replaces the whole list. When it has no rows, the list is cleared and the
                // empty layout set just above is shown.
                if (page == 1) {
                    if (dataSize <= 0) {
                        adapter.setList(null)
                    } else {
                        // `data` now points at the response list, so later pages are appended into
                        // that same list.
                        data = records!!
                        adapter.setList(data)
                    }
                } else {
                    val dataList: MutableList<XyzRecordBean> = ArrayList()
                    for (bean in records!!) {
                        dataList.add(bean)
                        data.add(bean)
                    }
                    adapter.addData(dataList)
                }
                // no more pages once everything up to the current page has been loaded
                if (it.total - page * size <= 0) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // `page` only advances on success, so after an error the next request asks for the
                // same page again.
                page++
            }, {
                // On failure, the server's `errorMsg` is logged under `TAG` and shown as a long
                // toast; the list is left unchanged.
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }
    }
}
