/*
 * Binds each like notification: the liker's avatar, nickname and time, plus either the post text
 * or a post picture, chosen by type.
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

/**
 * 点赞适配器
 */
class MyDynamicLikeAdapter: BaseQuickAdapter<PostsNotificationBean, BaseViewHolder>, LoadMoreModule {


    //第一次初始化
    constructor(data: ArrayList<PostsNotificationBean>) :
            super(R.layout.item_dialog_my_like_list, data)

    //设置监听事件的
    constructor(data: ArrayList<PostsNotificationBean>, checkType: Int) : this(data) {
        // Only this constructor makes avatar taps reach child-click listeners.
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: PostsNotificationBean) {

        Glide.with(context)
            .load(item.avr)
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_name,item.nickName)
        holder.setText(R.id.tv_time,item.daysDiff)
        // Type "1" treats context as text; any other type treats context as an image URL and loads
        // it into iv_posts_pictures with a 500 ms cross-fade.
        if(item.type.equals("1")){
            holder.setGone(R.id.iv_posts_pictures,true)
            holder.setGone(R.id.tv_content,false)
            holder.setText(R.id.tv_content,item.context)
        }else{
            holder.setGone(R.id.iv_posts_pictures,false)
            holder.setGone(R.id.tv_content,true)
            Glide.with(context)
                .load(item.context)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.getView<ImageView>(R.id.iv_posts_pictures))
        }
    }


}
