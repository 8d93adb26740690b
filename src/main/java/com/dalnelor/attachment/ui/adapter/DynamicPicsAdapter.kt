/*
 * Loads a list of image path or URL strings into item_dynamic_pics rows, putting each one into a
 * single ImageView through Glide.
 */
package com.dalnelor.attachment.ui.adapter

import android.widget.ImageView
import com.dalnelor.attachment.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicPicsAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_pics, data) {

    // checkType is not read; this constructor only enables child click events
    constructor(data: ArrayList<String>, checkType: Int) : this(data) {
        // Registering iv_avatar sends a tap on the image to the adapter's child click listener.
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The image fades in over 500 ms, and loading into a recycled ImageView replaces the
        // request left from the item it showed before.
        Glide.with(context)
            .load(item)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar))
    }
}
