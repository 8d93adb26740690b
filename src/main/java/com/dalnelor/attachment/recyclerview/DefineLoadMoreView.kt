/*
 * The footer's state follows the library's calls. onWaitToLoadMore stores the listener and offers
 * a tap, and onLoading shows the spinner. onLoadFinish shows the end text, or hides the footer
 * while more remains, and onLoadError shows the message. The spinner's visibility doubles as the
 * busy flag that onClick checks.
 */
package com.dalnelor.attachment.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Footer for SwipeRecyclerView's load-more: a small spinner while loading and a line of text for
 * "tap to load more", "no more data" and errors. Tapping it while waiting starts the next load.
 */
class DefineLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    private val progressBar = ProgressBar(context)
    private val tvMessage = TextView(context)
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Sizes are dp converted to px: 12 dp of padding and a 20 dp spinner give 36 px and 60 px
        // at density 3, and the spinner's right margin is half the padding.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        val size = (20 * resources.displayMetrics.density).toInt()
        addView(progressBar, LayoutParams(size, size).apply { rightMargin = padding / 2 })
        tvMessage.textSize = 13f
        addView(tvMessage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The footer stays hidden until the first load state arrives.
        visibility = GONE
        setOnClickListener(this)
    }

    override fun onLoading() {
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        tvMessage.text = "正在加載…"
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (!hasMore) {
            visibility = VISIBLE
            progressBar.visibility = GONE
            tvMessage.text = if (dataEmpty) "暫無數據" else "沒有更多數據了"
        } else {
            // INVISIBLE rather than GONE keeps the footer's height in the list while more pages
            // remain.
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        this.loadMoreListener = loadMoreListener
        visibility = VISIBLE
        progressBar.visibility = GONE
        tvMessage.text = "點擊加載更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        progressBar.visibility = GONE
        tvMessage.text = errorMessage
    }

    override fun onClick(v: View?) {
        // A tap while the spinner shows is ignored, so only one load runs at a time. Before
        // onWaitToLoadMore there is no listener and taps do nothing, while a tap after an error
        // retries with the stored listener.
        if (progressBar.visibility != VISIBLE) {
            loadMoreListener?.let {
                onLoading()
                it.onLoadMore()
            }
        }
    }
}
