/*
 * Binds ChatUserBean items into one of two layouts chosen by each item's type: 0 uses
 * item_home_online and 1 uses item_info_like. Each row is filled from the nested userInfo,
 * covering name or note, gender badge, verification and online badges, like state, a round avatar
 * and a large picture. The like animation follows the same handshake as the other update methods.
 * The update methods store a user id in selecti, change one item and rebind every row, and convert
 * starts the animation once for the matching liked row and then resets selecti.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.ChatUserBean
import com.dalnelor.attachment.weight.LikeAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlineAdapter : BaseMultiItemQuickAdapter<ChatUserBean, BaseViewHolder>, LoadMoreModule{
    /**
     * Only the second constructor maps item types 0 and 1 to layouts and registers the avatar and
     * like views for child clicks.
     */
    constructor(data: ArrayList<ChatUserBean>) : super(data)

    constructor(data: ArrayList<ChatUserBean>, checkType: Int) : this(data) {
        addItemType(0, R.layout.item_home_online)
        addItemType(1, R.layout.item_info_like)

        addChildClickViewIds(R.id.iv_avatar_max)
        addChildClickViewIds(R.id.online_like_nearby)
    }
    // user id whose like animation plays on the next bind, -1 for none
    private var selecti:Long=-1

    override fun convert(holder: BaseViewHolder, item: ChatUserBean) {
        // This shadows the parameter, so everything below reads the nested UserInfo. When it is
        // null nothing is bound and a recycled holder keeps the previous row's content.
        val item=item.userInfo

        // This lookup runs for every row before the null check, so both item layouts are searched
        // for wei_like_nearby.
        val view=holder.getView<LikeAnimationView>(R.id.wei_like_nearby)
        if(item!=null){
            holder.setText(R.id.tv_xz,"${item.age}  ${item.constellation}")
                .setText(R.id.tv_km,item.nowAddress)

            if (item.note != "" && item.note != null) {
                // The note shows instead of the nickname only when it is non-null and non-empty.
                holder.setText(R.id.tv_name, item.note)
            } else {
                holder.setText(R.id.tv_name, item.nickName)

            }

            //此处固定性别
            if ("0" == item.gender) {
                // Only gender "0" selects the man icon and background, and every other value takes
                // the else branch.
                holder.setImageResource(R.id.iv_xb, R.mipmap.icon_home_man)
                holder.setBackgroundResource(R.id.ll_xb, R.drawable.bg_e0f0ff_r10)

            } else {
                holder.setImageResource(R.id.iv_xb, R.mipmap.icon_home_miss)
                holder.setBackgroundResource(R.id.ll_xb, R.drawable.bg_fcf1f7_r10)

            }

            if (item.hasNoLike == "1") {
                // A liked row shows the animated view and hides iv_like, and the else branch
                // restores both for recycled holders.
                holder.setGone(R.id.wei_like_nearby, false)
                holder.setGone(R.id.iv_like, true)

                // Clearing selecti after start means only the first rebind after an update
                // animates, and later binds show the liked state statically.
                if (selecti == item.userId) {
                    view.start()
                    selecti = -1
                }


            } else {
                holder.setGone(R.id.wei_like_nearby, true)
                holder.setGone(R.id.iv_like, false)


            }
            // Both badges are set in each branch so recycled holders do not carry over the last
            // item's visibility.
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

            // onLine is compared as an Int, and only 1 shows the online label.
            if (item.onLine==1) {
                holder.setGone(R.id.tv_online, false)
            } else {
                holder.setGone(R.id.tv_online, true)
            }

            // The small avatar is circle-cropped, while the large picture below is loaded without
            // a crop.
            Glide.with(context)
                .load(item.avr) //设置图片路径
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.getView<ImageView>(R.id.iv_avatar))


            // A non-empty album supplies its first entry, with a null entry loaded as "". For
            // example, an album [null, "b"] loads "" and not "b". A null or empty album falls back
            // to the avatar URL.
            if (item.photoAlbum != null && item.photoAlbum!!.size > 0) {

                val s = item.photoAlbum!!.get(0) ?: ""

                Glide.with(context)
                    .load(s) //设置图片路径
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_avatar_max))
            } else {
                Glide.with(context)
                    .load(item.avr) //设置图片路径
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_avatar_max))
            }
        }



    }

    /**
     * The !! throws if the item at this position has no userInfo, and the position must be in
     * range of data.
     */
    fun updateItem(position: Int, selectia: Long, likeStatus: String) {
        selecti = selectia

        data[position].userInfo!!.hasNoLike = likeStatus

        notifyDataSetChanged()
    }

    /**
     * This clears the nested note so the nickname shows on the rebind of every row, and it has the
     * same non-null requirement on userInfo.
     */
    fun updateItemNC(position: Int, selectia: Long) {
        selecti = selectia

        //写一个空进去
        data[position].userInfo!!.note = ""

        notifyDataSetChanged()
    }
}
