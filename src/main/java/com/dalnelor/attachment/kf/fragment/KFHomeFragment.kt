/*
 * Runs the home screen: a toolbar, a one-page ViewPager that shows the nearby fragment, and a
 * right-side drawer whose header edits or displays search filters. The filter values being edited
 * are the shared fields of Constants, which the drawer controls rewrite as the user moves them.
 * Closing, resetting or confirming copies those fields into CacheUtil, and confirm also tells the
 * attached nearby page to reload through onRest. Data flows the other way when the drawer is
 * rebuilt: cached values are used where present, and Constants is used where the cache reports -1.
 * EventBus messages rebuild the drawer or refresh the location label, so registration happens in
 * initView and unregistration in onDestroy, and every handler relies on the fragment view existing
 * because it goes through requireView.
 */
package com.dalnelor.attachment.kf.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.event.MessageEvent
import com.dalnelor.attachment.app.event.MessageEventType
import com.dalnelor.attachment.bean.TwListBeanItem
import com.dalnelor.attachment.databinding.FragmentHomeBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.ui.activity.GoolePlayActivity
import com.dalnelor.attachment.ui.activity.SearchActivity
import com.dalnelor.attachment.ui.activity.UserEditActivity
import com.dalnelor.attachment.ui.fragment.home.KFNearbyFragment
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.weight.DoubleSlideSeekBar
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps the reset bounds, the single pager page and the edit-photo dialog flag here, while the
 * live filter values sit in the shared Constants fields so other screens can read them.
 */
class KFHomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    val TAG=KFHomeFragment::class.simpleName
    /**
     * Replaced by a fresh list on each lazyLoadData call, and the pager adapter gets that list.
     */
    var mFagments: ArrayList<Fragment> = ArrayList()
    /**
     * The adapter looks up titles by page index, so this array must have at least as many entries
     * as mFagments, which here is one.
     */
    private val mTitles = arrayOf(
        "用户"
    )
    /**
     * Created once per home fragment, so every pager rebuild hands the adapter this same instance.
     */
    private val mNearbyFragment =KFNearbyFragment()
    // What reset restores: the default filters of Constants (ages 18 to 60, heights 140 to 210
    // cm, 200 km).
    private var age_begin = 18
    private var age_low = 60

    private var height_big = 140
    private var height_low = 210

    private var distance_low = 200

    /**
     * Set while the edit-photo dialog is showing, so editPhoto does not stack a second dialog on
     * top of it.
     */
    var isShowEditPhoto = false

    private var isSelect = 0

    override fun layoutId(): Int = R.layout.fragment_home

    var jz = 0
    var item: TwListBeanItem? = null
    var pItem: TwListBeanItem? = null

    /**
     * jz is read once, when the fragment is constructed; nothing in this class updates it
     * afterwards, and initDrawer chooses its header from this value.
     */
    init {
        // If user info has not loaded yet, jz stays 0, which initDrawer treats as "not 1".
        var userInfo = appViewModel.userInfo.value
        jz = userInfo?.jz ?: 0
    }

    /**
     * Registration is guarded because initView can run again on a new view while the same instance
     * is still registered, and EventBus does not accept a second registration of one subscriber.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // INVISIBLE hides the filter icon but keeps its space in the toolbar layout.
        requireView().findViewById<ImageView>(R.id.iv_toolbar_filter).run { visibility= View.INVISIBLE }
        // clickNoRepeat drops quick repeated taps, so a double tap does not open SearchActivity
        // twice.
        requireView().findViewById<ImageView>(R.id.iv_toolbar_search).clickNoRepeat {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tv_toolbar_location).clickNoRepeat {
            var userInfo = appViewModel.userInfo.value
            if (userInfo?.userType == "4") {
                isSelect = 1
            }
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayout13).visibility=View.INVISIBLE
        // Records in SpUtil that the guide start flag has been reached each time the view is set
        // up.
        SpUtil.encode("guide_start", true)
    }

    /**
     * Builds the drawer header. Switch on with jz == 1 gives the editable filter header. Switch on
     * with any other jz gives nav_header_fhy with frozen sliders and icons that open
     * GoolePlayActivity. Switch off gives the editable header whatever jz is.
     * Any header from an earlier call is removed first, so every call, including each UpdataKqsF
     * event, leaves a single header.
     */
    fun initDrawer(){
        //禁止手势滑动打开侧拉
        requireView().findViewById<DrawerLayout>(R.id.drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The loop always removes index 0 because the remaining headers shift down after each
        // removal; the loop ends when headerCount reaches 0.
        val oldNav: NavigationView = requireView().findViewById<NavigationView>(R.id.nav)
        while (oldNav.headerCount > 0) oldNav.removeHeaderView(oldNav.getHeaderView(0))

        // Constants.tjjz_switch_status is read at build time only, so a later change shows up only
        // after the next UpdataKqsF event calls initDrawer again.
        if (Constants.tjjz_switch_status) {
            Log.e("**0000**", "")
            if (jz == 1) {
                val navView: NavigationView =requireView().findViewById<NavigationView>(R.id.nav)
                val headerView: View = navView.inflateHeaderView(R.layout.nav_header)
                val iv_close: ImageView = headerView.findViewById<ImageView>(R.id.iv_close)
                val mb_cz: MaterialButton = headerView.findViewById<MaterialButton>(R.id.mb_cz)
                val mb_confirm: MaterialButton = headerView.findViewById<MaterialButton>(R.id.mb_confirm)
                val rgw: RadioGroup = headerView.findViewById<RadioGroup>(R.id.rgw)
                val seekbar_age: DoubleSlideSeekBar = headerView.findViewById<DoubleSlideSeekBar>(R.id.seekbar_age)
                val seekbar_height: DoubleSlideSeekBar = headerView.findViewById<DoubleSlideSeekBar>(R.id.seekbar_height)
                val seekbar_num: AppCompatSeekBar = headerView.findViewById<AppCompatSeekBar>(R.id.seekbar_num)
                val tv_num: TextView = headerView.findViewById<TextView>(R.id.tv_num)
                val hy_sx_hit: TextView = headerView.findViewById<TextView>(R.id.hy_sx_hit)
                val hy_sx_age: TextView = headerView.findViewById<TextView>(R.id.hy_sx_age)

                // A cached -1 means no saved value, so the slider falls back to the current
                // Constants value. Each bound is checked on its own, so a cached low can pair with
                // a default high.
                if (CacheUtil.filterAgeLow() == -1) {
                    seekbar_age.setLeft(Constants.filter_age_low)
                } else {
                    seekbar_age.setLeft(CacheUtil.filterAgeLow())
                }

                if (CacheUtil.filterAgeBig() == -1) {
                    seekbar_age.setRight(Constants.filter_age_big)
                } else {
                    seekbar_age.setRight(CacheUtil.filterAgeBig())
                }

                if (CacheUtil.filterHeightLow() == -1) {
                    seekbar_height.setLeft(Constants.filter_height_low)
                } else {
                    seekbar_height.setLeft(CacheUtil.filterHeightLow())
                }

                if (CacheUtil.filterHeightBig() == -1) {
                    seekbar_height.setRight(Constants.filter_height_big)
                } else {
                    seekbar_height.setRight(CacheUtil.filterHeightBig())
                }

                // The distance bar and its label are filled from the same source, so they start
                // out matching; the text label is not derived from the bar.
                if (CacheUtil.filterDistance() == -1) {
                    seekbar_num.progress = Constants.filter_distance
                    tv_num.text = Constants.filter_distance.toString()
                } else {
                    seekbar_num.progress = CacheUtil.filterDistance()
                    tv_num.text = CacheUtil.filterDistance().toString()
                }

                //写入最新的内容
                if (CacheUtil.filterAgeLow() == -1) {
                    if (CacheUtil.filterAgeBig() == -1) {
                        hy_sx_age.text = "${Constants.filter_age_low}-${Constants.filter_age_big}\u5d57"
                    } else {
                        hy_sx_age.text = "${Constants.filter_age_low}-${CacheUtil.filterAgeBig()}\u5d57"
                    }
                } else {
                    if (CacheUtil.filterAgeBig() == -1) {
                        hy_sx_age.text = "${CacheUtil.filterAgeLow()}-${Constants.filter_age_big}\u5d57"
                    } else {
                        hy_sx_age.text = "${CacheUtil.filterAgeLow()}-${CacheUtil.filterAgeBig()}\u5d57"
                    }
                }
                // Same resolution as the age label, ending in cm. For example, a cached low of -1
                // with Constants.filter_height_low at 140 and a cached high of 180 gives
                // "140-180cm".
                if (CacheUtil.filterHeightLow() == -1) {
                    if (CacheUtil.filterHeightBig() == -1) {
                        hy_sx_hit.text = "${Constants.filter_height_low}-${Constants.filter_height_big}cm"
                    } else {
                        hy_sx_hit.text = "${Constants.filter_height_low}-${CacheUtil.filterHeightBig()}cm"
                    }
                } else {
                    if (CacheUtil.filterHeightBig() == -1) {
                        hy_sx_hit.text = "${CacheUtil.filterHeightLow()}-${Constants.filter_height_big}cm"
                    } else {
                        hy_sx_hit.text = "${CacheUtil.filterHeightLow()}-${CacheUtil.filterHeightBig()}cm"
                    }
                }

                // Gender codes map 0 to rb_man and 1 to rb_miss, and any other value, including 2,
                // maps to rb_no.
                if (CacheUtil.filterGender() == -1) {
                    if (Constants.filter_gender == 0) {
                        rgw.check(R.id.rb_man)
                    } else if (Constants.filter_gender == 1) {
                        rgw.check(R.id.rb_miss)
                    } else {
                        rgw.check(R.id.rb_no)
                    }
                } else {
                    if (CacheUtil.filterGender()==0) {
                        rgw.check(R.id.rb_man)
                    } else if (CacheUtil.filterGender()==1) {
                        rgw.check(R.id.rb_miss)
                    } else {
                        rgw.check(R.id.rb_no)
                    }
                }

                rgw.setOnCheckedChangeListener { group, checkedId ->
                    if (group.id == R.id.rb_no) {
                        Constants.filter_gender = 2
                    } else if (group.id == R.id.rb_man) {
                        Constants.filter_gender = 0
                    } else if (group.id == R.id.rb_miss) {
                        Constants.filter_gender = 1
                    }
                }

                // Turns the checked button id back into the gender code: rb_no gives 2, rb_man
                // gives 0, rb_miss gives 1. An unknown id leaves the code as it was.
                rgw.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: RadioGroup ?, checkedId: Int) {
                        if (checkedId == R.id.rb_no) {
                            Constants.filter_gender = 2;
                        } else if (checkedId == R.id.rb_man) {
                            Constants.filter_gender = 0;
                        } else if (checkedId == R.id.rb_miss) {
                            Constants.filter_gender = 1;
                        }

                    }
                })
                //年龄
                seekbar_age.setOnRangeListener { min, max ->
                    Constants.filter_age_low = min.toInt()
                    Constants.filter_age_big = max.toInt()
                }
                //身高
                seekbar_height.setOnRangeListener { min, max ->
                    Constants.filter_height_low = min.toInt()
                    Constants.filter_height_big = max.toInt()
                }
                // The sliders, radio group and bar were filled before their listeners were
                // attached, so filling them writes nothing to Constants. Constants changes only
                // when the user moves a control or presses reset.
                seekbar_num.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    //SeekBar进度动的时候
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        //修改内容
                        tv_num.text = progress.toString()
                        Constants.filter_distance = progress
                    }

                    //手指放的时候
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    //松开的时候
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
                // Closing saves the current Constants filters to the cache, so the next rebuild
                // shows them. lineLength, lineStart and lineEnd are passed through unchanged
                // because this class never sets them.
                iv_close.clickNoRepeat {
                    //收回侧拉
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                    CacheUtil.setScreeningCondition(
                        Constants.filter_gender, Constants.filter_age_low, Constants.filter_age_big,
                        Constants.filter_height_low, Constants.filter_height_big, Constants.filter_distance, Constants.lineLength, Constants.lineStart, Constants.lineEnd)
                }
                //重置
                mb_cz.clickNoRepeat {
                    //重置筛选条件
                    Constants.filter_gender = 2
                    Constants.filter_age_low = age_begin
                    Constants.filter_age_big = age_low
                    Constants.filter_height_low = height_big
                    Constants.filter_height_big = height_low
                    Constants.filter_distance = distance_low
                    // Setting progress fires onProgressChanged when the value changes, which
                    // updates tv_num as well.
                    seekbar_num.progress = Constants.filter_distance
                    // filter_gender was set to 2 just above, so this chain checks rb_no.
                    if (Constants.filter_gender == 0) {
                        rgw.check(R.id.rb_man)
                    } else if (Constants.filter_gender == 1) {
                        rgw.check(R.id.rb_miss)
                    } else {
                        rgw.check(R.id.rb_no)
                    }
                    // Moves both thumbs of each range slider to the defaults. Constants is already
                    // set above, whether or not these calls fire the range listeners.
                    seekbar_age.setRestarAge(age_begin, age_low)
                    seekbar_height.setRestar(height_big, height_low)
                    CacheUtil.setScreeningCondition(
                        Constants.filter_gender, Constants.filter_age_low, Constants.filter_age_big,
                        Constants.filter_height_low, Constants.filter_height_big, Constants.filter_distance, Constants.lineLength, Constants.lineStart, Constants.lineEnd)
                }
                //重新获取
                mb_confirm.clickNoRepeat {
                    // Goes through attachedNearbyFragment so the reload reaches the page that is
                    // actually on screen, even when the pager has restored a different instance.
                    attachedNearbyFragment().onRest()
                    //收回侧拉
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                    CacheUtil.setScreeningCondition(
                        Constants.filter_gender, Constants.filter_age_low, Constants.filter_age_big,
                        Constants.filter_height_low, Constants.filter_height_big, Constants.filter_distance, Constants.lineLength, Constants.lineStart, Constants.lineEnd)
                }
            } else {

                // In this header the values are shown as text, and each tappable icon closes the
                // drawer and opens GoolePlayActivity in place of editing a filter.
                val navView: NavigationView =requireView().findViewById<NavigationView>(R.id.nav)
                val headerView: View = navView.inflateHeaderView(R.layout.nav_header_fhy)

                val iv_close_fhy: ImageView = headerView.findViewById<ImageView>(R.id.iv_close_fhy)
                val mb_cz_fhy: MaterialButton = headerView.findViewById<MaterialButton>(R.id.mb_cz_fhy)
                val mb_confirm_fhy: MaterialButton = headerView.findViewById<MaterialButton>(R.id.mb_confirm_fhy)
                val seekbar_age_fhy: DoubleSlideSeekBar = headerView.findViewById<DoubleSlideSeekBar>(R.id.seekbar_age_fhy)
                val seekbar_height_fhy: DoubleSlideSeekBar = headerView.findViewById<DoubleSlideSeekBar>(R.id.seekbar_height_fhy)
                val seekbar_num_fhy: AppCompatSeekBar = headerView.findViewById<AppCompatSeekBar>(R.id.seekbar_num_fhy)
                val fhy_iv_hyd: ImageView = headerView.findViewById<ImageView>(R.id.fhy_iv_hyd)
                val fhy_iv_hy: ImageView = headerView.findViewById<ImageView>(R.id.fhy_iv_hy)
                val fhy_iv_hya: ImageView = headerView.findViewById<ImageView>(R.id.fhy_iv_hya)
                val fhy_iv_hyb: ImageView = headerView.findViewById<ImageView>(R.id.fhy_iv_hyb)
                val fhy_iv_hyc: ImageView = headerView.findViewById<ImageView>(R.id.fhy_iv_hyc)

                val fhy_tv_age: TextView = headerView.findViewById<TextView>(R.id.fhy_tv_age)

                val fhy_tv_hit: TextView = headerView.findViewById<TextView>(R.id.fhy_tv_hit)
                val fhy_tv_jl: TextView = headerView.findViewById<TextView>(R.id.fhy_tv_jl)

                //距离
                if (CacheUtil.filterDistance() == -1) {
                    fhy_tv_jl.text = Constants.filter_distance.toString()
                } else {
                    fhy_tv_jl.text = CacheUtil.filterDistance().toString()
                }

                //身高

                if (CacheUtil.filterHeightLow() ==-1) {
                    if (CacheUtil.filterHeightBig()==-1) {
                        fhy_tv_hit.text = "${Constants.filter_height_low}-${Constants.filter_height_big}cm"
                    } else {
                        fhy_tv_hit.text = "${Constants.filter_height_low}-${CacheUtil.filterHeightBig()}cm"
                    }
                } else {
                    if (CacheUtil.filterHeightBig()==-1) {
                        fhy_tv_hit.text = "${CacheUtil.filterHeightLow()}-${Constants.filter_height_big}cm"
                    } else {
                        fhy_tv_hit.text = "${CacheUtil.filterHeightLow()}-${CacheUtil.filterHeightBig()}cm"
                    }
                }

                if (CacheUtil.filterAgeLow() ==-1) {
                    if (CacheUtil.filterAgeBig()==-1) {
                        fhy_tv_age.text = "${Constants.filter_age_low}-${Constants.filter_age_big}\u5d57"
                    } else {
                        fhy_tv_age.text = "${Constants.filter_age_low}-${CacheUtil.filterAgeBig()}\u5d57"
                    }
                } else {
                    if (CacheUtil.filterAgeBig()==-1) {
                        fhy_tv_age.text = "${CacheUtil.filterAgeLow()}-${Constants.filter_age_big}\u5d57"
                    } else {
                        fhy_tv_age.text = "${CacheUtil.filterAgeLow()}-${CacheUtil.filterAgeBig()}\u5d57"
                    }
                }

                // All five icon handlers below do the same two things: they close the drawer, then
                // start GoolePlayActivity from mActivity.
                fhy_iv_hy.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, GoolePlayActivity::class.java)
                    startActivity(intent)
                }

                fhy_iv_hya.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, GoolePlayActivity::class.java)
                    startActivity(intent)
                }

                fhy_iv_hyb.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, GoolePlayActivity::class.java)
                    startActivity(intent)
                }

                fhy_iv_hyc.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, GoolePlayActivity::class.java)
                    startActivity(intent)
                }

                fhy_iv_hyd.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                    val intent = Intent(mActivity, GoolePlayActivity::class.java)
                    startActivity(intent)
                }

                // Close, reset and confirm in this header only close the drawer; they neither
                // change Constants nor write the cache.
                iv_close_fhy.clickNoRepeat {
                    //收回侧拉
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                }

                mb_cz_fhy.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                }
                mb_confirm_fhy.clickNoRepeat {
                    requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                }

                // Returning true consumes every touch event, so the user cannot drag this slider
                // or the two below it.
                seekbar_age_fhy.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        return true
                    }

                })

                seekbar_height_fhy.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        return true
                    }

                })

                seekbar_num_fhy.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        return true
                    }

                })
            }
        } else {
            // With the switch off, the same editable header as the jz == 1 case is built whatever
            // jz is, with extra logging of the cached low age.
            Log.e("**4444**", "${Constants.tjjz_switch_status}")
            val navView: NavigationView =requireView().findViewById<NavigationView>(R.id.nav)
            val headerView: View = navView.inflateHeaderView(R.layout.nav_header)
            val iv_close: ImageView = headerView.findViewById<ImageView>(R.id.iv_close)
            val mb_cz: MaterialButton = headerView.findViewById<MaterialButton>(R.id.mb_cz)
            val mb_confirm: MaterialButton = headerView.findViewById<MaterialButton>(R.id.mb_confirm)
            val rgw: RadioGroup = headerView.findViewById<RadioGroup>(R.id.rgw)
            val seekbar_age: DoubleSlideSeekBar = headerView.findViewById<DoubleSlideSeekBar>(R.id.seekbar_age)
            val seekbar_height: DoubleSlideSeekBar = headerView.findViewById<DoubleSlideSeekBar>(R.id.seekbar_height)
            val seekbar_num: AppCompatSeekBar = headerView.findViewById<AppCompatSeekBar>(R.id.seekbar_num)
            val tv_num: TextView = headerView.findViewById<TextView>(R.id.tv_num)
            val hy_sx_hit: TextView = headerView.findViewById<TextView>(R.id.hy_sx_hit)
            val hy_sx_age: TextView = headerView.findViewById<TextView>(R.id.hy_sx_age)

            // Same -1 fallback as the jz == 1 branch: a cached -1 means Constants supplies the
            // bound.
            if (CacheUtil.filterAgeLow() == -1) {
                seekbar_age.setLeft(Constants.filter_age_low)
                Log.e("**1111**", "${CacheUtil.filterAgeLow()}")
            } else {
                seekbar_age.setLeft(CacheUtil.filterAgeLow())
                Log.e("**2222**", "${CacheUtil.filterAgeLow()}")
            }

            if (CacheUtil.filterAgeBig() == -1) {
                seekbar_age.setRight(Constants.filter_age_big)
            } else {
                seekbar_age.setRight(CacheUtil.filterAgeBig())
            }

            if (CacheUtil.filterHeightLow() == -1) {
                seekbar_height.setLeft(Constants.filter_height_low)
            } else {
                seekbar_height.setLeft(CacheUtil.filterHeightLow())
            }

            if (CacheUtil.filterHeightBig() == -1) {
                seekbar_height.setRight(Constants.filter_height_big)
            } else {
                seekbar_height.setRight(CacheUtil.filterHeightBig())
            }

            if (CacheUtil.filterDistance() == -1) {
                seekbar_num.progress = Constants.filter_distance
                tv_num.text = Constants.filter_distance.toString()
            } else {
                seekbar_num.progress = CacheUtil.filterDistance()
                tv_num.text = CacheUtil.filterDistance().toString()
            }

            //写入最新的内容
            if (CacheUtil.filterAgeLow() == -1) {
                if (CacheUtil.filterAgeBig() == -1) {
                    hy_sx_age.text = "${Constants.filter_age_low}-${Constants.filter_age_big}\u5d57"
                } else {
                    hy_sx_age.text = "${Constants.filter_age_low}-${CacheUtil.filterAgeBig()}\u5d57"
                }
            } else {
                if (CacheUtil.filterAgeBig() == -1) {
                    hy_sx_age.text = "${CacheUtil.filterAgeLow()}-${Constants.filter_age_big}\u5d57"
                } else {
                    hy_sx_age.text = "${CacheUtil.filterAgeLow()}-${CacheUtil.filterAgeBig()}\u5d57"
                }
            }

            if (CacheUtil.filterHeightLow() == -1) {
                if (CacheUtil.filterHeightBig() == -1) {
                    hy_sx_hit.text = "${Constants.filter_height_low}-${Constants.filter_height_big}cm"
                } else {
                    hy_sx_hit.text = "${Constants.filter_height_low}-${CacheUtil.filterHeightBig()}cm"
                }
            } else {
                if (CacheUtil.filterHeightBig() == -1) {
                    hy_sx_hit.text = "${CacheUtil.filterHeightLow()}-${Constants.filter_height_big}cm"
                } else {
                    hy_sx_hit.text = "${CacheUtil.filterHeightLow()}-${CacheUtil.filterHeightBig()}cm"
                }
            }

            // The gender code sets the checked button as described above: 0 is rb_man, 1 is
            // rb_miss, anything else is rb_no.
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

            rgw.setOnCheckedChangeListener { group, checkedId ->
                if (group.id == R.id.rb_no) {
                    Constants.filter_gender = 2
                } else if (group.id == R.id.rb_man) {
                    Constants.filter_gender = 0
                } else if (group.id == R.id.rb_miss) {
                    Constants.filter_gender = 1
                }
            }

            // The checked id is mapped back to the gender code 2, 0 or 1, so Constants follows the
            // user's choice immediately.
            rgw.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    if (checkedId == R.id.rb_no) {
                        Constants.filter_gender = 2;
                    } else if (checkedId == R.id.rb_man) {
                        Constants.filter_gender = 0;
                    } else if (checkedId == R.id.rb_miss) {
                        Constants.filter_gender = 1;
                    }

                }
            })
            //年龄
            seekbar_age.setOnRangeListener { min, max ->
                Constants.filter_age_low = min.toInt()
                Constants.filter_age_big = max.toInt()
            }
            //身高
            seekbar_height.setOnRangeListener { min, max ->
                Constants.filter_height_low = min.toInt()
                Constants.filter_height_big = max.toInt()
            }
            // Programmatic progress changes also land here, keeping tv_num and
            // Constants.filter_distance aligned.
            seekbar_num.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                //SeekBar进度动的时候
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    //修改内容
                    tv_num.text = progress.toString()
                    Constants.filter_distance = progress
                }

                //手指放的时候
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                //松开的时候
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // Saves the Constants filters to the cache on close, so a later rebuild shows what the
            // user left.
            iv_close.clickNoRepeat {
                //收回侧拉
                requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                CacheUtil.setScreeningCondition(
                    Constants.filter_gender, Constants.filter_age_low, Constants.filter_age_big,
                    Constants.filter_height_low, Constants.filter_height_big, Constants.filter_distance, Constants.lineLength, Constants.lineStart, Constants.lineEnd)
            }
            //重置
            mb_cz.clickNoRepeat {
                //重置筛选条件
                Constants.filter_gender = 2
                Constants.filter_age_low = age_begin
                Constants.filter_age_big = age_low
                Constants.filter_height_low = height_big
                Constants.filter_height_big = height_low
                Constants.filter_distance = distance_low
                seekbar_num.progress = Constants.filter_distance
                if (Constants.filter_gender == 0) {
                    rgw.check(R.id.rb_man)
                } else if (Constants.filter_gender == 1) {
                    rgw.check(R.id.rb_miss)
                } else {
                    rgw.check(R.id.rb_no)
                }
                seekbar_age.setRestarAge(age_begin, age_low)
                seekbar_height.setRestar(height_big, height_low)
                CacheUtil.setScreeningCondition(
                    Constants.filter_gender, Constants.filter_age_low, Constants.filter_age_big,
                    Constants.filter_height_low, Constants.filter_height_big, Constants.filter_distance, Constants.lineLength, Constants.lineStart, Constants.lineEnd)
            }
            //重新获取
            mb_confirm.clickNoRepeat {
                attachedNearbyFragment().onRest()
                //收回侧拉
                requireView().findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.RIGHT)
                CacheUtil.setScreeningCondition(
                    Constants.filter_gender, Constants.filter_age_low, Constants.filter_age_big,
                    Constants.filter_height_low, Constants.filter_height_big, Constants.filter_distance, Constants.lineLength, Constants.lineStart, Constants.lineEnd)
            }
        }

    }

    /**
     * FragmentPagerAdapter reuses a fragment it finds already added under its tag, so after
     * recreation the page on screen can be a restored instance rather than mNearbyFragment. This
     * returns the first attached KFNearbyFragment and falls back to the field when none is
     * attached.
     */
    private fun attachedNearbyFragment(): KFNearbyFragment =
        childFragmentManager.fragments.filterIsInstance<KFNearbyFragment>().firstOrNull() ?: mNearbyFragment

    /**
     * Shows "city•district", or the city alone when the district is the empty string. For example,
     * city X with district Y gives "X•Y".
     */
    private fun getLocation() {
        if (appViewModel.location.value != null) {
            var value = appViewModel.location.value
            if (value?.district == "") {
                requireView().findViewById<TextView>(R.id.tv_toolbar_location).text = value?.city
            } else {
                requireView().findViewById<TextView>(R.id.tv_toolbar_location).text = value?.city + "•" + value?.district
            }
        } else {
            var userInfo = appViewModel.userInfo.value
            // Elvis binds tighter than ==, so this reads as (userType ?: "") == "4"; a null user
            // or null userType compares "" and fails.
            if (userInfo?.userType ?: "" == "4") {
                isSelect = 0
            }
        }
    }

    /**
     * MAIN thread mode is required because both handlers touch views. UpdataKqsF rebuilds the
     * drawer, replacing its header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == MessageEventType.RefreshLocation) {
            getLocation()
        }
        //接受刷新侧拉
        if (event.type == MessageEventType.UpdataKqsF) {
            initDrawer()
        }
    }

    /**
     * Unregistering here, not when the view is destroyed, means the subscription lives as long as
     * the fragment instance. The guard avoids an error when initView never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun createObserver() {

    }

    /**
     * Each call replaces mFagments with a new list, but the list always holds the same
     * mNearbyFragment instance. Drawer confirm refreshes whichever nearby page is attached.
     */
    override fun lazyLoadData() {
        mFagments = ArrayList()
        mFagments.add(mNearbyFragment)
        // The adapter uses childFragmentManager, so the pager's pages are child fragments of this
        // one; that is what attachedNearbyFragment searches.
        val adapter =MyPagerAdapter(childFragmentManager, mFagments, mTitles)
        requireView().findViewById<ViewPager>(R.id.view_pager).setAdapter(adapter)
        // 110 is passed as a float tab width to SlidingTabLayout and applies to every tab.
        requireView().findViewById<SlidingTabLayout>(R.id.table_layout).setTabWidth(110.0F)
        requireView().findViewById<SlidingTabLayout>(R.id.table_layout).setViewPager(requireView().findViewById<ViewPager>(R.id.view_pager), mTitles)
        // A new listener is added on each lazyLoadData call, and earlier ones are not removed.
        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled fires repeatedly during a drag, so editPhoto relies on
                // isShowEditPhoto to show its dialog only once.
                if (position == 1) {
                    editPhoto()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })
        // Fills the location label from whatever location is already known; later changes arrive
        // through RefreshLocation events.
        getLocation()
    }

    /**
     * Opens the edit-photo dialog only when no dialog is flagged open, user info is loaded, and
     * photoAlbum is null. Positive starts UserEditActivity; every outcome, including dismiss,
     * clears the flag so the dialog can appear again.
     */
    fun editPhoto() {
        if (!isShowEditPhoto) {
            var userInfo = appViewModel.userInfo.value
            if (userInfo != null) {
                if (userInfo.photoAlbum == null) {
                    DialogManager.EditUserPhoto(mActivity, object : CommonDialogCallback {
                        override fun positive(text: String?) {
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
                    // The flag is set after the dialog call returns, so it blocks later scroll
                    // callbacks until one of the dialog callbacks clears it.
                    isShowEditPhoto = true
                }
            }
        }
    }

    /**
     * Serves pages and titles from the lists it is given, by index. fm!! throws a
     * NullPointerException if a null manager is passed.
     */
    private class MyPagerAdapter(
        fm: FragmentManager?,
        val mFragments: ArrayList<Fragment>,
        val mTitles: Array<String>

    ) : FragmentPagerAdapter(fm!!) {

        /**
         * The page count comes from the fragment list alone, so every position below it must also
         * have a title.
         */
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

}
