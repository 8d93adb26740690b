/*
 * Binds the row of liker avatars that MyDynamicAdapter shows under a post. checkTypea selects the
 * style: 0 gives round avatars, any other value gives blurred avatars. The entry equal to the last
 * URL uses the layouty/iv_tpy views and every other entry uses layout/iv_tp, so the last entry can
 * look different from the rest. Clicks on either container go to the parent adapter through the
 * child-click ids registered in the two-argument constructor.
 */
package com.dalnelor.attachment.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dalnelor.attachment.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 点赞适配器
 */
class MyDynamicLikeavAdapter: BaseQuickAdapter<String, BaseViewHolder>, LoadMoreModule {
    /**
     * Stays 0 when the one-argument constructor is used, so that path gets the round style.
     */
    var checkTypea: Int? =0

    //第一次初始化
    constructor(data: ArrayList<String>) : super(R.layout.item_my_dynamic_like, data)

    //设置监听事件的
    constructor(data: ArrayList<String>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.layouty,R.id.layout)
        checkTypea=checkType
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Clears the margins of the last position's db_lay so the row ends without a trailing gap.
        if (holder.layoutPosition==data.size-1){
            setMargins(holder.getView(R.id.db_lay),0,0,0,0)
        }
        if (checkTypea !=null&& checkTypea==0){
            // The comparison is by string value, so an earlier entry equal to the last URL also
            // takes this branch.
            if(item==data[data.lastIndex]){
                holder.setGone(R.id.layouty,false).setGone(R.id.layout,true)
                Glide.with(context)
                    .load(item)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_tpy))
            }else{
                holder.setGone(R.id.layouty,true).setGone(R.id.layout,false)
                Glide.with(context)
                    .load(item)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_tp))
            }
        }else{
            // For other users, the last avatar is only blurred, while the others are
            // circle-cropped and then have the blur applied.
            if(item==data[data.lastIndex]){
                holder.setGone(R.id.layouty,false).setGone(R.id.layout,true)
                Glide.with(context)
                    .load(item)
                    //使用"13,1"来对模糊化进行配置，13代表模糊范围，1代表图片缩放比例
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(13, 1)))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.iv_tpy))
            }else{
                holder.setGone(R.id.layouty,true).setGone(R.id.layout,false)
                Glide.with(context)
                    .load(item)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    //使用"13,1"来对模糊化进行配置，13代表模糊范围，1代表图片缩放比例
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(13, 1)))
                    .into(holder.getView<ImageView>(R.id.iv_tp))
            }
        }


        }

    /**
     * Does nothing when the view's layout params do not carry margins; requestLayout makes the new
     * margins take effect.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
}
