package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.ChatUserBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 喜歡列表adapter: one row a user (avatar, name, gender and age, heart, send-message) for both of
 * LikeActivity's lists; likeType (0 喜歡我, 1 我喜歡) doesn't change the row.
 */
class LikeListAdapter(data: ArrayList<ChatUserBean>, likeType: Int) :
    BaseQuickAdapter<ChatUserBean, BaseViewHolder>(R.layout.item_like_small, data), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_avatar_max, R.id.ll_like, R.id.ll_send_msg)
    }

    override fun convert(holder: BaseViewHolder, item: ChatUserBean) {
        val info = item.userInfo
        // A note, when set, stands in for the nickname.
        holder.setText(R.id.tv_name, if (info.note.isNullOrEmpty()) info.nickName else info.note)
            .setText(R.id.tv_age, info.age.toString())
        if ("0" == info.gender) {
            holder.setImageResource(R.id.iv_xb, R.mipmap.icon_home_man)
                .setBackgroundResource(R.id.ll_xb, R.drawable.bg_e0f0ff_r10)
        } else {
            holder.setImageResource(R.id.iv_xb, R.mipmap.icon_home_miss)
                .setBackgroundResource(R.id.ll_xb, R.drawable.bg_fcf1f7_r10)
        }
        // delFlag "1" is a like in force, the one LikeActivity's heart takes back.
        holder.setImageResource(R.id.iv_like, if (info.delFlag == "1") R.mipmap.icon_user_info_xh_sel else R.mipmap.icon_user_info_xh_nor)
        Glide.with(context)
            .load(info.avr)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar_max))
    }
}
