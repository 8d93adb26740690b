/*
 * Shows a country/region picker. On start it asks RequestCertificationViewModel for one page of
 * phone-code records. When that request succeeds, the same record list feeds two AreaAdapter
 * instances bound to the srv and srv_all lists. Tapping an item child in either list hands the
 * chosen Record back to the caller as the activity result and closes the screen. On failure the
 * error is logged under TAG and shown as a message, and no list gets an adapter.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.Record
import com.dalnelor.attachment.databinding.ActivityAreaBinding
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.AreaAdapter
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestCertificationViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import java.io.Serializable

class AreaActivity :BaseActivity<BaseViewModel, ActivityAreaBinding>() {
    private val requestViewModel: RequestCertificationViewModel by viewModels()
    val TAG: String = AreaActivity::class.java.simpleName
    private lateinit var adapter: AreaAdapter
    private lateinit var adapter_all: AreaAdapter
    /**
     * Both lists start empty and are replaced, not appended to, on each successful result; after
     * one they hold the same list instance.
     */
    var data: ArrayList<com.dalnelor.attachment.bean.Record> = ArrayList<com.dalnelor.attachment.bean.Record>()
    var data_all: ArrayList<com.dalnelor.attachment.bean.Record> = ArrayList<com.dalnelor.attachment.bean.Record>()
    override fun layoutId(): Int {
        return R.layout.activity_area
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.colorAccent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { v: View? -> onBackPressed() }
        supportActionBar?.title = ""
        findViewById<TextView>(R.id.toolbar_title).setText("選擇國家/地區")
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorAccent), 0);
        // Asks for page 1 with 20 records per page; this screen requests no further page.
        getPhoneCode(1,20)
    }

    /**
     * Builds a new adapter over data and attaches it to srv; each successful result calls this
     * again, replacing the previous adapter.
     */
    fun getArea() {
        adapter = AreaAdapter(data,0)
        var linearLayoutManager = LinearLayoutManager(this)
        val rv: SwipeRecyclerView = findViewById<SwipeRecyclerView>(R.id.srv).init(linearLayoutManager, adapter)
        // The count check stops the 8dp spacing from being added again when a later result
        // rebuilds the list, which would double the gaps.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(8f), 0, false));
        }
        // Only clicks on child views registered with the adapter return the tapped Record, not
        // clicks on the whole row.
        adapter.setOnItemChildClickListener{ adapter, view, i ->
            var bean: com.dalnelor.attachment.bean.Record = adapter.data[i] as com.dalnelor.attachment.bean.Record
            result(bean)
        }
    }
    /**
     * Same wiring as getArea, but over data_all and the srv_all list.
     */
    fun getAreaAll() {
        adapter_all = AreaAdapter(data_all,0)
        var linearLayoutManager = LinearLayoutManager(this)
        val rv: SwipeRecyclerView = findViewById<SwipeRecyclerView>(R.id.srv_all).init(linearLayoutManager, adapter_all)
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(8f), 0, false));
        }
        adapter_all.setOnItemChildClickListener{ adapter, view, i ->
            var bean: com.dalnelor.attachment.bean.Record = adapter.data[i] as com.dalnelor.attachment.bean.Record
            result(bean)
        }
    }
    /**
     * Sends the paging arguments as a JSON body with keys current and size; the answer arrives
     * through getPhoneCodeResult, observed in createObserver.
     */
    fun getPhoneCode(current: Int,size: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("current", current)
        jsonObject.addProperty("size", size)
        requestViewModel.getPhoneCode(jsonObject)
    }
    override fun createObserver() {
        requestViewModel.getPhoneCodeResult.observe(this, Observer { resultState->
            parseState(resultState,{
                    val records = it.records as ArrayList<com.dalnelor.attachment.bean.Record>?
                    if (records != null) {
                        data = records
                        getArea()
                        data_all = records
                        getAreaAll()
                    }
            },{
                LogUtils.debugInfo(TAG,it.errorMsg)
                showMessage(it.errorMsg)
            })
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event of a back press is handled, so holding the key does not go
        // back several times.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * Record must implement Serializable or the cast throws ClassCastException; the caller
     * receives it under "recordBean" with result code 1.
     */
    fun result(bean:com.dalnelor.attachment.bean.Record){
        val intent = Intent()
        intent.putExtra("recordBean", bean as Serializable)
        setResult(1, intent)
        finish()
    }
}
