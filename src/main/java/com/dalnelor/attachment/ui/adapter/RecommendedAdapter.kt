/*
 * Binds SearchDynamicTwoBean topics into rows with a title, a heat label, an icon and an optional
 * badge chosen by hotFlag. With the second constructor, taps on the layout view reach the host as
 * child clicks.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.SearchDynamicTwoBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendedAdapter : BaseQuickAdapter<SearchDynamicTwoBean, BaseViewHolder>, LoadMoreModule{
    constructor(data: ArrayList<SearchDynamicTwoBean>) : super(R.layout.item_dynamic_pushtowritenew, data)
    constructor(data: ArrayList<SearchDynamicTwoBean>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.layout)
    }

    override fun convert(holder: BaseViewHolder, item: SearchDynamicTwoBean) {
        // The heat label appends 熱度 to hotStr, so a hotStr of "120" shows "120熱度".
        holder.setText(R.id.tv_title, item.topic)
            .setText(R.id.tv_rd, item.hotStr+"熱度")

        Glide.with(context)
            .load(item.hotIcon) //设置图片路径
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_tp))

        // A hotFlag of "0" shows the hot badge, "1" shows the latest badge, and any other value
        // hides it. Each shown case calls setVisible so that a recycled holder hidden by the gone
        // branch reappears.
        if (item.hotFlag.equals("0")) {

            holder.setVisible(R.id.iv_hot, true)
            holder.setImageResource(R.id.iv_hot, R.mipmap.icon_dynamic_hot)
        } else if (item.hotFlag.equals("1")) {
            holder.setVisible(R.id.iv_hot, true)
            holder.setImageResource(R.id.iv_hot, R.mipmap.icon_dynamic_thelatest)
        } else {
            holder.setGone(R.id.iv_hot, true)
        }

    }
}
