/*
 * Binds gift wrappers to two item layouts and keeps at most one gift marked as chosen. Each bound
 * item shows either its selected or its unselected view group depending on its xz flag. updateItem
 * rewrites every flag and then rebinds the whole list.
 */
package com.dalnelor.attachment.chat.lw

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.GiftListZBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VirtualGiftListAdapter(data: ArrayList<GiftListZBean>) :
    BaseMultiItemQuickAdapter<GiftListZBean, BaseViewHolder>(data), LoadMoreModule {

    private var checkTypea: Int? = 0

    /**
     * Only this constructor registers the two item layouts and the child click ids; types 0 and 1
     * must match the item types the entries report to the multi-item adapter.
     */
    constructor(data: ArrayList<GiftListZBean>, checkType: Int) : this(data) {
        //绑定对应 item 的布局
        addItemType(0, R.layout.dialog_lw_fragment_item)
        addItemType(1, R.layout.dialog_lw_fragment_zsitem)
        addChildClickViewIds(R.id.lay_wxz, R.id.tv_send)
        checkTypea = checkType
    }


    override fun convert(holder: BaseViewHolder, item: GiftListZBean) {
        val giftListZBean = item.giftListZBean
        // Both branches load the same url with a circle crop and a 500 ms cross-fade; price must
        // be numeric text and is truncated, so "12.9" shows as "12".
        if (giftListZBean.xz){
            holder.setVisible(R.id.relat_xz,true)
            holder.setGone(R.id.lay_wxz , true)
            Glide.with(context).load(giftListZBean.url).apply(RequestOptions.bitmapTransform(
                CircleCrop())).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.iv_lwtp))
            holder.setText(R.id.tv_syjz, giftListZBean.price.toDoubleOrNull()!!.toInt().toString())
        }else{
            holder.setVisible(R.id.lay_wxz,true)
            holder.setGone(R.id.relat_xz , true)
            Glide.with(context).load(giftListZBean.url).apply(RequestOptions.bitmapTransform(
                CircleCrop())).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.iv_lwtpwx))
            holder.setText(R.id.tv_lwmc,giftListZBean.name)
            holder.setText(R.id.tv_syjzwx, giftListZBean.price.toDoubleOrNull()!!.toInt().toString())
        }


    }
       fun updateItem(position: Int) {

        // Sets xz true only at position, so an out-of-range position clears every selection;
        // notifyDataSetChanged then rebinds all rows.
        for (i in data.indices) {
            data[i].giftListZBean.xz = i == position
        }
        this.notifyDataSetChanged()
    }

}
