/*
 * Lets the user pick a topic for a post in one of three ways: from hot and new topic chips, from
 * live search results, or by creating a topic when a search finds nothing. On start it requests
 * the hot and new lists. Each keystroke in editText sends a search, and createObserver fills the
 * chip layouts and the horizontal result list from the view model's result streams. Where a pick
 * goes depends on the isEditaddTop extra: the topic name is either returned under "flowItem" with
 * RESULT_OK or passed to a newly opened EditDynamicActivity. Chip picks and created topics go
 * through flowItem and result(), which only arm the confirm button layoutf, while a tap on a
 * search result leaves the page at once.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.SearchDynamicBean
import com.dalnelor.attachment.databinding.ActivityAddTopicBinding
import com.dalnelor.attachment.ui.adapter.SearchDynamicAdapter
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.blankj.utilcode.util.ToastUtils
import com.evtavio.flowlayout.FlowItem
import com.evtavio.flowlayout.FlowLayout
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_add_topic.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Uses BaseViewModel as its page view model; every topic request goes through the separately
 * obtained requestDynamicViewModel instead.
 */
class AddTopicActivity : BaseActivity<BaseViewModel, ActivityAddTopicBinding>(){
    //定义一个全局变量接收新建话题传递的参数
    var flowItem: FlowItem? = null
    /**
     * Results are refreshed by clearing and refilling data_seacher and then calling
     * notifyDataSetChanged, not by handing the adapter a new list.
     */
    lateinit var searchDynamicAdapter: SearchDynamicAdapter
    /**
     * Set to the tapped search result in the item listener, and also overwritten with each record
     * while search results are rebuilt, so between taps it holds the last record of the latest
     * search.
     */
    var searchDynamicBean: SearchDynamicBean? = null

    val TAG = AddTopicActivity::class.simpleName

    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    override fun layoutId(): Int {
        return R.layout.activity_add_topic
    }

    /**
     * Chip entries for mFlMultiple, replaced by whichever of the hot-list or hot-and-new responses
     * arrives last.
     */
    var data = arrayListOf<FlowItem>()
    /**
     * Same role as data, but for mFlMultiple_new, filled from the new-topic list or the news part
     * of the hot-and-new response.
     */
    var data_new = arrayListOf<FlowItem>()
    /**
     * Search results shown in srv; emptied when a search returns no records.
     */
    var data_seacher= arrayListOf<SearchDynamicBean>()
    /**
     * Set to true after a search with no records and to false after one with results.
     */
    var issearch:Boolean?=false
    var userId:Int? = 0
    /**
     * Read from the launching intent in initView; true means the picked topic is returned to the
     * caller instead of opening EditDynamicActivity.
     */
    var isEditaddTop:Boolean? =false
    var olImgList: ArrayList<String> = ArrayList<String>()
    /**
     * Topic text sent by the latest add request; the add success handler passes this on and reads
     * no name from the response.
     */
    private var addedTopic: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to false when the extra is absent, so the picker then opens the editor.
        isEditaddTop = intent.getBooleanExtra("isEditaddTop",false)
        layout.clickNoRepeat {
            onBackPressed()
        }

        tv_title.text = "添加話題"

        searchDynamicAdapter = SearchDynamicAdapter(data_seacher,0)
        val layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
         srv.init(layoutManager, searchDynamicAdapter)

        // Only taps on the view with id layouta act. The tapped item is marked selected before
        // leaving, and its topic string goes under the same "flowItem" key that result() uses.
        searchDynamicAdapter.setOnItemClickListener { adapter, view, position ->
            searchDynamicBean =adapter.data.get(position) as SearchDynamicBean
            when (view.id) {
                R.id.layouta -> {
                    data_seacher.get(position).isselect = true
                    searchDynamicAdapter.notifyDataSetChanged()
                    if(isEditaddTop==true){
                        val intent = Intent()
                        intent.putExtra("flowItem", searchDynamicBean!!.topic)
                        setResult(RESULT_OK, intent) // 设置要传递的数据,并设置状态
                        finish()
                    }else{

                        val intent =
                            Intent(this, EditDynamicActivity::class.java)
                        intent.putExtra(
                            "flowItem",
                            searchDynamicBean!!.topic
                        )
                        startActivity(intent)
                        finish()

                    }


                }

            }
        }


        StatusBarUtil.setColorForSwipeBack(
            this, getResources().getColor(R.color.white), 0
        )
        //这句是让状态栏字体颜色变深色的关键
        StatusBarUtil.setLightMode(this);


        // Each change sends a fresh search with the whole current text, including an empty one
        // when the field is cleared; responses update the result list through
        // getUcTopicSearchResult.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {


            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {

                ucTopicSearch(sequence.toString())

            }

            // With no text the search button is hidden and lay_secrch shown; any text shows the
            // button instead. Its label, "添加" or "搜索", is set later by the search response.
            override fun afterTextChanged(editable: Editable) {

                if (editable.length == 0) {
                    tv_search.setVisibility(View.GONE)
                    lay_secrch.setVisibility(View.VISIBLE)
                } else {
                    tv_search.setVisibility(View.VISIBLE)
                    lay_secrch.setVisibility(View.GONE)
                }
            }
        })

        // Acts only in add mode, which the search observer turns on when a search returns no
        // records; with the label "搜索" a tap does nothing. Whitespace-only input counts as empty:
        // "  " trims to "" and shows the toast.
        tv_search.clickNoRepeat {
            if (tv_search.getText().toString() == "添加") {
                if (editText.getText()
                        .trim().toString() != null&&editText.getText()
                        .trim().toString() !=""
                ) {
                    ucTopicAdd(editText.getText().trim().toString())
                }else{
                  ToastUtils.showShort("請輸入添加内容")
                }

            }

        }

        // Loads hot and new topics for both chip layouts when the page opens.
        getHotAndNew()
    }

    //KeyEvent类中有对返回键的keyCode的一个常量
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //确定按下退出键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            //按下后的具体操作
            onBackPressed()
        }
        // Returns false for every key, including back after onBackPressed has run, so no key event
        // is reported as handled here.
        return false
    }

    /**
     * Requests the first page of 20 hot topics; the response arrives on getHotTopicListResult and
     * fills mFlMultiple.
     */
    fun hotTopicList() {

        val param = JsonObject().apply {
            addProperty("current", 1)
            addProperty("size", 20)
        }
        requestDynamicViewModel.hotTopicList(param)
    }

    /**
     * Requests the first page of 20 topics for the second chip layout; the response arrives on
     * getUcTopicListResult and fills mFlMultiple_new.
     */
    fun ucTopicList() {

        val param = JsonObject().apply {
            addProperty("current", 1)
            addProperty("size", 20)
        }
        requestDynamicViewModel.ucTopicList(param)
    }

    fun getHotAndNew(){
        requestDynamicViewModel.getHotAndNew()
    }


    /**
     * Builds a paged query with the search text nested under "query". For input "cat" the body is
     * {"current":1,"size":20,"query":{"topic":"cat"}}, so only the first 20 matches are asked for.
     */
    fun ucTopicSearch(topic: String) {
        val param1 = JsonObject()
        param1.apply {
            addProperty("current", 1)
            addProperty("size", 20)
        }
        val param2 = JsonObject()
        param2.apply {
            addProperty("topic", topic)
        }
        param1.add("query", param2)


        requestDynamicViewModel.ucTopicSearch(param1)
    }

    /**
     * Sends the new topic text under the key "context", e.g. {"context":"cat"}, and records it in
     * addedTopic before the request so the success handler can use it.
     */
    fun ucTopicAdd(context: String) {

        val param1 = JsonObject()
        param1.apply {
            addProperty("context", context)
        }


        addedTopic = context
        requestDynamicViewModel.ucTopicAdd(param1)
    }


    /**
     * Registers one observer per request type. Each success handler rebuilds its own list or
     * state, and each failure handler logs and toasts the error message.
     */
    override fun createObserver() {


        requestDynamicViewModel.getHotTopicListResult.observe(this) { resultState ->

            parseState(resultState, {
                // A null records list leaves the chips and their listener as they were; otherwise
                // the chip list is rebuilt from each record's context.
                it.records?.let{

                    data.clear()
                    it.forEach {
                        data.add(FlowItem(it.context,true))
                    }
                    mFlMultiple.mDatas= data
                    // The listener is replaced each time the list is rebuilt. A tap stores the
                    // chip name in flowItem and arms the confirm button through result(), without
                    // leaving the page.
                    mFlMultiple.mOnItemClickListener = object : FlowLayout.OnItemClickListener {
                        override fun onItemClick(
                            itemName: CharSequence?,
                            position: Int,
                            isSelected: Boolean,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                            flowItem = FlowItem(itemName,true)
                            result()
                        }
                        override fun onDelete(
                            itemName: CharSequence?,
                            position: Int,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                        }

                    }

                }


            }, {
                // 请求失败
                LogUtils.debugInfo(TAG, it.errorMsg)

                ToastUtils.showShort(it.errorMsg)
            })

        }

        // Same handling as the hot list, but for the second chip layout and data_new.
        requestDynamicViewModel.getUcTopicListResult.observe(this) { resultState ->


            parseState(resultState, {
                it.records?.let{

                    data_new.clear()
                    it.forEach {
                        data_new.add(FlowItem(it.context,true))
                    }

                    mFlMultiple_new.mDatas= data_new

                    mFlMultiple_new.mOnItemClickListener = object : FlowLayout.OnItemClickListener {
                        override fun onItemClick(
                            itemName: CharSequence?,
                            position: Int,
                            isSelected: Boolean,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                            flowItem = FlowItem(itemName,true)
                            result()
                        }
                        override fun onDelete(
                            itemName: CharSequence?,
                            position: Int,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                        }

                    }

                }



            }, {
                // 请求失败
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })

        }

        requestDynamicViewModel.getUcTopicSearchResult.observe(this) { resultState ->


            parseState(resultState, {
                // Runs on both success and failure, so the result panel matches whether the field
                // has text now, not the text the search was sent with.
                inputContent()

                // Both a null list and an empty list switch the button to add mode and empty
                // data_seacher.
                if (it.records?.size == 0 ||  it.records == null) {
                    LogUtils.debugInfo("**1**", resultState.toString())
                    issearch=true
                    data_seacher.clear()
                    searchDynamicAdapter.notifyDataSetChanged()
                    tv_search.setText("添加")
                } else {
                    LogUtils.debugInfo("****", resultState.toString())
                    issearch=false
                    tv_search.setText("搜索")
                    data_seacher.clear()
                    it.records?.forEach {
                        // Null string fields become "" and every item starts unselected; id is
                        // passed through as it is.
                        searchDynamicBean= SearchDynamicBean(
                            it.createTime?:"",
                            it.delFlag?:"",
                            it.hot?:"",
                            it.hotFlag?:"",
                            it.hotIcon?:"",
                            it.hotStr?:"",
                          it.id,
                            it.topic?:"",
                            false
                        )
                         data_seacher.add(searchDynamicBean!!)


                    }
                    searchDynamicAdapter.notifyDataSetChanged()


                }





            }, {

                inputContent()
                // 请求失败
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })

        }

        // On success a message dialog opens, and the new topic is picked in its positive action
        // rather than at once.
        requestDynamicViewModel.getTopicAddResult.observe(this) { resultState ->


            parseState(resultState, {

                // The topic name passed on is the one sent with the add request.
                showMessage("添加话题成功", positiveAction = {
                    flowItem=FlowItem(addedTopic ?: "",true)
                    result()
                })

            }, {
                // 请求失败
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })

        }

        // Fills both chip layouts from one response. Unlike the record objects of the separate
        // list calls, hots and news are plain strings, and a null part leaves its layout
        // unchanged.
        requestDynamicViewModel.getHotAndNewResult.observe(this) { resultState ->

            parseState(resultState, {


                it.hots?.let {
                    data.clear()
                    it.forEach {
                        data.add(FlowItem(it,true))
                    }
                    mFlMultiple.mDatas= data

                    mFlMultiple.mOnItemClickListener = object : FlowLayout.OnItemClickListener {
                        override fun onItemClick(
                            itemName: CharSequence?,
                            position: Int,
                            isSelected: Boolean,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                            flowItem = FlowItem(itemName,true)
                            result()
                        }
                        override fun onDelete(
                            itemName: CharSequence?,
                            position: Int,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                        }

                    }

                }
                it.news?.let{
                    data_new.clear()
                    it.forEach {
                        data_new.add(FlowItem(it,true))
                    }
                    mFlMultiple_new.mDatas= data_new

                    mFlMultiple_new.mOnItemClickListener = object : FlowLayout.OnItemClickListener {
                        override fun onItemClick(
                            itemName: CharSequence?,
                            position: Int,
                            isSelected: Boolean,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                            flowItem = FlowItem(itemName,true)
                            result()
                        }
                        override fun onDelete(
                            itemName: CharSequence?,
                            position: Int,
                            selectedData: ArrayList<in FlowItem>
                        ) {
                        }

                    }

                }


            }, {
                // 请求失败
                LogUtils.debugInfo(TAG, it.errorMsg)

                ToastUtils.showShort(it.errorMsg)
            })

        }

    }

    /**
     * Each call with a topic sets a new click handler on layoutf. The handler reads flowItem when
     * tapped, so the latest pick wins. With no topic only the background changes, to grey.
     */
    fun result(){
        if(flowItem!=null){
            layoutf.setBackgroundResource(R.drawable.bg_2b89f4_r53)
            layoutf.clickNoRepeat {
                if(isEditaddTop==true){
                    val intent = Intent()
                    // A null chip name is sent as "".
                    intent.putExtra("flowItem", flowItem!!.name?:"")
                    setResult(RESULT_OK, intent) // 设置要传递的数据,并设置状态
                    finish()
                }else{
                    val intent =
                        Intent(this, EditDynamicActivity::class.java)
                    intent.putExtra("flowItem", flowItem!!.name?:"")
                    startActivity(intent)
                    finish()
                }


            }
        }else{
            layoutf.setBackgroundResource(R.drawable.bg_e0e2e6_r53)
        }
    }

    /**
     * Leaves at once with the raw field text when the trimmed text is not empty; e.g. " cat "
     * passes the check, and " cat " with its spaces is what is sent.
     */
    fun resultt(){
        if(editText.getText().trim().toString() != null &&editText.getText()
                .trim().toString() !="" ){
            layoutf.setBackgroundResource(R.drawable.bg_2b89f4_r53)
            if(isEditaddTop==true){
                val intent = Intent()
                intent.putExtra("flowItem", editText.getText().toString())
                setResult(RESULT_OK, intent) // 设置要传递的数据,并设置状态
                finish()
            }else{
                val intent =
                    Intent(this, EditDynamicActivity::class.java)
                intent.putExtra("flowItem", editText.getText().toString())
                startActivity(intent)
                finish()
            }


        }else{
            layoutf.setBackgroundResource(R.drawable.bg_e0e2e6_r53)
        }
    }



    /**
     * Switches between lay_secrch_content and lay_secrch_xz by whether editText has any
     * characters; unlike the add check, whitespace counts as content here.
     */
    fun inputContent() {
        if(editText.length() == 0){
            lay_secrch_content.setVisibility(View.GONE)
            lay_secrch_xz.setVisibility(View.VISIBLE)
        }else{
            lay_secrch_content.setVisibility(View.VISIBLE)
            lay_secrch_xz.setVisibility(View.GONE)
        }

    }







}
