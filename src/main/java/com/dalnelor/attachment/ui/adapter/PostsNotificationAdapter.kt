/*
 * Binds PostsNotificationBean rows with the sender's avatar, name and daysDiff text. The context
 * field is shown as text when type is "1" and is otherwise loaded as an image into the
 * post-picture view. With the second constructor, taps on the avatar, picture and text reach the
 * host as child clicks.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.PostsNotificationBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PostsNotificationAdapter : BaseQuickAdapter<PostsNotificationBean, BaseViewHolder>,
    LoadMoreModule {
    constructor(data: ArrayList<PostsNotificationBean>) : super(
        R.layout.item_posts_notification,
        data
    )

    constructor(data: ArrayList<PostsNotificationBean>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.iv_posts_pictures)
        addChildClickViewIds(R.id.tv_content)
    }

    override fun convert(holder: BaseViewHolder, item: PostsNotificationBean) {

        // The avatar loads without the cross-fade used for the post picture below.
        Glide.with(context)
            .load(item.avr) //设置图片路径
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_name, item.nickName)
        holder.setText(R.id.tv_time, item.daysDiff)

        // Type "1" treats context as text, and every other value, including an unexpected one,
        // treats context as an image path.
        if (item.type.equals("1")) {

            // Both views are toggled in each branch so a recycled holder never shows both the text
            // and the picture.
            holder.setGone(R.id.iv_posts_pictures, true)
            holder.setGone(R.id.tv_content, false)

            holder.setText(R.id.tv_content, item.context)
        }else{

            holder.setGone(R.id.iv_posts_pictures, false)
            holder.setGone(R.id.tv_content, true)

            // Here context holds the image path, the same field that the text branch displays.
            Glide.with(context)
                .load(item.context) //设置图片路径
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.getView<ImageView>(R.id.iv_posts_pictures))
        }

    }
}
