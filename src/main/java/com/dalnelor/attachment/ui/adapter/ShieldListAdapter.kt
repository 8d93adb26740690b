/*
 * Binds each UserInfo in the blocked list to a row showing a display name and a circle-cropped
 * avatar, which Glide loads with a 500 ms cross-fade. The two-argument constructor registers child
 * clicks on the avatar and the time view, plus a long click on the whole item.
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

/**
 * 屏蔽列表adapter
 */
class ShieldListAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>, LoadMoreModule {
    constructor(data: ArrayList<UserInfo>) : super(R.layout.item_shield_list, data) {}
    constructor(
        data: ArrayList<UserInfo>,
        checkType: Int
    ) : super(R.layout.item_shield_list, data) {
        addChildClickViewIds(
            R.id.iv_avatar,
            R.id.tv_time
        )
        addChildLongClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, it: UserInfo) {
        // A null note is turned into an empty string so one check covers both cases: with the note
        // null or empty the nickname is shown, otherwise the note.
        var name = if (it.note == null) "" else it.note

        name = if (name == "") {//备注名为空，显示昵称
            it.nickName
        } else {//备注名不为空，显示备注名
            name
        }
        holder.setText(R.id.tv_name, name)
        Glide.with(context)
            .load(it.avr)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar))
    }
}
