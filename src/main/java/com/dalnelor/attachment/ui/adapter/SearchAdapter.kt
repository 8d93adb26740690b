/*
 * Lists UserInfo search results, each with a nickname and a circle-cropped avatar cross-faded over
 * 500 ms. Only the second constructor registers ll_user_bar, so that taps on it reach the host as
 * child clicks.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>, LoadMoreModule{

    constructor(data: ArrayList<UserInfo>) : super(R.layout.item_search, data)

    constructor(data: ArrayList<UserInfo>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.ll_user_bar)
    }

    /**
     * Only the nickname and avatar are bound, and the other views in item_search keep whatever the
     * layout defines.
     */
    override fun convert(holder: BaseViewHolder, item: UserInfo) {

        holder.setText(R.id.tv_name, item.nickName)
        Glide.with(context)
            .load(item.avr) //设置图片路径
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar))

    }
}
