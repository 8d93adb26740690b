package com.dalnelor.attachment.kf.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.databinding.FragmentMainKfBinding
import com.dalnelor.attachment.viewmodel.MainViewModel

/**
 * Start destination of KFMainActivity's graph (main_navation_kf / mainfragment_kf): the agent's
 * four tabs in a ViewPager2 driven by the bottom bar (menu_navigation_kf): home (assigned users),
 * posts, messages, me. Swiping is off, so only the bar switches pages.
 */
class KFMainFragment : BaseFragment<MainViewModel, FragmentMainKfBinding>() {

    override fun layoutId(): Int = R.layout.fragment_main_kf

    override fun initView(savedInstanceState: Bundle?) {
        val mainViewpager = mDatabind.mainViewpagerKf
        val mainBottom = mDatabind.mainBottomKf
        // The posts tab lists the posts of the agent's own IM account.
        val imId = appViewModel.ucCustomer.value?.imId ?: 0L
        mainViewpager.isUserInputEnabled = false
        mainViewpager.offscreenPageLimit = 4
        mainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 4

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> KFHomeFragment()
                1 -> KFMyDynamicFragment.newInstance(imId, "")
                2 -> KFInfoFragment()
                else -> KFMeFragment()
            }
        }
        mainBottom.menu.clear()
        mainBottom.inflateMenu(R.menu.menu_navigation_kf)
        mainBottom.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_main -> mainViewpager.setCurrentItem(0, false)
                R.id.menu_project -> mainViewpager.setCurrentItem(1, false)
                R.id.menu_system -> mainViewpager.setCurrentItem(2, false)
                R.id.menu_me -> mainViewpager.setCurrentItem(3, false)
            }
            true
        }
    }
}
