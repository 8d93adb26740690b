/*
 * Shows one progress row per DayDto. The time and percent text are copied into the row, and the
 * percent string is then parsed into the bar's integer progress. The unitUpToStand flag chooses
 * the bar drawable and the percent text colour: red for "0" and blue for any other value. The
 * drawable is applied through SetProgressDrawable before the progress is set. Neither constructor
 * registers child listeners.
 */
package com.dalnelor.attachment.ui.adapter

import android.graphics.Color
import android.widget.ProgressBar
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.DayDto
import com.dalnelor.attachment.mpandroidchart.SetProgressDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 共享分析-进度表适配器
 */
class ShareDataAdapter : BaseQuickAdapter<DayDto, BaseViewHolder>, LoadMoreModule {
    constructor(data: ArrayList<DayDto>) : super(R.layout.item_analyticssharedata, data) {

    }

    constructor(data: ArrayList<DayDto>, checkType: Int) : super(
        R.layout.item_analyticssharedata,
        data
    ) {

    }

    override fun convert(holder: BaseViewHolder, item: DayDto) {
        holder.setText(R.id.tv_yf, item.time)
        // percent is expected to end in a single suffix character such as a percent sign; it is
        // shown as is here and parsed below.
        holder.setText(R.id.tv_jda, item.percent)
        /**
         * 0：进度条使用 progressbar_style_wdb，百分比文字显示为红色。
         * 其他：进度条使用 progressbar_style，百分比文字显示为蓝色。
         */
        if (item.unitUpToStand.equals("0")) {
            val item_analy_share_pro = holder.getView<ProgressBar>(R.id.item_analy_share_pro)
            val mSetProgressDrawable = SetProgressDrawable(
                context, item_analy_share_pro,
                R.drawable.progressbar_style_wdb
            )
            mSetProgressDrawable.setProgressDrawable()
            // Drops the final character. What remains must be an integer or a decimal, since toInt
            // throws NumberFormatException on anything else, and an empty percent makes substring
            // throw.
            val substring = item.percent.substring(0, item.percent.length - 1)
            if (substring.contains(".")) {
                val substring1 = item.percent.substring(0, item.percent.length - 1)
                val split = substring1.split(".")
                // A decimal is rounded up by adding one to its integer part unless that reaches 99
                // or more. "45.6%" splits into "45" and "6", and 46 < 99, so progress is 46.
                // "98.5%" gives 99, which fails the test, so progress stays 98.
                if (split.get(0).toInt() + 1 < 99) {
                    val substring3 = item.percent.substring(0, item.percent.length - 1)
                    val split3 = substring3.split(".")
                    item_analy_share_pro.setProgress(split3.get(0).toInt() + 1)
                } else {
                    val substring3 = item.percent.substring(0, item.percent.length - 1)
                    val split3 = substring3.split(".")
                    item_analy_share_pro.setProgress(split3.get(0).toInt())
                }
            } else {
                // Whole numbers are used directly, so "50%" sets progress 50.
                val substring1 = item.percent.substring(0, item.percent.length - 1)
                item_analy_share_pro.setProgress(substring1.toInt())
            }
            holder.setTextColor(R.id.tv_jda, Color.parseColor("#F16B6B"))
        } else {
            val item_analy_share_pro = holder.getView<ProgressBar>(R.id.item_analy_share_pro)
            val mSetProgressDrawable = SetProgressDrawable(
                context, item_analy_share_pro,
                R.drawable.progressbar_style
            )
            mSetProgressDrawable.setProgressDrawable()
            // This branch looks for the decimal point after dropping the last two characters,
            // while all parsing below drops only one.
            val substring = item.percent.substring(0, item.percent.length - 2)
            if (substring.contains(".")) {
                val substring1 = item.percent.substring(0, item.percent.length - 1)
                val split = substring1.split(".")
                if (split.get(0).toInt() + 1 < 99) {
                    val substring3 = item.percent.substring(0, item.percent.length - 1)
                    val split3 = substring3.split(".")
                    item_analy_share_pro.setProgress(split3.get(0).toInt() + 1)
                } else {
                    val substring3 = item.percent.substring(0, item.percent.length - 1)
                    val split3 = substring3.split(".")
                    item_analy_share_pro.setProgress(split3.get(0).toInt())
                }
            } else {
                val substring1 = item.percent.substring(0, item.percent.length - 1)
                item_analy_share_pro.setProgress(substring1.toInt())
            }
            holder.setTextColor(R.id.tv_jda, Color.parseColor("#2B89F4"))
        }

    }
}
