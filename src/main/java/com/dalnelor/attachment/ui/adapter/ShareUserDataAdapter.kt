/*
 * Fills an item_aalysisuserdatajr row with a Records entry's id, nickname and registration time.
 * It then uses jz to choose between a Glide-loaded icon and the ovTime text in the status slot.
 * Only the two-argument constructor registers a long click on the id text.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.Records
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 共享分析-个人用户适配器
 */
class ShareUserDataAdapter : BaseQuickAdapter<Records, BaseViewHolder>, LoadMoreModule {
    constructor(data: ArrayList<Records>) : super(R.layout.item_aalysisuserdatajr, data) {

    }

    constructor(data: ArrayList<Records>, checkType: Int) : super(
        R.layout.item_aalysisuserdatajr,
        data
    ) {
        addChildLongClickViewIds(R.id.tv_yhid)

    }

    override fun convert(holder: BaseViewHolder, item: Records) {
        holder.setText(R.id.tv_yhid, item.id)
        holder.setText(R.id.tv_yhnc, item.nickName)
        holder.setText(R.id.tv_zcsj, item.regTime)

        // For jz 0 and 1 the status text is hidden and the icon shown, the two differing only in
        // the mipmap loaded. For 2 the row shows ovTime and hides the icon. Any other value
        // touches neither view, so a recycled holder keeps its previous state.
        if (item.jz == 0) {
            holder.setGone(R.id.tv_yhzt, true)
            holder.setGone(R.id.iv_hy, false)
            Glide.with(context).load(R.mipmap.icon_yhsj_fhy).into(holder.getView<ImageView>(R.id.iv_hy))
        } else if (item.jz == 1) {
            holder.setGone(R.id.tv_yhzt, true)
            holder.setGone(R.id.iv_hy, false)
            Glide.with(context).load(R.mipmap.icon_yhsj_hy).into(holder.getView<ImageView>(R.id.iv_hy))
        } else if (item.jz == 2) {
            holder.setGone(R.id.tv_yhzt, false)
            holder.setGone(R.id.iv_hy, true)
            holder.setText(R.id.tv_yhzt, item.ovTime)

        }
    }
}
