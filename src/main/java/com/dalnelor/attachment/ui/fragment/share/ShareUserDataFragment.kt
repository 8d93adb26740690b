/*
 * Shows a paged list of share user records for the type given in the arguments, with
 * swipe-to-refresh and load-more. Requests go out only after initView has run and while the
 * fragment is visible. getList sends the current page and size to RequestShareViewModel. The
 * observer in createObserver then replaces or appends records, writes the loaded count into a
 * TextView owned by the host activity, and advances page. Long-pressing an item child opens a
 * popup that copies that view's text to the clipboard.
 */
package com.dalnelor.attachment.ui.fragment.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.bean.Records
import com.dalnelor.attachment.databinding.FragmentAalysisuserdatajrBinding
import com.dalnelor.attachment.mpandroidchart.CopyPopubWindow
import com.dalnelor.attachment.ui.adapter.ShareUserDataAdapter
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestShareViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.fragment_aalysisuserdatajr.*
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class ShareUserDataFragment : BaseFragment<HomeViewModel, FragmentAalysisuserdatajrBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    val TAG = ShareUserDataFragment::class.simpleName

    private var userId: Long = 0

    private var aview: View? = null

    private lateinit var copyPopubWindow: CopyPopubWindow


    companion object {

        /**
         * Stores the arguments under the "userid" and "type" keys, which initView reads back with
         * 0 as the default.
         */
        fun newInstance(userId: Long, type: Int = 0): ShareUserDataFragment {
            val args = Bundle()
            args.putLong("userid", userId)
            args.putInt("type", type)
            val fragment = ShareUserDataFragment()
            fragment.arguments = args
            return fragment

        }
    }

    /**
     * isInit and isVisibleToUser together gate getList, so no request goes out before the views
     * exist or while the fragment is hidden.
     */
    var isInit = false

    private var isVisibleToUser = false

    lateinit var mAdapter: ShareUserDataAdapter

    lateinit var textView: TextView

    private val requestShareDataViewModel: RequestShareViewModel by viewModels()

    var likeData = ArrayList<Records>()

    /**
     * page is 1-based. Refresh and becoming visible reset it to 1, and it only advances after a
     * successful response that leaves records remaining.
     */
    var size = 20

    var page = 1

    private var type: Int? = 0

    override fun layoutId(): Int = R.layout.fragment_aalysisuserdatajr

    override fun initView(savedInstanceState: Bundle?) {
        isInit = true
        userId = arguments?.getLong("userid", 0) ?: 0
        type = arguments?.getInt("type", 0) ?: 0
        frg_aals_swipe.setOnRefreshListener(this)
        frg_aals_swipe.setColorSchemeColors(resources.getColor(R.color.white))
        // Looks up the count label in the host activity's layout, so any host activity must
        // contain tv_yhsl.
        textView = activity!!.findViewById(R.id.tv_yhsl)
        mAdapter = ShareUserDataAdapter(likeData, 0)
        val layoutManager = LinearLayoutManager(mActivity)
        frg_aals_srv.init(layoutManager, mAdapter)
        // Casts the long-pressed child view to TextView and returns false.
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            val textView1: TextView = view as TextView
            payment(textView1!!)
            false
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            frg_aals_swipe.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getList()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        getList()
    }

    /**
     * Disables load-more while page 1 reloads. The spinner is cleared at once rather than when the
     * response arrives.
     */
    override fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        getList()
        frg_aals_swipe.isRefreshing = false
    }

    /**
     * This can run before initView; getList then does nothing because isInit is still false. When
     * the fragment is hidden, page is kept and getList returns early.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) page = 1
        getList()
    }

    /**
     * Builds the body {"current": page, "size": size, "query": {"type": type}}.
     */
    fun getList() {
        if (isVisibleToUser && isInit) {
            val json = JsonObject()
            json.addProperty("current", page)
            json.addProperty("size", size)
            val queryJson = JsonObject()
            queryJson.addProperty("type", type)
            json.add("query", queryJson)
            requestShareDataViewModel.getShareUserData(json)
        }
    }

    override fun createObserver() {
        requestShareDataViewModel.getShareUserDataResult.observe(this, Observer {
            parseState(it, { share ->
                if (share.records == null) share.records = ArrayList()
                val list: ArrayList<Records>? = share.records
                val listSize = list?.size ?: 0

                mAdapter.setEmptyView(R.layout.layout_empty);
                // Page 1 replaces everything: it clears both the adapter and likeData, then shows
                // the new list or a count of 0.
                if (page == 1) {
                    mAdapter.setList(null)
                    likeData.clear()
                    if (listSize <= 0) {
                        textView.text = "0"
                    } else {
                        textView.text = list!!.size.toString()
                        // likeData now refers to the response list itself, so later pages are
                        // appended to that list.
                        likeData = list
                        mAdapter.setList(list)
                    }
                } else {
                    // The label shows the total loaded so far. For example, 20 already loaded plus
                    // 5 new gives "25".
                    textView.text = (likeData.size + list!!.size).toString()
                    likeData.addAll(list!!)
                    mAdapter.addData(list)
                }
                // With total 45 and size 20, page 1 gives 25 and page 2 gives 5, so page advances
                // each time. Page 3 gives -15, which ends load-more.
                if (share!!.total - page * size <= 0) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    page++
                }
            },{
                // On failure the error is logged and toasted, and load-more is marked failed so
                // the user can retry.
                LogUtils.debugInfo(TAG,it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
                mAdapter.loadMoreModule.loadMoreFail()
            })
        })
    }


    /**
     * 显示复制弹窗，点击后把文本复制到剪贴板
     */
    fun payment(textView: TextView) {
        // A new popup is built on every long press and replaces the one held in the field.
        copyPopubWindow =
            CopyPopubWindow(activity, View.OnClickListener { }, R.layout.popup_copy)
        // 声明 getlocation_on_screen 的数组
        val location = IntArray(2)
        // location receives the view's screen x and y. The popup is placed 10 px to the right of
        // that point and 60 px above it.
        textView.getLocationOnScreen(location)
        copyPopubWindow.setClippingEnabled(false) //超出activity是否显示
        copyPopubWindow.showAtLocation(
            activity!!.findViewById(R.id.fragment_aalysisuserdatajr),
            Gravity.NO_GRAVITY,
            location[0] + 10,
            location[1] - 60
        )
        val lay_copyid = copyPopubWindow.getView().findViewById<LinearLayout>(R.id.lay_copyid)
        lay_copyid.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping the popup row dismisses it, then puts the pressed view's text on the
                // clipboard as plain text.
                copyPopubWindow.dismiss()
                val clipboard = activity!!.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "simple text",
                    textView.getText()
                )
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort("已複製到剪貼板")
            }
        })
    }

}
