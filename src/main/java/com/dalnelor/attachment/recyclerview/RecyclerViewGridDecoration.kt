package com.dalnelor.attachment.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even spacing (px) between the cells of a grid with spanCount columns. With includeEdge the
 * outer edges get the same spacing; otherwise only the gaps between cells do.
 */
class RecyclerViewGridDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A staggered grid places items by span, not by position, so the span index is read
        // from the item's layout params there.
        val column = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            else -> position % spanCount
        }
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
