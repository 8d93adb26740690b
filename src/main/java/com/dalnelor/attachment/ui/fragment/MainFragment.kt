package com.dalnelor.attachment.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.databinding.FragmentMainBinding
import com.dalnelor.attachment.viewmodel.MainViewModel

/**
 * Start destination of MainActivity's graph (main_navation / mainfragment): four tabs in a
 * ViewPager2 driven by the bottom bar (menu_navigation): home, posts, messages, me. Swiping is
 * off, so only the bar switches pages, and every page is kept alive once created.
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    override fun layoutId(): Int = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        val mainViewpager = mDatabind.mainViewpager
        val mainBottom = mDatabind.mainBottom
        mainViewpager.isUserInputEnabled = false
        mainViewpager.offscreenPageLimit = 4
        mainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 4

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> DynamicNewFragment()
                2 -> InfoFragment()
                else -> MeFragment()
            }
        }
        mainBottom.menu.clear()
        mainBottom.inflateMenu(R.menu.menu_navigation)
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
