/*
 * Binds each UserInfo into a nearby-list row, showing the name, age and constellation, height and
 * weight, job, dating line, address, gender badge, like state, certification icons and avatar. The
 * field selecti links the update methods to binding. updateItem and updateItemNC store a userId in
 * it and then redraw every row. When convert next binds that user with hasNoLike "1", the like
 * animation plays once and selecti is reset.
 */
package com.dalnelor.attachment.kf.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.weight.LikeAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KFNearbyAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>, LoadMoreModule {
    constructor(data: ArrayList<UserInfo>) : super(R.layout.item_home_nearby, data)

    /**
     * Only this constructor registers the card and like container as child-click views, so a
     * child-click listener fires for them only when the adapter is built this way.
     */
    constructor(data: ArrayList<UserInfo>, checkType: Int) : this(data) {
        addChildClickViewIds(
            R.id.cl_item,
            R.id.ll_like_nearby
        )
    }

    // userId of the item whose like animation should play on the next bind
    private var selecti: Long = -1

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        // The like container is hidden on every bind, whatever the item's like state.
        holder.setGone(
            R.id.ll_like_nearby,
            true
        )
        holder.setText(R.id.tv_xz, item.age.toString() + "  " + item.constellation)
            .setText(
                R.id.tv_hw,
                item.height.toString() + "•" + item.weight
            )
            .setText(R.id.tv_zy, item.professional)
            .setText(R.id.tv_qm, item.declarationDating)
            .setText(R.id.tv_km, item.nowAddress)
        val wei_like_nearby = holder.getView<LikeAnimationView>(R.id.wei_like_nearby)

        // A non-empty note wins over the nickname. Null or "" falls back to nickName, which is how
        // updateItemNC makes a row show the nickname again.
        if ((item.note != "") && (item.note != null)) {
            holder.setText(R.id.tv_name, item.note)
        } else {
            holder.setText(R.id.tv_name, item.nickName)
        }

        // Only gender "0" gets the man icon and blue background. Any other value, null included,
        // gets the miss style.
        if (item.gender == "0") {
            holder.setImageResource(
                R.id.iv_xb,
                R.mipmap.icon_home_man
            )
                .setBackgroundResource(R.id.ll_xb, R.drawable.bg_e0f0ff_r10)
        } else {
            holder.setImageResource(
                R.id.iv_xb,
                R.mipmap.icon_home_miss
            )
                .setBackgroundResource(R.id.ll_xb, R.drawable.bg_fcf1f7_r10)
        }
        // With hasNoLike "1" the animated view replaces the static icon. The animation starts only
        // for the userId stored in selecti, and selecti is cleared so later rebinds of that row do
        // not replay it. For example, after updateItem(3, 42L, "1") only the row for userId 42
        // animates, and only once.
        if (item.hasNoLike == "1") {
            holder.setGone(R.id.wei_like_nearby, false)
            holder.setGone(R.id.like_img_nearby, true)
            if (selecti == item.userId) {
                wei_like_nearby.start()
                selecti = -1
            }
        } else {
            holder.setGone(R.id.wei_like_nearby, true)
            holder.setGone(R.id.like_img_nearby, false)
        }

        // The face icon shows only for realCerti "2", while the phone icon below uses "1".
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
        val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)
        // The avatar fades in over 500 ms.
        Glide.with(context)
            .load(item.avr)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(iv_avatar)

    }

    /**
     * position indexes straight into data, so an out-of-range value throws. selecti is set before
     * notifyDataSetChanged so that the convert calls during the redraw can see it.
     */
    fun updateItem(position: Int, selectia: Long, likeStatus: String) {
        selecti = selectia
        data[position].hasNoLike = likeStatus
        notifyDataSetChanged()
    }

    /**
     * Clearing note makes convert show nickName. selecti is set too, but the animation plays only
     * if that user's hasNoLike is already "1".
     */
    fun updateItemNC(position: Int, selectia: Long) {
        selecti = selectia
        data[position].note = ""
        notifyDataSetChanged()
    }
}
