/*
 * Lays items out horizontally and lets PagerSnapHelper settle each fling on one item. When
 * scrolling stops, the first fully visible item's position becomes currentPage and is pushed to
 * the indicator.
 */
package com.dalnelor.attachment.chat.lw

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal RecyclerView that snaps page by page and reports the current page to a
 * [PageIndicatorView].
 */
class PageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var indicator: PageIndicatorView? = null
    var currentPage = 0
        private set

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val lm = layoutManager as? LinearLayoutManager ?: return
                    // Returns -1 while no item is fully visible, which the next check ignores.
                    val page = lm.findFirstCompletelyVisibleItemPosition()
                    if (page >= 0 && page != currentPage) {
                        currentPage = page
                        indicator?.setSelectedPage(page)
                    }
                }
            }
        })
    }

    fun setIndicator(indicator: PageIndicatorView?) {
        this.indicator = indicator
        // The dot count is read now, so the adapter must be set before this call or no dots
        // appear.
        val count = adapter?.itemCount ?: 0
        indicator?.initIndicator(count)
        // Needed because initIndicator always selects 0, even if the list has already moved.
        indicator?.setSelectedPage(currentPage)
    }
}
