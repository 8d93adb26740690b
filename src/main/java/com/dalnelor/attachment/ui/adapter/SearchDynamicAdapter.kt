/*
 * Lists SearchDynamicBean topics, each with its text, a background and a search icon that both
 * depend on isselect. With the second constructor, taps on the row, text and icon reach the host
 * as child clicks. The adapter never changes isselect, so the host updates the bean and notifies.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.SearchDynamicBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchDynamicAdapter : BaseQuickAdapter<SearchDynamicBean, BaseViewHolder>, LoadMoreModule {
    constructor(data: ArrayList<SearchDynamicBean>) : super(R.layout.item_dynamic_topicquery, data)

    constructor(data: ArrayList<SearchDynamicBean>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.layouta)
        addChildClickViewIds(R.id.tv)
        addChildClickViewIds(R.id.iv)
    }

    override fun convert(holder: BaseViewHolder, item: SearchDynamicBean) {
        holder.setText(R.id.tv, item.topic)
        // Both branches set the background and the icon, so a recycled holder never keeps the
        // highlight of a previously selected topic.
        if (item.isselect) {
            holder.setBackgroundResource(R.id.layouta, R.color.color_E0F0FF)

            Glide.with(context)
                .load(R.mipmap.icon_search_selcontent) //设置图片路径
                .into(holder.getView<ImageView>(R.id.iv))
        } else {
            holder.setBackgroundResource(R.id.layouta, R.color.white)
            Glide.with(context)
                .load(R.mipmap.icon_search_content) //设置图片路径
                .into(holder.getView<ImageView>(R.id.iv))
        }
    }
}
