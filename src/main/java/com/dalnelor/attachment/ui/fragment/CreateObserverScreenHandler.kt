/*
 * Applies a fetched ScreenBean filter to both the shared Constants filter values and the
 * HomeFragment's own fields. For each bound on the bean that is not null, the value is converted
 * to Int and written to both places. A null bound leaves Constants unchanged and copies its
 * current value into the fragment.
 */
package com.dalnelor.attachment.ui.fragment

import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.bean.ScreenBean
import me.hgj.jetpackmvvm.util.LogUtils

internal class CreateObserverScreenHandler(private val homeFragment: HomeFragment) : Function1<ScreenBean, Unit> {

    override fun invoke(screen: ScreenBean) {
        if (screen.age.begin != null) {
            Constants.filter_age_low = screen.age.begin!!.toInt()
            homeFragment.age_begin = screen.age.begin!!.toInt()
        } else {
            homeFragment.age_begin = Constants.filter_age_low
        }

        // Field names do not match the bounds: the age end goes into age_low, the height begin
        // into height_big, and the height end into height_low.
        if (screen.age.end != null) {
            Constants.filter_age_big = screen.age.end!!.toInt()
            homeFragment.age_low = screen.age.end!!.toInt()
        } else {
            homeFragment.age_low = Constants.filter_age_big
        }

        if (screen.height.begin != null) {
            Constants.filter_height_low = screen.height.begin!!.toInt()
            homeFragment.height_big = screen.height.begin!!.toInt()
        } else {
            homeFragment.height_big = Constants.filter_height_low
        }

        if (screen.height.end != null) {
            Constants.filter_height_big = screen.height.end!!.toInt()
            homeFragment.height_low = screen.height.end!!.toInt()
        } else {
            homeFragment.height_low = Constants.filter_height_big
        }
        // Only the upper distance bound is applied; distance.begin is never read.
        if (screen.distance.end != null) {
            Constants.filter_distance = screen.distance.end!!.toInt()
            homeFragment.distance_low = screen.distance.end!!.toInt()
        } else {
            homeFragment.distance_low = Constants.filter_distance
        }
        LogUtils.debugInfo(homeFragment.TAG, "数据获取成功")
    }

}
