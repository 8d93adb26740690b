/*
 * Builds the emoji pages once the view is inflated. The code point table is split into pages of
 * 20, and each page becomes a 7-column grid of text cells that ends in a delete key. Taps go to
 * the registered listener. A ViewPager adapter creates and removes page grids on demand, and a
 * page-change listener redraws the dot row so the current page's dot is darker. The listener may
 * be set before or after setup, since each click reads the field when it happens.
 */
package com.dalnelor.attachment.chat.emoji

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalnelor.attachment.databinding.EmotionLayoutBinding
import com.dalnelor.attachment.databinding.EmotionTabBinding

/**
 * The emoji picker of the chat input panel: pages of emoji in a ViewPagerFixed, a dot per page
 * and one tab. Each page ends with a delete key.
 */
class EmotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives each tapped emoji string, or a delete request from the last cell of a page.
     */
    interface OnEmotionSelectedListener {
        fun onEmojiSelected(emoji: String)
        fun onDeleteSelected()
    }

    /**
     * Null until setup runs; buildDots returns early while it is null.
     */
    private var binding: EmotionLayoutBinding? = null
    private var listener: OnEmotionSelectedListener? = null

    init {
        orientation = VERTICAL
    }

    fun setEmotionSelectedListener(listener: OnEmotionSelectedListener?) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Setup runs only from XML inflation and is skipped in the layout editor preview.
        if (!isInEditMode) {
            setup()
        }
    }

    private fun setup() {
        // Guards against inflating the content a second time.
        if (binding != null) return
        val b = EmotionLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding = b
        val tab = EmotionTabBinding.inflate(LayoutInflater.from(context), b.llTabContainer, true)
        // The single tab shows no icon and is drawn selected.
        tab.ivIcon.setImageDrawable(null)
        tab.root.isSelected = true

        // With 80 code points and 20 per page this gives 4 pages; a partial last chunk would still
        // get its own page.
        val pages = EMOJI.chunked(PER_PAGE)
        b.vpEmotioin.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
            // A fresh grid is built each time the pager asks for a page. isViewFromObject compares
            // by identity because the returned key is that view itself.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = buildPage(pages[position])
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        buildDots(pages.size, 0)
        b.vpEmotioin.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                buildDots(pages.size, position)
            }
        })
    }

    private fun buildPage(emojis: List<String>): View {
        val grid = GridLayout(context)
        grid.columnCount = COLUMNS
        // Integer division of the screen width: on a 1080 px wide screen each cell is 154 px, and
        // 7 cells fill 1078 px.
        val cell = resources.displayMetrics.widthPixels / COLUMNS
        // 20 emoji plus the delete key make 21 cells, exactly 3 rows of 7.
        val cells = emojis + DELETE
        for (emoji in cells) {
            val tv = TextView(context)
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (emoji == DELETE) 18f else 24f)
            tv.text = emoji
            tv.layoutParams = GridLayout.LayoutParams().apply {
                width = cell
                height = dp(44f)
            }
            // With no listener set, taps do nothing.
            tv.setOnClickListener {
                if (emoji == DELETE) {
                    listener?.onDeleteSelected()
                } else {
                    listener?.onEmojiSelected(emoji)
                }
            }
            grid.addView(tv)
        }
        return grid
    }

    private fun buildDots(count: Int, selected: Int) {
        val container = binding?.llPageNumber ?: return
        // All dots are rebuilt on each call, so the row always matches count.
        container.removeAllViews()
        for (i in 0 until count) {
            val dot = ImageView(context)
            val size = dp(6f)
            val params = LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            dot.layoutParams = params
            dot.setBackgroundColor(if (i == selected) 0xFF888888.toInt() else 0xFFDDDDDD.toInt())
            container.addView(dot)
        }
    }

    /**
     * Truncates toward zero: 6 dp at density 2.75 is 16.5 px, giving 16.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        private const val COLUMNS = 7
        private const val PER_PAGE = 20
        private const val DELETE = "⌫"

        private val EMOJI: List<String> = listOf(
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F618, 0x1F617, 0x1F619, 0x1F61A, 0x1F642, 0x1F917, 0x1F914, 0x1F610, 0x1F611,
            0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F62F, 0x1F62A, 0x1F62B, 0x1F634,
            0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614, 0x1F615, 0x1F643, 0x1F632,
            0x1F61E, 0x1F61F, 0x1F624, 0x1F622, 0x1F62D, 0x1F626, 0x1F627, 0x1F628, 0x1F629, 0x1F62C,
            0x1F630, 0x1F631, 0x1F633, 0x1F635, 0x1F621, 0x1F620, 0x1F637, 0x1F607, 0x1F60E, 0x1F913,
            0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F44C, 0x270C, 0x1F44B, 0x2764, 0x1F494,
            0x1F495, 0x1F339, 0x1F381, 0x1F382, 0x1F389, 0x1F31E, 0x1F319, 0x2B50, 0x1F525, 0x1F4A4
        ).map { String(Character.toChars(it)) }
    }
}
