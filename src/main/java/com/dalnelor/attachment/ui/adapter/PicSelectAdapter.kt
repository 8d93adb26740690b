/*
 * Shows each PicSelectBean as an image loaded from its path, with a checkbox mirroring isSelect.
 * With the second constructor, taps on the image and checkbox reach the host as child clicks. The
 * adapter never writes isSelect, so the host must update the bean and notify for the checkbox to
 * change.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.PicSelectBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PicSelectAdapter : BaseQuickAdapter<PicSelectBean, BaseViewHolder> {
    constructor(data: ArrayList<PicSelectBean>) : super(R.layout.item_pic_select, data)
    constructor(data: ArrayList<PicSelectBean>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.chb_select)
    }


    override fun convert(holder: BaseViewHolder, item: PicSelectBean) {
        Glide.with(context)
            .load(item.path) //设置图片路径
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar))


        // This is set on every bind because a recycled CheckBox keeps the checked state of the
        // item it showed before.
        holder.getView<CheckBox>(R.id.chb_select).isChecked = item.isSelect

    }
}
