/*
 * Shows one user's shared statistics for one of three metric kinds, selected by the "type"
 * argument: a header with avatar, name and ID, weekly and daily summary texts with a pass/fail
 * badge, a daily progress bar, a per-day list and a bar chart. newInstance packs "userid" and
 * "type" into the arguments, and initView reads them back, binds the views and configures the
 * chart axes for that type. getList fires the request only after initView has run and while the
 * page is visible to the user. The result comes back through the LiveData observed in
 * createObserver, which fills the texts via setData and, when day rows exist, refreshes the list
 * and draws the bars via showBarChart. The chart fields xAxis, leftAxis, rightAxis and legend are
 * shared state, so initBarChart must run before showBarChart uses them with !!.
 */
package com.dalnelor.attachment.ui.fragment.share

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.bean.DayDto
import com.dalnelor.attachment.bean.ShareADataBean
import com.dalnelor.attachment.databinding.FragmentAalysisuserdatajrBinding
import com.dalnelor.attachment.mpandroidchart.CustomHorizontalBarChart
import com.dalnelor.attachment.mpandroidchart.MyAYValueFormatter
import com.dalnelor.attachment.mpandroidchart.MyBYValueFormatter
import com.dalnelor.attachment.mpandroidchart.MyMarkView
import com.dalnelor.attachment.mpandroidchart.MyYValueFormatter
import com.dalnelor.attachment.mpandroidchart.NumDataUtil
import com.dalnelor.attachment.mpandroidchart.SetProgressDrawable
import com.dalnelor.attachment.mpandroidchart.XAxisValueFormatter
import com.dalnelor.attachment.recyclerview.FullyLinearLayoutManager
import com.dalnelor.attachment.ui.adapter.ShareDataAdapter
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestShareViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import me.hgj.jetpackmvvm.ext.parseState

/**
 * Fragment whose behaviour branches on type 0, 1 or 2 almost everywhere: axis ranges, placeholder
 * texts, bar values and value formatters all follow the same three-way split.
 */
class ShareDataFragment : BaseFragment<HomeViewModel, FragmentAalysisuserdatajrBinding>() {
    val TAG = ShareDataFragment::class.simpleName

    /**
     * Legend 图例
     */
    private var legend: Legend? = null
    /**
     * Scratch holder reused by showBarChart; each loop pass overwrites it before the entry is
     * appended.
     */
    private var barEntry: BarEntry? = null

    // 轴线（轴上每个点对应的线）
    private var xAxis: XAxis? = null
    /**
     * Left Y axis of the bar chart, assigned in initBarChart and given a type-specific value
     * formatter in showBarChart.
     */
    private var leftAxis //左侧Y轴
            : YAxis? = null
    /**
     * Right Y axis, kept only so it can be given a zero minimum and then hidden.
     */
    private var rightAxis //右侧Y轴
            : YAxis? = null

    private var limitLine: LimitLine? = null

    // 通过Fragment.setArguments(Bundle bundle)传来的参数.
    private var userId: Long = 0
    /**
     * Metric kind from the arguments; 0, 1 and 2 are the only values any branch handles, and any
     * other value skips every type-specific step.
     */
    private var type: Int? = 0

    /**
     * Set by initView; getList refuses to send a request until this is true, so a visibility
     * change that arrives before the view exists does nothing.
     */
    var isInit = false
    /**
     * Mirrors the last setUserVisibleHint value and is the second gate in getList.
     */
    private var isVisibleToUser = false
    private val requestShareDataViewModel: RequestShareViewModel by viewModels()
    private var size = 20
    private var page = 1
    lateinit var shareADataBean: ShareADataBean
    lateinit var mAdapter: ShareDataAdapter
    private lateinit var textView: TextView
    private lateinit var textViewId: TextView
    private lateinit var tx: ShapeableImageView
    /**
     * Backing list handed to ShareDataAdapter in initView; createObserver clears and refills this
     * same instance, which is why notifyDataSetChanged is enough to show new rows.
     */
    var likeData = arrayListOf<DayDto>()
    private var likeDayDto = arrayListOf<DayDto>()

    override fun layoutId(): Int {
        return R.layout.fragment_analyticssharedata
    }

    /**
     * Reads the arguments before calling initBarChart, because the axis ranges chosen there depend
     * on type being set already.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isInit = true
        // Keys must match the ones written by newInstance; a missing bundle or key falls back to
        // 0.
        userId = arguments?.getLong("userid", 0) ?: 0
        type = arguments?.getInt("type", 0) ?: 0
        // These three views are looked up in the host activity's layout, not in this fragment's
        // view, so the activity must contain them whenever this fragment is shown.
        textView = activity!!.findViewById(R.id.analshare_tv_yhnc)
        textViewId = activity!!.findViewById<TextView>(R.id.tv_yhsjid)
        tx = activity!!.findViewById(R.id.analshare_iv_tp)
        mAdapter = ShareDataAdapter(likeData, 0)
        val manager = LinearLayoutManager(mActivity)
        // The list is first attached with an ordinary LinearLayoutManager through the init
        // extension; further down the layout manager is replaced.
        requireView().findViewById<SwipeRecyclerView>(R.id.analy_share_srv).init(manager, mAdapter)
        initBarChart(requireView().findViewById(R.id.barchart))
        mAdapter.setOnItemChildLongClickListener { _, _, _ -> true }

        // Swaps in a layout manager with scrolling turned off and disables nested scrolling, so
        // the list does not scroll by itself.
        val fullyLinearLayoutManager =
            FullyLinearLayoutManager(activity)
        fullyLinearLayoutManager.setScrollEnabled(false)
        requireView().findViewById<SwipeRecyclerView>(R.id.analy_share_srv).isFocusable = false
        requireView().findViewById<SwipeRecyclerView>(R.id.analy_share_srv).layoutManager = fullyLinearLayoutManager
        requireView().findViewById<SwipeRecyclerView>(R.id.analy_share_srv).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<SwipeRecyclerView>(R.id.analy_share_srv).isNestedScrollingEnabled = false
        requireView().findViewById<SwipeRecyclerView>(R.id.analy_share_srv).setHasFixedSize(true)
    }

    /**
     * Called by the base fragment for lazy loading; it goes through the same visibility and init
     * gate as setUserVisibleHint.
     */
    override fun lazyLoadData() {
        getList()
    }

    /**
     * Builds a JSON body that carries only the type and hands it to the view model; the answer is
     * delivered asynchronously to the observer set up in createObserver.
     */
    fun getList() {
        if (isVisibleToUser && isInit) {
            val dto = JsonObject()
            dto.addProperty("type", type)
            requestShareDataViewModel.getShareData(dto)
        }
    }

    /**
     * 显示与影藏Fragment
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Records the new visibility first so that getList sees it, then requests data each time
        // the page becomes visible; a page that is shown again therefore reloads.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            this.isVisibleToUser = true
            getList()
        } else {
            this.isVisibleToUser = false
        }
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        // Observed with the fragment as lifecycle owner; parseState routes successful results to
        // the first lambda and failures to the second.
        requestShareDataViewModel.getShareDataResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                setData(data)
                // The summary texts are always refreshed, but with an empty day list the adapter,
                // the chart and the chart visibility are left unchanged, so older rows stay on
                // screen.
                if (data.lineChartDtos.size != 0) {
                    likeData.clear()
                    likeData.addAll(data.lineChartDtos)
                    mAdapter.notifyDataSetChanged()
                    requireView().findViewById<CustomHorizontalBarChart>(R.id.barchart).visibility = View.VISIBLE
                    showBarChart(data.lineChartDtos)
                }
            }, { msg ->

            })
        })
    }

    /**
     * Every TextView lookup goes through requireView(), so this must only run while the fragment's
     * view exists, as it does when called from the observer.
     */
    @SuppressLint("SetTextI18n")
    fun setData(shareADataBean: ShareADataBean) {
        // Loads the avatar URL into the activity's image view, cropped to a circle and faded in
        // over 500 ms.
        Glide.with(activity!!).load(shareADataBean.avr).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500)).into(tx)
        textView.setText(shareADataBean.nickName)
        // The ID is shown with a fixed "ID:" prefix, for example id 42 becomes "ID:42".
        textViewId.setText("ID:${shareADataBean.id.toString()}")
        // When weekStaDto is null the whole weekly block is skipped and those views keep whatever
        // they showed before.
        if (shareADataBean.weekStaDto != null) {
            requireView().findViewById<TextView>(R.id.tv_szrq).setText(shareADataBean.weekStaDto.dating)
            // A missing description falls back to a zero-difference text worded for the metric:
            // time for type 0, characters for type 1 and percent for type 2.
            if (shareADataBean.weekStaDto.describe == null) {
                if (type == 0) {
                    requireView().findViewById<TextView>(R.id.tv_pjbszd).setText("" + "比上周少0小時0分")
                }
                if (type == 1) {
                    requireView().findViewById<TextView>(R.id.tv_pjbszd).setText("" + "比上周少0字")
                }
                if (type == 2) {
                    requireView().findViewById<TextView>(R.id.tv_pjbszd).setText("" + "平均比上周低0%")
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_pjbszd).setText(shareADataBean.weekStaDto.describe)
            }


            // A missing weekly total forces a zero text and the red badge, without looking at
            // upToStand.
            if (shareADataBean.weekStaDto.total == null) {
                if (type == 0) {
                    requireView().findViewById<TextView>(R.id.tv_pjszbfb).setText("" + "0小時0分")
                }
                if (type == 1) {
                    requireView().findViewById<TextView>(R.id.tv_pjszbfb).setText("" + "0字")
                }
                if (type == 2) {
                    requireView().findViewById<TextView>(R.id.tv_pjszbfb).setText("" + "0%")
                }
                requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb).setBackgroundResource(R.drawable.bg_ffe5e5_r3)
                requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb).setTextColor(Color.parseColor("#fc2c2c"))
                requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb).setText("未達標")

            } else {
                requireView().findViewById<TextView>(R.id.tv_pjszbfb).setText(shareADataBean.weekStaDto.total)
                // Badge rule for the weekly total: upToStand null or "0" gives the red ffe5e5
                // background with red text, and any other value gives the green ecfff4 background
                // with green text.
                if (shareADataBean.weekStaDto.upToStand == null) {
                    requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb)
                        .setBackgroundResource(R.drawable.bg_ffe5e5_r3)
                    requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb)
                        .setTextColor(Color.parseColor("#fc2c2c"))
                    requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb).setText("未達標")
                } else {
                    if (shareADataBean.weekStaDto.upToStand == "0") {
                        requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb)
                            .setBackgroundResource(R.drawable.bg_ffe5e5_r3)
                        requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb)
                            .setTextColor(Color.parseColor("#fc2c2c"))
                        requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb).setText("未達標")


                    } else {
                        requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb)
                            .setBackgroundResource(R.drawable.bg_ecfff4_r3)
                        requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb)
                            .setTextColor(Color.parseColor("#39CF75"))
                        requireView().findViewById<TextView>(R.id.tv_pjszbfb_sfdb).setText("已達標")

                    }
                }
            }
        }
        // The daily block follows the same pattern as the weekly one, but also drives the
        // tv_hflbzt_pro progress bar.
        if (shareADataBean.dayStaDto != null) {
            requireView().findViewById<TextView>(R.id.tv_dqrq).setText(shareADataBean.dayStaDto.dating)
            if (shareADataBean.dayStaDto.describe == null) {
                if (type == 0) {
                    requireView().findViewById<TextView>(R.id.tv_bzt).setText("" + "比昨天少0小時0分")
                }
                if (type == 1) {
                    requireView().findViewById<TextView>(R.id.tv_bzt).setText("" + "比昨天多0字")
                }
                if (type == 2) {
                    requireView().findViewById<TextView>(R.id.tv_bzt).setText("" + "比昨天低0%")
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_bzt).setText(shareADataBean.dayStaDto.describe)
            }
            // With no dayDto the day is shown as zero, the badge turns red, the bar gets the wdb
            // drawable and its progress is set to 0.
            if (shareADataBean.dayStaDto.dayDto == null) {
                if (type == 0) {
                    requireView().findViewById<TextView>(R.id.tv_bzt_bfb).setText("" + "0小時0分")
                }
                if (type == 1) {
                    requireView().findViewById<TextView>(R.id.tv_bzt_bfb).setText("" + "0字")
                }
                if (type == 2) {
                    requireView().findViewById<TextView>(R.id.tv_bzt_bfb).setText("" + "0%")
                }
                requireView().findViewById<TextView>(R.id.tv_bzt_sfdb).setBackgroundResource(R.drawable.bg_ffe5e5_r3)
                requireView().findViewById<TextView>(R.id.tv_bzt_sfdb).setTextColor(Color.parseColor("#fc2c2c"))
                requireView().findViewById<TextView>(R.id.tv_bzt_sfdb).setText("未達標")

                // SetProgressDrawable is rebuilt on every call with a drawable id; the wdb style
                // is paired with the red badge and progressbar_style with the green one.
                SetProgressDrawable(
                    activity,
                    requireView().findViewById(R.id.tv_hflbzt_pro),
                    R.drawable.progressbar_style_wdb
                ).setProgressDrawable()
                requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= 0

            } else {
                // The total text is chosen separately from the badge, so a null total shows the
                // zero text while the badge still follows upToStand.
                if (shareADataBean.dayStaDto.total == null) {
                    if (type == 0) {
                        requireView().findViewById<TextView>(R.id.tv_bzt_bfb).setText("" + "0小時0分")
                    }
                    if (type == 1) {
                        requireView().findViewById<TextView>(R.id.tv_bzt_bfb).setText("" + "0字")
                    }
                    if (type == 2) {
                        requireView().findViewById<TextView>(R.id.tv_bzt_bfb).setText("" + "0%")
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tv_bzt_bfb)
                        .setText(shareADataBean.dayStaDto.total)
                }

                // A null upToStand is handled like "0": red badge and wdb drawable, with the bar
                // still filled from dayDto.percent.
                if (shareADataBean.dayStaDto.upToStand == null) {
                    requireView().findViewById<TextView>(R.id.tv_bzt_sfdb)
                        .setBackgroundResource(R.drawable.bg_ffe5e5_r3)
                    requireView().findViewById<TextView>(R.id.tv_bzt_sfdb)
                        .setTextColor(Color.parseColor("#fc2c2c"))
                    requireView().findViewById<TextView>(R.id.tv_bzt_sfdb).setText("未達標")

                    SetProgressDrawable(
                        activity,
                        requireView().findViewById(R.id.tv_hflbzt_pro),
                        R.drawable.progressbar_style_wdb
                    ).setProgressDrawable()
                    // A null percent leaves the bar empty.
                    if (shareADataBean.dayStaDto.dayDto.percent==null){
                        requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= 0
                    }else{
                        // The last character of percent is dropped before parsing, so "45.6%"
                        // becomes "45.6"; the check decides whether there is a fractional part.
                        if (shareADataBean.dayStaDto.dayDto.percent.substring(
                                0,
                                shareADataBean.dayStaDto.dayDto.percent.length - 1
                            ).contains(".")){
                            // With a fraction the integer part is rounded up by one unless that
                            // would reach 99: "45.6%" gives 45 + 1 = 46, while "98.5%" gives 99,
                            // which fails the test, so the bar stays at 98.
                            if ((shareADataBean.dayStaDto.dayDto.percent.substring(
                                    0,
                                    shareADataBean.dayStaDto.dayDto.percent.length - 1
                                ).split(".")[0].toInt()+1<99)){
                                requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress=
                                    (shareADataBean.dayStaDto.dayDto.percent.substring(
                                        0,
                                        shareADataBean.dayStaDto.dayDto.percent.length - 1
                                    ).split(".")[0].toInt()+1)
                            }else{
                                requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= (shareADataBean.dayStaDto.dayDto.percent.substring(
                                    0,
                                    shareADataBean.dayStaDto.dayDto.percent.length - 1
                                ).split(".")[0].toInt())
                            }

                        }else{
                            // Without a fraction the text is used as is, so "50%" becomes progress
                            // 50.
                            requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= (shareADataBean.dayStaDto.dayDto.percent.substring(
                                0,
                                shareADataBean.dayStaDto.dayDto.percent.length - 1
                            ).toInt())
                        }
                    }

                }else{
                    // "0" means the daily target was not met; the progress conversion below is the
                    // same as in the null branch.
                    if (shareADataBean.dayStaDto.upToStand == "0") {
                        requireView().findViewById<TextView>(R.id.tv_bzt_sfdb)
                            .setBackgroundResource(R.drawable.bg_ffe5e5_r3)
                        requireView().findViewById<TextView>(R.id.tv_bzt_sfdb)
                            .setTextColor(Color.parseColor("#fc2c2c"))
                        requireView().findViewById<TextView>(R.id.tv_bzt_sfdb).setText("未達標")
                        SetProgressDrawable(
                            activity,
                            requireView().findViewById(R.id.tv_hflbzt_pro),
                            R.drawable.progressbar_style_wdb
                        ).setProgressDrawable()
                        if (shareADataBean.dayStaDto.dayDto.percent==null){
                            requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= 0
                        }
                        else{
                            // Same rounding rule as above: keep the part before the dot, add one
                            // only while the result stays under 99.
                            if (shareADataBean.dayStaDto.dayDto.percent.substring(
                                    0,
                                    shareADataBean.dayStaDto.dayDto.percent.length - 1
                                ).contains(".")){
                                if ((shareADataBean.dayStaDto.dayDto.percent.substring(
                                        0,
                                        shareADataBean.dayStaDto.dayDto.percent.length - 1
                                    ).split(".")[0].toInt()+1<99)){
                                    requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress=
                                        (shareADataBean.dayStaDto.dayDto.percent.substring(
                                            0,
                                            shareADataBean.dayStaDto.dayDto.percent.length - 1
                                        ).split(".")[0].toInt()+1)
                                }else{
                                    requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= (shareADataBean.dayStaDto.dayDto.percent.substring(
                                        0,
                                        shareADataBean.dayStaDto.dayDto.percent.length - 1
                                    ).split(".")[0].toInt())
                                }

                            }else{
                                requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= (shareADataBean.dayStaDto.dayDto.percent.substring(
                                    0,
                                    shareADataBean.dayStaDto.dayDto.percent.length - 1
                                ).toInt())
                            }
                        }

                    } else {
                        // Any upToStand other than null or "0" counts as met: green badge and the
                        // normal progressbar_style drawable.
                        requireView().findViewById<TextView>(R.id.tv_bzt_sfdb)
                            .setBackgroundResource(R.drawable.bg_ecfff4_r3)
                        requireView().findViewById<TextView>(R.id.tv_bzt_sfdb)
                            .setTextColor(Color.parseColor("#39CF75"))
                        requireView().findViewById<TextView>(R.id.tv_bzt_sfdb).setText("已達標")

                        SetProgressDrawable(
                            activity,
                            requireView().findViewById(R.id.tv_hflbzt_pro),
                            R.drawable.progressbar_style
                        ).setProgressDrawable()
                        if (shareADataBean.dayStaDto.dayDto.percent==null){
                            requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= 0
                        }else{
                            // Same percent-to-progress conversion, for example "12.3%" gives 13
                            // and "80%" gives 80.
                            if (shareADataBean.dayStaDto.dayDto.percent.substring(
                                    0,
                                    shareADataBean.dayStaDto.dayDto.percent.length - 1
                                ).contains(".")){
                                if ((shareADataBean.dayStaDto.dayDto.percent.substring(
                                        0,
                                        shareADataBean.dayStaDto.dayDto.percent.length - 1
                                    ).split(".")[0].toInt()+1<99)){
                                    requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress=
                                        (shareADataBean.dayStaDto.dayDto.percent.substring(
                                            0,
                                            shareADataBean.dayStaDto.dayDto.percent.length - 1
                                        ).split(".")[0].toInt()+1)
                                }else{
                                    requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= (shareADataBean.dayStaDto.dayDto.percent.substring(
                                        0,
                                        shareADataBean.dayStaDto.dayDto.percent.length - 1
                                    ).split(".")[0].toInt())
                                }

                            }else{
                                requireView().findViewById<ProgressBar>(R.id.tv_hflbzt_pro).progress= (shareADataBean.dayStaDto.dayDto.percent.substring(
                                    0,
                                    shareADataBean.dayStaDto.dayDto.percent.length - 1
                                ).toInt())
                            }
                        }

                    }
                }
            }
        }

    }
    /*
     * ----------------------------------------------
     *                      |
     *                      |
     *                      |
     *                      |
     *        -绘制柱状图-
     *                      |
     *                      |
     *                      |
     *      ----------------------------------------------
     */
    /**
     * 初始化BarChart, 为BarChart配置相关设置参数.
     *
     * @param barChart 要配置的图表
     */
    fun initBarChart(barChart: BarChart) {
        /***图表设置***/
        barChart.setDragEnabled(false)
        // Turns off the chart's description label; dragging is also disabled above, so the chart
        // only reacts to taps for the marker.
        barChart.getDescription().setEnabled(false)
        barChart.setBackgroundColor(Color.WHITE)

        barChart.setDrawGridBackground(false)
        barChart.setDrawBarShadow(false)
        // if set true
        // then all of the stack bar
        // of an entry will be highlighted once
        // per touch
        barChart.setHighlightFullBarEnabled(false)
        barChart.setDrawBorders(false)

        // 动效： Y轴
        barChart.animateY(1000, Easing.Linear)
        // 动效： X轴
        barChart.animateX(1000, Easing.Linear)
        /***XY轴的设置***/
        xAxis = barChart.getXAxis()
        //设置X轴位置
        xAxis!!.setPosition(XAxis.XAxisPosition.BOTTOM)
        // X range is capped at 7 and showBarChart places bars at x = 0, 1, 2 and so on, so a week
        // of daily bars fits the axis.
        xAxis!!.setAxisMaxValue(7f)
        xAxis!!.setDrawAxisLine(false)
        //X轴网格
        xAxis!!.setDrawGridLines(false)
        leftAxis = barChart.getAxisLeft()
        rightAxis = barChart.getAxisRight()
        // Y range per type: type 0 runs from 0 to 16 in steps of 1, type 1 from 0 to 3.5 in steps
        // of 0.5, and type 2 from 0 to 100 with no granularity set. The right axis also gets a
        // zero minimum before it is disabled below.
        if (type == 0) {
            //Y轴最小值
            leftAxis!!.setAxisMinimum(0f)
            rightAxis!!.setAxisMinimum(0f)
            leftAxis!!.setGranularity(1f) //每次增长量
            leftAxis!!.setAxisMaxValue(16f)
        }
        if (type == 1) {
            //Y轴最小值
            leftAxis!!.setAxisMinimum(0f)
            rightAxis!!.setAxisMinimum(0f)
            leftAxis!!.setGranularity(0.5f)
            leftAxis!!.setAxisMaxValue(3.5f)
        }
        if (type == 2) {
            //Y轴最小值
            leftAxis!!.setAxisMinimum(0f)
            rightAxis!!.setAxisMinimum(0f)
            leftAxis!!.setAxisMaxValue(100f)
        }
        // 是否绘制0所在的网格线
        leftAxis!!.setDrawZeroLine(false)
        leftAxis!!.setDrawAxisLine(false) //是否绘制坐标轴的线, 即含有坐标的那条线, 默认true
        rightAxis!!.setDrawAxisLine(false)
        rightAxis!!.setEnabled(false)
        // Grid lines on the left axis are dashed with 10-pixel segments and 10-pixel gaps.
        leftAxis!!.enableGridDashedLine(10f, 10f, 0f)
        /***图例 标签 设置***/
        legend = barChart.getLegend()
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend!!.setForm(Legend.LegendForm.LINE)
        legend!!.setTextSize(11f)

        //显示位置
        legend!!.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        legend!!.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        legend!!.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend!!.setDrawInside(false)

    }
    /*
     * ----------------------------------------------
     *                      |
     *                      |
     *                      |
     *                      |
     *        -私有方法-
     *                      |
     *                      |
     *                      |
     *      ----------------------------------------------
     */
    /**
     * 将颜色对应至Entry数据.
     */
    private fun initBarDataSet(barDataSet: BarDataSet, intArray: IntArray) {
        // 设置颜色
        barDataSet.setColors(intArray, activity)
        // Sets the legend form line width and size for a data set; showBarChart sets its own
        // colors and does not call this helper.
        barDataSet.setFormLineWidth(1.0f)
        barDataSet.setFormSize(15.0f)

        // 不显示图表上的值
        barDataSet.setDrawValues(false)
    }

    /**
     * 初始条目.
     *
     * @param dateValueList 每日数据
     */
    fun showBarChart(dateValueList: List<DayDto>) {
        // Only logs whether initBarChart has already assigned xAxis; the !! uses further down
        // still require that it has.
        if(xAxis==null){
            Log.e("**time**","**空**")
        }else{
            Log.e("**time**","**不空**")
        }
        // X轴标签
        val xAxisValues: ArrayList<String> = ArrayList()
        val yAxisValues: ArrayList<String> = ArrayList()
        // These four labels are used only for their count, which sets the left axis to 3 labels.
        yAxisValues.add("0")
        yAxisValues.add("60%")
        yAxisValues.add("80%")
        yAxisValues.add("100%")
        val entries: ArrayList<BarEntry> = ArrayList()

        var value: Float
        // One entry per day at x = index, so the first day sits at x = 0, and the day's time
        // string becomes that x position's label.
        for (i in dateValueList.indices) {
            if (type == 0) {
                // Type 0 bar heights come from NumDataUtil.getMathB applied to the raw data
                // string.
                value = NumDataUtil.getMathB(dateValueList[i].data).toFloat()
                barEntry = BarEntry(i.toFloat(), value)
            }
            if (type == 1) {
                // Type 1 drops the last character of data and passes the rest, together with
                // "10000", to NumDataUtil.getMathA; the float of that result is the bar height.
                value =
                    NumDataUtil.getMathA(
                        dateValueList[i].data.substring(
                            0,
                            dateValueList[i].data.length - 1
                        ), "10000"
                    )
                        .toFloat()
                barEntry = BarEntry(i.toFloat(), value)
            }
            if (type == 2) {
                // Type 2 uses percent without its trailing character, so "72.5%" gives a bar of
                // height 72.5 on the 0 to 100 axis.
                value =
                    dateValueList[i].percent.substring(0, dateValueList[i].percent.length - 1)
                        .toFloat()
                barEntry = BarEntry(i.toFloat(), value)
            }
            entries.add(barEntry!!)
            xAxisValues.add(dateValueList[i].time)
        }

        // 根据Entry条目设置BarData
        val barDataSet = BarDataSet(entries, "")
        barDataSet.setDrawValues(false)
        val list:ArrayList<Int> = arrayListOf()
        // Colors are collected in day order so that bar i takes color i: red F16B6B when
        // unitUpToStand is "0", otherwise blue 2B89F4.
        for (i in dateValueList.indices) {
            if (dateValueList[i].unitUpToStand=="0"){
                list.add(Color.parseColor("#F16B6B"))
            }else{
                list.add(Color.parseColor("#2B89F4"))
            }
        }
        barDataSet.setColors(list)
        val barData = BarData(barDataSet)
        // Bars take half of each one-unit slot on the X axis.
        barData.setBarWidth(0.5f)
        // Maps each integer x position back to the day's time label gathered in the loop above.
        xAxis!!.setValueFormatter(XAxisValueFormatter(xAxisValues))
        if (type == 0) {
            leftAxis!!.setValueFormatter(MyBYValueFormatter())
        }
        if (type == 1) {
            leftAxis!!.setValueFormatter(MyAYValueFormatter())
        }
        if (type == 2) {
            leftAxis!!.setValueFormatter(MyYValueFormatter())
        }

        legend!!.setEnabled(false)
        // Seven X labels match the seven-unit X range; false lets the library choose where they
        // fall instead of forcing exact positions.
        xAxis!!.setLabelCount(7, false)
        leftAxis!!.setLabelCount(yAxisValues.size-1, false)
        // The marker gets the same day list and the type as a string, for example "2", so it can
        // describe the tapped bar.
        val customMarker = MyMarkView(activity as Context?, dateValueList, type.toString())

        customMarker.setChartView(requireView().findViewById(R.id.barchart))
       requireView().findViewById<CustomHorizontalBarChart>(R.id.barchart).marker = customMarker
        // Assigning data replaces any earlier bars, and invalidate() then forces a redraw with the
        // new marker and formatters.
        requireView().findViewById<CustomHorizontalBarChart>(R.id.barchart).data = barData

        //Invalidates the chart, forcing a redraw. //使该数据表进行重绘
        requireView().findViewById<CustomHorizontalBarChart>(R.id.barchart).invalidate()

    }

    companion object {
        /**
         * Builds the fragment with the same "userid" and "type" keys that initView reads; type
         * defaults to 0 when omitted.
         */
        fun newInstance(userId: Long, type: Int = 0): ShareDataFragment {
            val bundle = Bundle()
            bundle.putLong("userid", userId)
            bundle.putInt("type", type)
            val fragment = ShareDataFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
