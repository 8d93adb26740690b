/*
 * Runs the home tab. It holds a ViewPager with a nearby page and an online page, a toolbar whose
 * search, filter and location controls lead elsewhere, and a right-hand filter drawer. In the
 * editable drawer headers, slider and radio edits go straight into the shared Constants filter
 * fields. They are written to CacheUtil through setScreeningCondition when the drawer is closed,
 * reset or confirmed. When a header is built, any CacheUtil value of -1 falls back to the matching
 * Constants field. EventBus is registered in initView so that RefreshLocation and UpdataKqsF
 * events reach onMessageEvent, and requests started in lazyLoadData and elsewhere report back
 * through the LiveData observers set up in createObserver.
 */
package com.dalnelor.attachment.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.event.MessageEvent
import com.dalnelor.attachment.app.event.MessageEventType
import com.dalnelor.attachment.bean.LocationBean
import com.dalnelor.attachment.bean.TwListBeanItem
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.databinding.FragmentHomeBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.ui.activity.GuideActivity
import com.dalnelor.attachment.ui.activity.SearchActivity
import com.dalnelor.attachment.ui.activity.UserEditActivity
import com.dalnelor.attachment.ui.fragment.home.NearbyFragment
import com.dalnelor.attachment.ui.fragment.home.OnlineFragment
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.weight.DoubleSlideSeekBar
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment backed by HomeViewModel and FragmentHomeBinding. Views are looked up with
 * requireView().findViewById, so every method that touches them needs the view to exist.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Guard for the edit-photo dialog. editPhoto sets it to true once the dialog is shown, and
     * each dialog callback sets it back to false, so the dialog is not stacked while the pager
     * keeps reporting scroll frames.
     */
    var isShowEditPhoto = false
    val TAG = HomeFragment::class.simpleName
    private val requestViewModel by viewModels<RequestHomeViewModel>()
    private val requestUserViewModel by viewModels<RequestUserViewModel>()
    private var loadsir: LoadService<Any>? = null
    var item: TwListBeanItem? = null
    var pItem: TwListBeanItem? = null
    /**
     * Rebuilt in lazyLoadData with exactly two entries, mNearbyFragment then mOnlineFragment, in
     * the same order as mTitles.
     */
    var mFagments = ArrayList<Fragment>()
    /**
     * Tab titles indexed in step with mFagments: position 0 pairs with the nearby page and
     * position 1 with the online page. MyPagerAdapter and SlidingTabLayout both read titles by
     * that position.
     */
    private val mTitles = arrayOf("附近", "在線")
    /**
     * Both child pages are created once with this fragment and reused. The confirm buttons in
     * initDrawer call onRest on these same instances to refresh them.
     */
    val mNearbyFragment = NearbyFragment()
    val mOnlineFragment = OnlineFragment()
    var isSelect = 0//用于判断刷新
    var jz = 0//是否是金主
    /**
     * These start at 0. The reset button mb_cz copies them into Constants as they stand: age_begin
     * to filter_age_low, age_low to filter_age_big, height_big to filter_height_low, height_low to
     * filter_height_big and distance_low to filter_distance.
     */
    var age_begin = 0
    var age_low = 0
    var height_big = 0
    var height_low = 0
    var distance_low = 0
    var userinfo: UserInfo? = null

    /**
     * jz is read once, when the fragment object is constructed. If userInfo is null or has no jz,
     * it becomes 0, which later selects the nav_header_fhy drawer when tjjz_switch_status is on.
     */
    init {
        jz = appViewModel.userInfo.value?.jz ?: 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * The isRegistered check keeps a second initView call from registering twice, because EventBus
     * rejects duplicate registration of the same subscriber.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //判断当前是否已经注册
        if (!EventBus.getDefault().isRegistered(this)) {
            //订阅事件
            EventBus.getDefault().register(this);
        }
        // Switches the status bar to light mode before opening the right drawer. initDrawer locks
        // the drawer closed, so this click and the header buttons are the only ways it opens or
        // closes.
        requireView().findViewById<ImageView>(R.id.iv_toolbar_filter)
            .clickNoRepeat {
                StatusBarUtil.setLightMode(mActivity)
                requireView().findViewById<DrawerLayout>(R.id.drawer).openDrawer(Gravity.RIGHT)
            }
        requireView().findViewById<ImageView>(R.id.iv_toolbar_search)
            .clickNoRepeat {
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        // Only users whose userType is "4" react to the tap. isSelect is set to 1 before the
        // request, so the getTwlistResult observer takes the area-picker path instead of the
        // first-area upload.
        requireView().findViewById<TextView>(R.id.tv_toolbar_location)
            .clickNoRepeat {
                if (appViewModel.userInfo.value?.userType == "4") {
                    isSelect = 1
                    getData()
                }
            }
        // decodeBoolean can give null or false on a first run, and both pass the != true test. The
        // flag is written right after the guide starts, so later initView calls skip the guide.
        val isFirst = SpUtil.decodeBoolean("guide_start")
        if (isFirst != true) {
            startActivity(Intent(activity, GuideActivity::class.java))
            SpUtil.encode("guide_start", true)
        }
    }


    //右边的侧滑页面
    fun initDrawer() {
        //锁定侧滑，不能通过手势滑出
        requireView().findViewById<DrawerLayout>(R.id.drawer)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Any header from an earlier call is removed first, so each UpdataKqsF event leaves one.
        val oldNav: NavigationView = requireView().findViewById<NavigationView>(R.id.nav)
        while (oldNav.headerCount > 0) oldNav.removeHeaderView(oldNav.getHeaderView(0))
        //判断加载的侧滑页面
        if (Constants.tjjz_switch_status) {
            //判断金主版
            Log.e("**0000**", "")
            // Editable header for jz == 1. It has the same widgets and handlers as the header used
            // when tjjz_switch_status is off.
            if (jz == 1) {
                val view = requireView().findViewById<NavigationView>(R.id.nav)
                    .inflateHeaderView(R.layout.nav_header);
                val iv_close = view.findViewById<ImageView>(R.id.iv_close)
                val mb_cz = view.findViewById<MaterialButton>(R.id.mb_cz)
                val mb_confirm = view.findViewById<MaterialButton>(R.id.mb_confirm)
                val rgw = view.findViewById<RadioGroup>(R.id.rgw)
                val seekbar_age = view.findViewById<DoubleSlideSeekBar>(R.id.seekbar_age)
                val seekbar_height = view.findViewById<DoubleSlideSeekBar>(R.id.seekbar_height)
                val seekbar_num = view.findViewById<AppCompatSeekBar>(R.id.seekbar_num)
                val tv_num = view.findViewById<TextView>(R.id.tv_num)
                val hy_sx_hit = view.findViewById<TextView>(R.id.hy_sx_hit)
                val hy_sx_age = view.findViewById<TextView>(R.id.hy_sx_age)
                //年龄
                if (CacheUtil.filterAgeLow() == -1) {
                    // A CacheUtil value of -1 means nothing is cached, so the Constants default is
                    // used. Each of the four slider ends and the distance is resolved on its own.
                    seekbar_age.setLeft(Constants.filter_age_low)
                } else {
                    seekbar_age.setLeft(CacheUtil.filterAgeLow())
                }
                //年龄
                if (CacheUtil.filterAgeBig() == -1) {
                    seekbar_age.setRight(Constants.filter_age_big)
                } else {
                    seekbar_age.setRight(CacheUtil.filterAgeBig())
                }
                //身高
                if (CacheUtil.filterHeightLow() == -1) {
                    seekbar_height.setLeft(Constants.filter_height_low)
                } else {
                    seekbar_height.setLeft(CacheUtil.filterHeightLow())
                }
                // 身高
                if (CacheUtil.filterHeightBig() == -1) {
                    seekbar_height.setRight(Constants.filter_height_big)
                } else {
                    seekbar_height.setRight(CacheUtil.filterHeightBig())
                }
                // 距离
                if (CacheUtil.filterDistance() == -1) {
                    // The progress is set before the change listener is attached below, so this
                    // initial setProgress does not write back into Constants.filter_distance.
                    seekbar_num.setProgress(Constants.filter_distance)
                    tv_num.setText(Constants.filter_distance.toString())
                } else {
                    seekbar_num.setProgress(CacheUtil.filterDistance())
                    tv_num.setText(CacheUtil.filterDistance().toString())
                }
                //年龄显示
                if (CacheUtil.filterAgeLow() == -1) {
                    // The label mixes cached and default ends on its own. For example, if
                    // filterAgeLow() is -1, filterAgeBig() is 40 and Constants.filter_age_low
                    // holds 18, the label reads "18-40嵗".
                    if (CacheUtil.filterAgeBig() == -1) {
                        hy_sx_age.setText("${Constants.filter_age_low}-${Constants.filter_age_big}嵗")
                    } else {
                        hy_sx_age.setText("${Constants.filter_age_low}-${CacheUtil.filterAgeBig()}嵗")
                    }
                } else {
                    if (CacheUtil.filterAgeBig() == -1) {
                        hy_sx_age.setText("${CacheUtil.filterAgeLow()}-${Constants.filter_age_big}嵗")
                    } else {
                        hy_sx_age.setText("${CacheUtil.filterAgeLow()}-${CacheUtil.filterAgeBig()}嵗")
                    }
                }
                //身高显示
                if (CacheUtil.filterHeightLow() == -1) {
                    if (CacheUtil.filterHeightBig() == -1) {
                        hy_sx_hit.setText("${Constants.filter_height_low}-${Constants.filter_height_big}cm")
                    } else {
                        hy_sx_hit.setText("${Constants.filter_height_low}-${CacheUtil.filterHeightBig()}cm")
                    }
                } else {
                    if (CacheUtil.filterHeightBig() == -1) {
                        hy_sx_hit.setText("${CacheUtil.filterHeightLow()}-${Constants.filter_height_big}cm")
                    } else {
                        hy_sx_hit.setText("${CacheUtil.filterHeightLow()}-${CacheUtil.filterHeightBig()}cm")
                    }
                }
                //性别
                if (CacheUtil.filterGender() == -1) {
                    // Gender codes are 0 for rb_man and 1 for rb_miss, and any other value selects
                    // rb_no. The check happens before the listener below is attached, so it does
                    // not change Constants.filter_gender.
                    if (Constants.filter_gender == 0) {
                        rgw.check(R.id.rb_man)
                    } else if (Constants.filter_gender == 1) {
                        rgw.check(R.id.rb_miss)
                    } else {
                        rgw.check(R.id.rb_no)
                    }
                } else {
                    if (CacheUtil.filterGender() == 0) {
                        rgw.check(R.id.rb_man)
                    } else if (CacheUtil.filterGender() == 1) {
                        rgw.check(R.id.rb_miss)
                    } else {
                        rgw.check(R.id.rb_no)
                    }
                }
                //选择全部还是男士还是女士
                rgw.setOnCheckedChangeListener { radioGroup, id ->
                    if (radioGroup.id == R.id.rb_no) {
                        Constants.filter_gender = 2
                    } else if (radioGroup.id == R.id.rb_man) {
                        Constants.filter_gender = 0
                    } else if (radioGroup.id == R.id.rb_miss) {
                        Constants.filter_gender = 1
                    }
                }
                // Maps the checked id to the gender code: rb_man gives 0, rb_miss gives 1, and
                // anything else, including rb_no, gives 2.
                rgw.setOnCheckedChangeListener { radioGroup, id ->
                    when (id) {
                        R.id.rb_man -> {
                            // 处理选中rb_man时的逻辑
                            Constants.filter_gender = 0
                        }
                        R.id.rb_miss -> {
                            // 处理选中rb_miss时的逻辑
                            Constants.filter_gender = 1
                        }
                        else -> {
                            // 处理选中rb_no或其他情况的逻辑
                            Constants.filter_gender = 2
                        }
                    }
                }
                //年龄
                seekbar_age.setOnRangeListener { f: Float, f1: Float ->
                    Constants.filter_age_low = f.toInt()
                    // The slider reports floats, and toInt truncates toward zero. A left thumb at
                    // 25.9 stores 25 in filter_age_low.
                    Constants.filter_age_big = f1.toInt()
                }
                //身高
                seekbar_height.setOnRangeListener { f: Float, f1: Float ->
                    Constants.filter_height_low = f.toInt()
                    Constants.filter_height_big = f1.toInt()
                }
                //距离
                seekbar_num.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    // Runs for user drags and also for programmatic setProgress calls that change
                    // the value, such as the reset button. Constants and the label therefore
                    // follow either source.
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        Constants.filter_distance = progress
                        tv_num.setText(
                            Constants.filter_distance.toString()
                        )
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    // Rewrites the label from Constants once dragging stops, so it shows the last
                    // value stored by onProgressChanged.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        tv_num.setText(
                            Constants.filter_distance.toString()
                        )
                    }
                })
                // Closing saves the edited Constants into CacheUtil but does not call onRest. The
                // pages keep their current lists until confirm is pressed.
                iv_close.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                    CacheUtil.setScreeningCondition(
                        Constants.filter_gender,
                        Constants.filter_age_low,
                        Constants.filter_age_big,
                        Constants.filter_height_low,
                        Constants.filter_height_big,
                        Constants.filter_distance,
                        Constants.lineLength,
                        Constants.lineStart,
                        Constants.lineEnd
                    )
                }
                // Reset sets the gender to 2 and the other filters to the fragment's reset fields,
                // moves every widget to match, then persists. Because the listeners are already
                // attached, the widget updates below fire them again.
                mb_cz.clickNoRepeat {
                    Constants.filter_gender = 2
                    Constants.filter_age_low = age_begin
                    Constants.filter_age_big = age_low
                    Constants.filter_height_low = height_big
                    Constants.filter_height_big = height_low
                    Constants.filter_distance = distance_low
                    // This fires onProgressChanged, which stores the same distance again and
                    // refreshes tv_num.
                    seekbar_num.setProgress(Constants.filter_distance)
                    // filter_gender was just set to 2, so this always reaches rb_no. The
                    // checked-change listener then stores 2 again.
                    if (Constants.filter_gender == 0) {
                        rgw.check(R.id.rb_man)
                    } else if (Constants.filter_gender == 1) {
                        rgw.check(R.id.rb_miss)
                    } else {
                        rgw.check(R.id.rb_no)
                    }
                    //开始年龄，结束年龄
                    seekbar_age.setRestarAge(age_begin, age_low)
                    //开始身高，结束身高
                    seekbar_height.setRestar(height_big, height_low)
                    // Persists the reset values at once, so they survive even if the drawer is
                    // left open.
                    CacheUtil.setScreeningCondition(
                        Constants.filter_gender,
                        Constants.filter_age_low,
                        Constants.filter_age_big,
                        Constants.filter_height_low,
                        Constants.filter_height_big,
                        Constants.filter_distance,
                        Constants.lineLength,
                        Constants.lineStart,
                        Constants.lineEnd
                    )
                }

                // Refreshes both pages through onRest, closes the drawer and then writes the
                // current Constants into CacheUtil.
                mb_confirm.clickNoRepeat {
                    //刷新附近和在線的页面
                    mNearbyFragment.onRest()
                    mOnlineFragment.onRest()
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                    CacheUtil.setScreeningCondition(
                        Constants.filter_gender,
                        Constants.filter_age_low,
                        Constants.filter_age_big,
                        Constants.filter_height_low,
                        Constants.filter_height_big,
                        Constants.filter_distance,
                        Constants.lineLength,
                        Constants.lineStart,
                        Constants.lineEnd
                    )
                }
            } else {
                // Header for jz != 1 while tjjz_switch_status is on. Its controls only show
                // values; they do not edit them.
                val view = requireView().findViewById<NavigationView>(R.id.nav)
                    .inflateHeaderView(R.layout.nav_header_fhy);
                val iv_close = view.findViewById<ImageView>(R.id.iv_close_fhy)
                val mb_cz = view.findViewById<MaterialButton>(R.id.mb_cz_fhy)
                val mb_confirm = view.findViewById<MaterialButton>(R.id.mb_confirm_fhy)
                val seekbar_age = view.findViewById<DoubleSlideSeekBar>(R.id.seekbar_age_fhy)
                val seekbar_height = view.findViewById<DoubleSlideSeekBar>(R.id.seekbar_height_fhy)
                val seekbar_num = view.findViewById<AppCompatSeekBar>(R.id.seekbar_num_fhy)
                val fhy_iv_hyd = view.findViewById<ImageView>(R.id.fhy_iv_hyd)
                val fhy_iv_hy = view.findViewById<ImageView>(R.id.fhy_iv_hy)
                val fhy_iv_hya = view.findViewById<ImageView>(R.id.fhy_iv_hya)
                val fhy_iv_hyb = view.findViewById<ImageView>(R.id.fhy_iv_hyb)
                val fhy_iv_hyc = view.findViewById<ImageView>(R.id.fhy_iv_hyc)
                val fhy_tv_age = view.findViewById<TextView>(R.id.fhy_tv_age)
                val fhy_tv_hit = view.findViewById<TextView>(R.id.fhy_tv_hit)
                val fhy_tv_jl = view.findViewById<TextView>(R.id.fhy_tv_jl)
                // The distance, height and age labels use the same -1 fallback rule as the
                // editable header. The sliders here are never given those values.
                if (CacheUtil.filterDistance() == -1) {
                    fhy_tv_jl.setText(Constants.filter_distance.toString())
                } else {
                    fhy_tv_jl.setText(CacheUtil.filterDistance().toString())
                }
                //身高显示
                if (CacheUtil.filterHeightLow() == -1) {
                    if (CacheUtil.filterHeightBig() == -1) {
                        fhy_tv_hit.setText("${Constants.filter_height_low}-${Constants.filter_height_big}cm")
                    } else {
                        fhy_tv_hit.setText("${Constants.filter_height_low}-${CacheUtil.filterHeightBig()}cm")
                    }
                } else {
                    if (CacheUtil.filterHeightBig() == -1) {
                        fhy_tv_hit.setText("${CacheUtil.filterHeightLow()}-${Constants.filter_height_big}cm")
                    } else {
                        fhy_tv_hit.setText("${CacheUtil.filterHeightLow()}-${CacheUtil.filterHeightBig()}cm")
                    }
                }
                //年龄显示
                if (CacheUtil.filterAgeLow() == -1) {
                    if (CacheUtil.filterAgeBig() == -1) {
                        fhy_tv_age.setText("${Constants.filter_age_low}-${Constants.filter_age_big}嵗")
                    } else {
                        fhy_tv_age.setText("${Constants.filter_age_low}-${CacheUtil.filterAgeBig()}嵗")
                    }
                } else {
                    if (CacheUtil.filterAgeBig() == -1) {
                        fhy_tv_age.setText("${CacheUtil.filterAgeLow()}-${Constants.filter_age_big}嵗")
                    } else {
                        fhy_tv_age.setText("${CacheUtil.filterAgeLow()}-${CacheUtil.filterAgeBig()}嵗")
                    }
                }
                // Each of the five fhy_iv images closes the drawer and opens GoolePlayActivity.
                fhy_iv_hy.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, com.dalnelor.attachment.ui.activity.GoolePlayActivity::class.java)
                    startActivity(intent)
                }
                fhy_iv_hya.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, com.dalnelor.attachment.ui.activity.GoolePlayActivity::class.java)
                    startActivity(intent)
                }
                fhy_iv_hyb.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, com.dalnelor.attachment.ui.activity.GoolePlayActivity::class.java)
                    startActivity(intent)
                }
                fhy_iv_hyc.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, com.dalnelor.attachment.ui.activity.GoolePlayActivity::class.java)
                    startActivity(intent)
                }
                fhy_iv_hyd.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, com.dalnelor.attachment.ui.activity.GoolePlayActivity::class.java)
                    startActivity(intent)
                }
                //右边关闭的按钮
                iv_close.clickNoRepeat {
                    // In this header the close, reset and confirm buttons only close the drawer.
                    // They neither change Constants nor write to CacheUtil.
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                }
                //取消的按钮
                mb_cz.clickNoRepeat {
                    // Unlike the editable header, this button does not restore defaults.
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                }
                //确定的按钮
                mb_confirm.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer)
                        .closeDrawer(Gravity.RIGHT)
                }
                // Returning true consumes every touch, so the slider never receives drag events
                // and each touch starts GoolePlayActivity. The height and distance sliders below
                // do the same.
                seekbar_age.setOnTouchListener { v: View?, event: MotionEvent? ->
                    val intent = Intent(mActivity, com.dalnelor.attachment.ui.activity.GoolePlayActivity::class.java)
                    startActivity(intent)
                    return@setOnTouchListener true
                }
                seekbar_height.setOnTouchListener { v: View?, event: MotionEvent? ->
                    val intent = Intent(mActivity, com.dalnelor.attachment.ui.activity.GoolePlayActivity::class.java)
                    startActivity(intent)
                    return@setOnTouchListener true
                }
                seekbar_num.setOnTouchListener { v: View?, event: MotionEvent? ->
                    val intent = Intent(mActivity, com.dalnelor.attachment.ui.activity.GoolePlayActivity::class.java)
                    startActivity(intent)
                    return@setOnTouchListener true
                }
            }
        } else {
            // When tjjz_switch_status is off, every user gets the editable nav_header, whatever jz
            // is. The body repeats the jz == 1 branch.
            Log.e("**4444**", "" + Constants.tjjz_switch_status)
            val view = requireView().findViewById<NavigationView>(R.id.nav)
                .inflateHeaderView(R.layout.nav_header);
            val iv_close = view.findViewById<ImageView>(R.id.iv_close)
            val mb_cz = view.findViewById<MaterialButton>(R.id.mb_cz)
            val mb_confirm = view.findViewById<MaterialButton>(R.id.mb_confirm)
            val rgw = view.findViewById<RadioGroup>(R.id.rgw)
            val seekbar_age = view.findViewById<DoubleSlideSeekBar>(R.id.seekbar_age)
            val seekbar_height = view.findViewById<DoubleSlideSeekBar>(R.id.seekbar_height)
            val seekbar_num = view.findViewById<AppCompatSeekBar>(R.id.seekbar_num)
            val tv_num = view.findViewById<TextView>(R.id.tv_num)
            val hy_sx_hit = view.findViewById<TextView>(R.id.hy_sx_hit)
            val hy_sx_age = view.findViewById<TextView>(R.id.hy_sx_age)
            //年龄
            if (CacheUtil.filterAgeLow() == -1) {
                seekbar_age.setLeft(Constants.filter_age_low)

                Log.e("**1111**", "" + CacheUtil.filterAgeLow())
            } else {
                seekbar_age.setLeft(CacheUtil.filterAgeLow())
                Log.e("**2222**", "" + CacheUtil.filterAgeLow())
            }
            //年龄
            if (CacheUtil.filterAgeBig() == -1) {
                seekbar_age.setRight(Constants.filter_age_big)
            } else {
                seekbar_age.setRight(CacheUtil.filterAgeBig())
            }
            //身高
            if (CacheUtil.filterHeightLow() == -1) {
                seekbar_height.setLeft(Constants.filter_height_low)
            } else {
                seekbar_height.setLeft(CacheUtil.filterHeightLow())
            }
            //身高
            if (CacheUtil.filterHeightBig() == -1) {
                seekbar_height.setRight(Constants.filter_height_big)
            } else {
                seekbar_height.setRight(CacheUtil.filterHeightBig())
            }
            //距离
            if (CacheUtil.filterDistance() == -1) {
                seekbar_num.setProgress(Constants.filter_distance)
                tv_num.setText(Constants.filter_distance.toString())
            } else {
                seekbar_num.setProgress(CacheUtil.filterDistance())
                tv_num.setText(CacheUtil.filterDistance().toString())
            }
            //年龄显示
            if (CacheUtil.filterAgeLow() == -1) {
                if (CacheUtil.filterAgeBig() == -1) {
                    hy_sx_age.setText("${Constants.filter_age_low}-${Constants.filter_age_big}嵗")
                } else {
                    hy_sx_age.setText("${Constants.filter_age_low}-${CacheUtil.filterAgeBig()}嵗")
                }
            } else {
                if (CacheUtil.filterAgeBig() == -1) {
                    hy_sx_age.setText("${CacheUtil.filterAgeLow()}-${Constants.filter_age_big}嵗")
                } else {
                    hy_sx_age.setText("${CacheUtil.filterAgeLow()}-${CacheUtil.filterAgeBig()}嵗")
                }
            }
            //身高显示
            if (CacheUtil.filterHeightLow() == -1) {
                if (CacheUtil.filterHeightBig() == -1) {
                    hy_sx_hit.setText("${Constants.filter_height_low}-${Constants.filter_height_big}cm")
                } else {
                    hy_sx_hit.setText("${Constants.filter_height_low}-${CacheUtil.filterHeightBig()}cm")
                }
            } else {
                if (CacheUtil.filterHeightBig() == -1) {
                    hy_sx_hit.setText("${CacheUtil.filterHeightLow()}-${Constants.filter_height_big}cm")
                } else {
                    hy_sx_hit.setText("${CacheUtil.filterHeightLow()}-${CacheUtil.filterHeightBig()}cm")
                }
            }
            //性别
            if (CacheUtil.filterGender() == -1) {
                if (Constants.filter_gender == 0) {
                    rgw.check(R.id.rb_man)
                } else if (Constants.filter_gender == 1) {
                    rgw.check(R.id.rb_miss)
                } else {
                    rgw.check(R.id.rb_no)
                }
            } else {
                if (CacheUtil.filterGender() == 0) {
                    rgw.check(R.id.rb_man)
                } else if (CacheUtil.filterGender() == 1) {
                    rgw.check(R.id.rb_miss)
                } else {
                    rgw.check(R.id.rb_no)
                }
            }
            //选择全部还是男士还是女士
            rgw.setOnCheckedChangeListener { radioGroup, id ->
                if (radioGroup.id == R.id.rb_no) {
                    Constants.filter_gender = 2
                } else if (radioGroup.id == R.id.rb_man) {
                    Constants.filter_gender = 0
                } else if (radioGroup.id == R.id.rb_miss) {
                    Constants.filter_gender = 1
                }
            }
            rgw.setOnCheckedChangeListener { radioGroup, id ->
                when (id) {
                    R.id.rb_man -> {
                        Constants.filter_gender = 0
                    }
                    R.id.rb_miss -> {
                        Constants.filter_gender = 1
                    }
                    else -> {
                        Constants.filter_gender = 2
                    }
                }
            }
            //年龄
            seekbar_age.setOnRangeListener { f: Float, f1: Float ->
                Constants.filter_age_low = f.toInt()
                Constants.filter_age_big = f1.toInt()
            }
            //身高
            seekbar_height.setOnRangeListener { f: Float, f1: Float ->
                Constants.filter_height_low = f.toInt()
                Constants.filter_height_big = f1.toInt()
            }
            //距离
            seekbar_num.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Same distance handling as the jz == 1 header: each progress change is stored
                    // in Constants.filter_distance and shown in tv_num.
                    Constants.filter_distance = progress
                    tv_num.setText(
                        Constants.filter_distance.toString()
                    )
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    tv_num.setText(
                        Constants.filter_distance.toString()
                    )
                }
            })
            // Saves the current Constants filters to CacheUtil as the drawer closes, without
            // refreshing the pages.
            iv_close.clickNoRepeat {
                requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                CacheUtil.setScreeningCondition(
                    Constants.filter_gender,
                    Constants.filter_age_low,
                    Constants.filter_age_big,
                    Constants.filter_height_low,
                    Constants.filter_height_big,
                    Constants.filter_distance,
                    Constants.lineLength,
                    Constants.lineStart,
                    Constants.lineEnd
                )
            }
            // Restores gender 2 and the fragment's reset fields, resyncs the widgets (which fires
            // their listeners) and persists the result.
            mb_cz.clickNoRepeat {
                Constants.filter_gender = 2
                Constants.filter_age_low = age_begin
                Constants.filter_age_big = age_low
                Constants.filter_height_low = height_big
                Constants.filter_height_big = height_low
                Constants.filter_distance = distance_low
                seekbar_num.setProgress(Constants.filter_distance)
                if (Constants.filter_gender == 0) {
                    rgw.check(R.id.rb_man)
                } else if (Constants.filter_gender == 1) {
                    rgw.check(R.id.rb_miss)
                } else {
                    rgw.check(R.id.rb_no)
                }
                //开始年龄，结束年龄
                seekbar_age.setRestarAge(age_begin, age_low)
                //开始身高，结束身高
                seekbar_height.setRestar(height_big, height_low)
                CacheUtil.setScreeningCondition(
                    Constants.filter_gender,
                    Constants.filter_age_low,
                    Constants.filter_age_big,
                    Constants.filter_height_low,
                    Constants.filter_height_big,
                    Constants.filter_distance,
                    Constants.lineLength,
                    Constants.lineStart,
                    Constants.lineEnd
                )
            }
            // Confirm is the only action in this header that calls onRest on the two pages.
            mb_confirm.clickNoRepeat {
                //刷新附近和在線的页面
                mNearbyFragment.onRest()
                mOnlineFragment.onRest()
                requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                CacheUtil.setScreeningCondition(
                    Constants.filter_gender,
                    Constants.filter_age_low,
                    Constants.filter_age_big,
                    Constants.filter_height_low,
                    Constants.filter_height_big,
                    Constants.filter_distance,
                    Constants.lineLength,
                    Constants.lineStart,
                    Constants.lineEnd
                )
            }
        }
    }

    /**
     * 获取定位信息
     */
    fun getLocation() {
        //拿取的缓存是否有数据
        if (appViewModel.location.value != null) {
            // Reached only when the LiveData value is non-null. The cast keeps it nullable, so the
            // safe calls below still compile.
            val location = appViewModel.location.value as LocationBean?
            if (location?.district == "") {
                // An empty district shows the city alone, and otherwise the label is
                // "city•district". For example, city A with district B shows "A•B".
                requireView().findViewById<TextView>(R.id.tv_toolbar_location)
                    .setText(location?.city)
            } else {
                requireView().findViewById<TextView>(R.id.tv_toolbar_location)
                    .setText("${location?.city}•${location?.district}")
            }
        } else {
            // With no cached location, users of userType "4" request the list with isSelect 0. Its
            // observer then takes the first-area upload path.
            if (appViewModel.userInfo.value?.userType == "4") {
                isSelect = 0
                getData()
            }
        }
    }

    /**
     * 接收广播刷新位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // The fragment stays registered until onDestroy, so events can arrive after its view is
        // gone. Without this check, requireView in the handlers would throw IllegalStateException.
        if (view == null) return
        if (event.type == MessageEventType.RefreshLocation) {
            getLocation()
        }
        // The two checks are independent, so only the branch matching event.type runs. UpdataKqsF
        // rebuilds the drawer header from the current jz and switch state.
        if (event.type == MessageEventType.UpdataKqsF) {
            initDrawer()
        }
    }

    /**
     * Unregistering here pairs with the registration in initView. The isRegistered check keeps
     * unregister from being called for a subscriber EventBus never recorded.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Builds the pager, then starts the location display and the like-list request.
     */
    override fun lazyLoadData() {
        mFagments = ArrayList<Fragment>()
        mFagments.add(mNearbyFragment)
        mFagments.add(mOnlineFragment)
        // The adapter uses childFragmentManager, so the two pages are nested fragments owned by
        // this one.
        val mAdapter = MyPagerAdapter(childFragmentManager, mFagments, mTitles)
        requireView().findViewById<ViewPager>(R.id.view_pager).setAdapter(mAdapter)
        // Binds the tab strip to the same pager, with mTitles giving one tab per adapter page.
        requireView().findViewById<SlidingTabLayout>(R.id.table_layout).setViewPager(
            requireView().findViewById<ViewPager>(
                R.id.view_pager
            ), mTitles
        )
        requireView().findViewById<ViewPager>(R.id.view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // onPageScrolled reports the left-hand page of the current scroll. With two
                    // pages, position 1 means the online page is settled. The check runs on every
                    // scroll callback, and isShowEditPhoto keeps it from stacking dialogs.
                    if (position == 1) {
                        editPhoto()
                    }
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        // getLocation may fire the list request for userType "4" users when no location is cached.
        // getUcLikeList always sends its request.
        getLocation()
        getUcLikeList()
    }

    /**
     * 刚注册后未上传头像，引导至编辑页面
     */

    fun editPhoto() {
        // Shows the dialog only when none is already open and userInfo exists with a null
        // photoAlbum. A null userInfo makes the let yield null, which fails the == true test.
        if (!isShowEditPhoto) {
            if (appViewModel.userInfo.value?.let { it.photoAlbum == null } == true) {
                DialogManager.EditUserPhoto(mActivity, object : CommonDialogCallback {
                    override fun positive(text: String) {
                        startActivity(Intent(activity, UserEditActivity::class.java))
                        isShowEditPhoto = false
                    }

                    override fun negative() {
                        isShowEditPhoto = false
                    }

                    override fun dismiss() {
                        isShowEditPhoto = false
                    }
                })
                // Set after the call, so the first scroll callback opens the dialog and later
                // callbacks skip it until a callback resets the flag.
                isShowEditPhoto = true
            }
        }
    }

    /**
     * The result arrives in the getTwlistResult observer, which decides what to do from isSelect.
     * Set isSelect before calling this.
     */
    private fun getData() {
        requestViewModel.getTwList()
    }

    private fun getUcLikeList() {
        // The like-list request is sent with an empty JSON object as its parameter.
        val param = JsonObject()
        requestViewModel.getUcDictLikeList(param)
    }

    /**
     * 更新经纬度
     */
    fun updateLongitudeLatitude(userid: Long, latitude: String, longitude: String) {
        // The request body has three properties, userId, latitude and longitude; the coordinates
        // are sent as the strings given. The result is handled by the
        // updateLongitudeLatitudeResult observer.
        val param = JsonObject()
        param.addProperty("userId", userid)
        param.addProperty("latitude", latitude)
        param.addProperty("longitude", longitude)
        requestUserViewModel.updateLongitudeLatitude(param)
    }


    /**
     * 查询用户信息
     */
    fun getUserInfo() {
        // A missing user or user id becomes 0L, and the request is skipped unless the id is
        // positive.
        val userId = appViewModel.userInfo.value?.userId ?: 0L
        if (userId > 0L) {
            requestUserViewModel.getUserInfo(userId)
        }
    }


    /**
     * Each observer uses this fragment as lifecycle owner, and each parseState call splits a
     * result into a success handler and an error handler.
     */
    override fun createObserver() {
        requestViewModel.apply {
            getTwlistResult.observe(this@HomeFragment) {
                // isSelect 0 (定位) uploads the first area, 1 (切换双城) opens the area picker.
                parseState(it, CreateObserverTwListHandler(this@HomeFragment), CreateObserverErrorToast(this@HomeFragment))
            }
        }
        requestUserViewModel.apply {
            // The outcome of updateLongitudeLatitude goes to CreateObserverUploadResult on success
            // and CreateObserverUploadError on failure.
            updateLongitudeLatitudeResult.observe(this@HomeFragment) {
                parseState(it, CreateObserverUploadResult(this@HomeFragment), CreateObserverUploadError(this@HomeFragment))
            }
            // Results of getUserInfo go to CreateObserverUserInfoHandler, and failures to
            // CreateObserverUserInfoError.
            getUserInfoResult.observe(this@HomeFragment) {
                parseState(it, CreateObserverUserInfoHandler(this@HomeFragment), CreateObserverUserInfoError(this@HomeFragment))
            }
        }
        // On success the screening handler runs first, then the cached line data is replaced. The
        // error branch does nothing, so a failure leaves the cache as it was.
        requestViewModel.getUcDictLikeList.observe(this@HomeFragment) {
            parseState(it, {
                CreateObserverScreenHandler(this@HomeFragment).invoke(it)
                // A missing cache starts a new list. Clearing before adding leaves exactly one
                // entry, the latest result, in what is stored back.
                val linedata = CacheUtil.getLinedata() ?: java.util.ArrayList()
                linedata.clear()
                linedata.add(it)
                CacheUtil.setLinedata(linedata)
            }, {

            })
        }
    }

    /**
     * Serves the child pages by index from the list and titles given at construction.
     * FragmentPagerAdapter then owns creating and attaching them through the given manager.
     */
    private class MyPagerAdapter(
        fm: FragmentManager,
        fragments: ArrayList<Fragment>, titles: Array<String>,
    ) :
        FragmentPagerAdapter(fm) {
        private var mFragments: ArrayList<Fragment>? = null
        private var mTitles: Array<String>? = null
        /**
         * Page count comes from the fragment list, or 0 if none is set. In lazyLoadData this is 2.
         */
        override fun getCount(): Int {
            return mFragments?.size ?: 0
        }

        /**
         * Titles are read by the same index as the pages, so position must stay within mTitles.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles?.get(position)
        }

        /**
         * The list is set in init, so the non-null assertion holds once construction finishes. The
         * pager only asks for positions below getCount.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments!![position]
        }

        /**
         * Runs after the property initializers above, so these assignments replace their null
         * starting values.
         */
        init {
            mFragments = fragments
            mTitles = titles
        }
    }

}
