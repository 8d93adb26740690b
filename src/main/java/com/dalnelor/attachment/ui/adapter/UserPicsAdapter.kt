/*
 * Shows a list of image URLs, loading each into its row's iv_avatar with Glide and a 500 ms
 * cross-fade; the secondary constructor also registers that image for child-click callbacks.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserPicsAdapter constructor(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_pics, data) {
    constructor(data: ArrayList<String>, checkType: Int) : this(data) {
        addChildClickViewIds(
            R.id.iv_avatar
        )
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Glide ties the request to the target view, so a recycled row's earlier load is replaced
        // by this one.
        Glide.with(context).load(item).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.iv_avatar))
    }
}
