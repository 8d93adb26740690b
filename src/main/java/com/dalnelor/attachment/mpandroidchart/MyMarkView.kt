package com.dalnelor.attachment.mpandroidchart

import android.content.Context
import android.graphics.Color
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.DayDto
import com.dalnelor.attachment.databinding.ItemMarkerviewBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * The bubble over the tapped bar (item_markerview): the day, its value and whether it reached the
 * standard. Bars sit at x = their index in dateValueList. type is the statistics type as text:
 * "0" online time (data in minutes), "1" words (data as sent), "2" percent.
 */
class MyMarkView(
    context: Context?,
    private val dateValueList: List<DayDto>,
    private val type: String
) : MarkerView(context, R.layout.item_markerview) {

    private val binding: ItemMarkerviewBinding = ItemMarkerviewBinding.bind(getChildAt(0))

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val index = e.x.toInt()
        if (index in dateValueList.indices) {
            val dto = dateValueList[index]
            binding.tvData.text = dto.dateTime
            binding.tvSc.text = when (type) {
                "0" -> dto.data.toIntOrNull()?.let { "${it / 60}小時${it % 60}分" } ?: dto.data
                "2" -> dto.percent
                else -> dto.data
            }
            if (dto.unitUpToStand == "0") {
                binding.laySfdb.setBackgroundResource(R.drawable.bg_ffe5e5_r3)
                binding.tvBs.setTextColor(Color.parseColor("#fc2c2c"))
                binding.tvBs.text = "未達標"
            } else {
                binding.laySfdb.setBackgroundResource(R.drawable.bg_ecfff4_r3)
                binding.tvBs.setTextColor(Color.parseColor("#39CF75"))
                binding.tvBs.text = "已達標"
            }
        }
        super.refreshContent(e, highlight)
    }

    /** Centred above the bar's end. */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
