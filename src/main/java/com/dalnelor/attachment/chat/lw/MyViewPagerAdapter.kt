/*
 * Shows caller-built page views in order, adding each to the pager when requested and removing it
 * when released.
 */
package com.dalnelor.attachment.chat.lw

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager over a fixed list of page views (the gift grids).
 */
class MyViewPagerAdapter(private val viewPagerList: List<View>) : PagerAdapter() {

    override fun getCount(): Int = viewPagerList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * Views are reused, so a page still in an earlier parent is detached first; addView throws for
     * a view that already has a parent.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = viewPagerList[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
