/*
 * Binds PicBean entries to item_edit_user_pics_new rows, showing either a picture with its delete
 * control or an add placeholder, depending on isAdd. The two-argument constructor registers the
 * image, add area and delete button so that taps on them reach the child click listener.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.PicBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EditUserPicsNewAdapter(data: ArrayList<PicBean>) :
    BaseQuickAdapter<PicBean, BaseViewHolder>(R.layout.item_edit_user_pics_new, data) {

    // checkType is not read; this constructor only enables child click events
    constructor(data: ArrayList<PicBean>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.iv_avatar,R.id.ll_add,R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: PicBean) {
        // The load runs for every entry, and on add entries the hidden ll_avatar keeps whatever it
        // loads from being seen.
        Glide.with(context)
            .load(item.imgPath)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        // The visibility of every view is set each time, so a holder recycled from the other kind
        // of entry shows the right parts.
        if (item.isAdd){
            holder.setGone(R.id.ll_avatar,true).setGone(R.id.iv_delete,true).setGone(R.id.ll_add,false)
        }else{
            holder.setGone(R.id.ll_avatar,false).setGone(R.id.iv_delete,false).setGone(R.id.ll_add,true)
        }
    }
}
