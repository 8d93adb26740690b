package com.dalnelor.attachment.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing between list items: hSpace (px) between neighbours side by side, vSpace (px) between
 * rows. With includeEdge the same space is also put around the outer edges of the list.
 * Works for linear, grid and staggered grid managers.
 */
class SpaceItemDecoration(
    private val hSpace: Int,
    private val vSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> gridOffsets(outRect, manager.spanCount,
                manager.spanSizeLookup.getSpanIndex(position, manager.spanCount),
                manager.spanSizeLookup.getSpanGroupIndex(position, manager.spanCount),
                manager.orientation)
            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                gridOffsets(outRect, manager.spanCount, lp.spanIndex,
                    position / manager.spanCount, manager.orientation)
            }
            is LinearLayoutManager -> {
                val first = position == 0
                val last = position == itemCount - 1
                if (manager.orientation == RecyclerView.VERTICAL) {
                    outRect.left = if (includeEdge) hSpace else 0
                    outRect.right = if (includeEdge) hSpace else 0
                    outRect.top = if (first) (if (includeEdge) vSpace else 0) else vSpace
                    outRect.bottom = if (last && includeEdge) vSpace else 0
                } else {
                    outRect.top = if (includeEdge) vSpace else 0
                    outRect.bottom = if (includeEdge) vSpace else 0
                    outRect.left = if (first) (if (includeEdge) hSpace else 0) else hSpace
                    outRect.right = if (last && includeEdge) hSpace else 0
                }
            }
            else -> outRect.set(0, 0, 0, 0)
        }
    }

    private fun gridOffsets(outRect: Rect, spanCount: Int, spanIndex: Int, row: Int, orientation: Int) {
        // Across the spans the space is shared out so every cell keeps the same width.
        val across = if (orientation == RecyclerView.VERTICAL) hSpace else vSpace
        val along = if (orientation == RecyclerView.VERTICAL) vSpace else hSpace
        val start: Int
        val end: Int
        if (includeEdge) {
            start = across - spanIndex * across / spanCount
            end = (spanIndex + 1) * across / spanCount
        } else {
            start = spanIndex * across / spanCount
            end = across - (spanIndex + 1) * across / spanCount
        }
        // With the edge included every row gets space after it and the first row space before
        // it; without, only the rows after the first get space before them.
        val before = if (includeEdge) (if (row == 0) along else 0) else (if (row == 0) 0 else along)
        val after = if (includeEdge) along else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, before, end, after)
        } else {
            outRect.set(before, start, after, end)
        }
    }
}
