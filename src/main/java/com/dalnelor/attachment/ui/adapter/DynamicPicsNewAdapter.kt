/*
 * Shows image strings in a row layout that holds three ImageViews, and picks one of them from the
 * total number of images in the list. Lists of 1, of 2 or 4, and of any other size each use a
 * different view. Each bind hides the two unused views and loads the image into the chosen one
 * with a 500 ms cross-fade.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicPicsNewAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_new_pushtowritef, data) {

    // checkType is not read; this constructor only enables child click events
    constructor(data: ArrayList<String>, checkType: Int) : this(data) {
        // All three image ids are registered, so a tap on whichever one is visible reaches the
        // child click listener.
        addChildClickViewIds(R.id.iv_avatar_d,R.id.iv_avatar_s,R.id.iv_avatar_st)
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        // The choice depends on data.size, the whole list, not on the position, so every row takes
        // the same branch. When the count changes, rows already bound switch view only once they
        // are rebound.
        when{
            data.size==1->{
                // setGone(id, false) shows a view and true hides it. All three are set because a
                // recycled holder may still carry the visibility chosen under another list size.
                holder.setGone(R.id.iv_avatar_d,false)
                holder.setGone(R.id.iv_avatar_s,true)
                holder.setGone(R.id.iv_avatar_st,true)
                Glide.with(context)
                    .load(item)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_avatar_d))
            }
            // For example, 4 images put every row in iv_avatar_s, while 3 or 5 fall through to
            // iv_avatar_st.
            data.size==2||data.size==4->{
                holder.setGone(R.id.iv_avatar_d,true)
                holder.setGone(R.id.iv_avatar_s,false)
                holder.setGone(R.id.iv_avatar_st,true)
                Glide.with(context)
                    .load(item)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_avatar_s))
            }
            else->{
                holder.setGone(R.id.iv_avatar_d,true)
                holder.setGone(R.id.iv_avatar_s,true)
                holder.setGone(R.id.iv_avatar_st,false)
                Glide.with(context)
                    .load(item)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_avatar_st))
            }
        }
    }
}
