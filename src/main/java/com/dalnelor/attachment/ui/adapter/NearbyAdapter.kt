/*
 * Binds each UserInfo into an item_home_nearby row: profile text, a gender badge, verification
 * badges, a like state and the avatar. The two update methods change one item, store a user id in
 * selecti and rebind every row. On that rebind, convert plays the like animation once for the
 * matching liked row and then clears selecti. Only the second constructor registers the child
 * views whose taps reach the host's child-click listener.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.weight.LikeAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NearbyAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>, LoadMoreModule {

    /**
     * With this constructor alone no child click ids are registered, so taps on the row or the
     * like area are not reported as child clicks.
     */
    constructor(data: ArrayList<UserInfo>) : super(R.layout.item_home_nearby, data)

    constructor(data: ArrayList<UserInfo>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.ll_like_nearby)
    }

    // user id whose like animation plays on the next bind, -1 for none
    private var selecti: Long = -1

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        // Age and constellation are joined by two spaces, and height and weight by a bullet, so
        // height 170 and weight 60 show as "170•60".
        holder.setText(R.id.tv_xz, "${item.age}  ${item.constellation}")
            .setText(R.id.tv_hw, "${item.height}•${item.weight}")
            .setText(R.id.tv_zy, item.professional)
            .setText(R.id.tv_qm, item.declarationDating)
            .setText(R.id.tv_km, item.nowAddress)

        val view = holder.getView<LikeAnimationView>(R.id.wei_like_nearby)

        //备注问题
        if (item.note != "" && item.note != null) {
            // The note replaces the nickname only when it is neither null nor empty, and
            // updateItemNC clears it to "" so the nickname shows again.
            holder.setText(R.id.tv_name, item.note)
        } else {
            holder.setText(R.id.tv_name, item.nickName)

        }

        //此处固定性别
        if (item.gender == "0") {
            // Only gender "0" gets the man icon and background, and any other value, including
            // null, takes the other branch.
            holder.setImageResource(R.id.iv_xb, R.mipmap.icon_home_man)
            holder.setBackgroundResource(R.id.ll_xb, R.drawable.bg_e0f0ff_r10)

        } else {
            holder.setImageResource(R.id.iv_xb, R.mipmap.icon_home_miss)
            holder.setBackgroundResource(R.id.ll_xb, R.drawable.bg_fcf1f7_r10)

        }

        if (item.hasNoLike == "1") {
            // A liked row shows the animated view and hides the static like image, and the else
            // branch reverses both so a recycled holder loses the previous item's state.
            holder.setGone(R.id.wei_like_nearby, false)
            holder.setGone(R.id.like_img_nearby, true)

            // Resetting selecti to -1 makes the animation run only on the first bind after an
            // update, so a later rebind of the same row shows it without replaying.
            if (selecti == item.userId) {
                view.start()
                selecti = -1
            }

        } else {
            holder.setGone(R.id.wei_like_nearby, true)
            holder.setGone(R.id.like_img_nearby, false)


        }

        // Each badge is set in both branches because holders are recycled and would otherwise keep
        // the last item's visibility.
        if (item.realCerti == "2") {
            holder.setGone(R.id.iv_rz_face, false)
        } else {
            holder.setGone(R.id.iv_rz_face, true)
        }

        if (item.phoneCerti == "1") {
            holder.setGone(R.id.iv_rz_phone, false)
        } else {
            holder.setGone(R.id.iv_rz_phone, true)
        }


        Glide.with(context)
            .load(item.avr) //设置图片路径
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar))

    }

    /**
     * The position must be a valid index into data, and selectia should be that item's userId for
     * the animation to start on the rebind.
     */
    fun updateItem(position: Int, selectia: Long, likeStatus: String) {
        selecti = selectia

        data[position].hasNoLike = likeStatus

        notifyDataSetChanged()
    }

    /**
     * This clears the note and rebinds every row, so the nickname shows again at that position.
     */
    fun updateItemNC(position: Int, selectia: Long) {
        selecti = selectia

        //写一个空进去
        data[position].note = ""

        notifyDataSetChanged()
    }

}
