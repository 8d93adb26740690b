/*
 * Binds DynamicBean posts into item_home_dynamic rows for a list that supports load-more. Each row
 * gets profile text, badges chosen by exact flag values, a circle-cropped avatar and a horizontal
 * strip of the post's images. The three-argument constructor registers the tappable child views
 * and sets isedit, which decides which action controls appear. Tapping an image in the strip opens
 * a preview of all of that post's images.
 */
package com.dalnelor.attachment.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.bean.DynamicBean
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.util.GlideEngine
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class DynamicAdapter(data: ArrayList<DynamicBean>) : BaseQuickAdapter<DynamicBean, BaseViewHolder>(
    R.layout.item_home_dynamic, data), LoadMoreModule {
    /**
     * Selects which action controls a row shows; stays 0 with the one-argument constructor.
     */
    private var isedit = 0
    constructor(data: ArrayList<DynamicBean>, checkType:Int, isedit:Int) : this(data) {
        // Taps on these ids reach the owner's item-child-click listener; the primary constructor
        // registers none.
        addChildClickViewIds(R.id.send_msg, R.id.ll_like,R.id.iv_avatar,R.id.delete,R.id.tv_content)
        this.isedit = isedit
    }
    override fun convert(holder: BaseViewHolder, item: DynamicBean) {
        // Labels are built by plain concatenation, e.g. age 25 and constellation "Leo" give
        // "25•Leo", and likeNumber 3 gives "3喜欢".
        holder.setText(R.id.tv_xz,item.age.toString()+"•"+item.constellation).setText(R.id.tv_address,item.address)
            .setText(R.id.tv_km,item.daysDiff+"•"+item.distance).setText(R.id.like,item.likeNumber.toString()+"喜欢")
            .setText(R.id.tv_title,"#"+ item.topic +"#").setText(R.id.tv_content,item.context)
        // A non-empty note replaces the nickname; a null or empty note falls back to nickName.
        if (item.note!="" && item.note!=null){
            holder.setText(R.id.tv_name,item.note)
        }else{
            holder.setText(R.id.tv_name,item.nickName)
        }
          // Any relation other than "1" resets the bar to white, which also clears an image
          // background left on a recycled row.
          if (item.relation=="1"){
              holder.setBackgroundResource(R.id.ll_user_bar, R.mipmap.bg_build_love_bar_m)
          }else{
              holder.setBackgroundResource(R.id.ll_user_bar, R.color.white)
          }
        // setGone(id, true) hides a view: isedit 2 shows like and delete, 1 shows like and
        // message, and any other value hides all three. Every branch sets all three views, so a
        // recycled row never keeps the previous post's state.
        if (isedit==2){
            holder.setGone(R.id.ll_like,false)
            holder.setGone(R.id.delete,false)
            holder.setGone(R.id.send_msg,true)
        }else{
            if (isedit==1){
                holder.setGone(R.id.ll_like,false)
                holder.setGone(R.id.delete,true)
                holder.setGone(R.id.send_msg,false)
            }else{
                holder.setGone(R.id.ll_like,true)
                holder.setGone(R.id.delete,true)
                holder.setGone(R.id.send_msg,true)
            }

        }
        // gender "0" gets the man icon with blue age text; any other value, null included, gets
        // the other icon with pink text.
        if (item.gender=="0"){
            holder.setImageResource(R.id.iv_xb,R.mipmap.icon_home_man).setBackgroundResource(R.id.ll_xb,R.drawable.bg_e0f0ff_r10)
                .setTextColor(R.id.tv_xz,context.resources.getColor(R.color.color_5196FF))
        }else{
            holder.setImageResource(R.id.iv_xb,R.mipmap.icon_home_miss).setBackgroundResource(R.id.ll_xb,R.drawable.bg_fcf1f7_r10)
                .setTextColor(R.id.tv_xz,context.resources.getColor(R.color.color_FF5096))
        }
        // Badges appear only for exact values, here realCerti "2", below phoneCerti "1" and onLine
        // 1; anything else hides them.
        if (item.realCerti=="2"){
            holder.setGone(R.id.iv_rz_face,false)
        }else{
            holder.setGone(R.id.iv_rz_face,true)
        }
        if (item.phoneCerti=="1"){
            holder.setGone(R.id.iv_rz_phone,false)
        }else{
            holder.setGone(R.id.iv_rz_phone,true)
        }
        if (item.onLine==1){
            holder.setGone(R.id.iv_is_online,false)
        }else{
            holder.setGone(R.id.iv_is_online,true)
        }
         if (item.likeStatus=="1"){
             holder.setImageResource(R.id.like_img,R.mipmap.icon_user_info_xh_sel)
         }else{
             holder.setImageResource(R.id.like_img,R.mipmap.icon_user_info_xh_nor)
         }

        Glide.with(this.context).load(item.avr).apply(
            RequestOptions
                .bitmapTransform(CircleCrop())
        )
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        val i_num = item.dynamicImgs

        val srv = holder.getView<SwipeRecyclerView>(R.id.srv)

        // A new DynamicPicsAdapter and horizontal manager are bound on every bind of the row; a
        // post without images hides the strip.
        if (i_num.size > 0) {
            srv.visibility = View.VISIBLE
            val mAdapter = DynamicPicsAdapter(i_num, 0)
            val mManager = LinearLayoutManager(context)
            mManager.orientation = LinearLayoutManager.HORIZONTAL
            val mRecyclerView = srv.init(mManager, mAdapter)
            // Row views are recycled, so the 4 dp spacing is added only when no decoration exists
            // yet; adding it on each bind would stack the gaps.
            if (mRecyclerView.itemDecorationCount == 0) {
                val topDecoration = SpaceItemDecoration(ConvertUtils.dp2px(4f), 0, false)
               mRecyclerView.addItemDecoration(topDecoration)
            }
            // Each entry of the image adapter's data becomes a LocalMedia whose path is the
            // entry's toString. The preview opens at the tapped position, and an empty list opens
            // nothing.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                //预览图片
                val images = adapter.data
                val previewImages: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
                //预览图片
                if (images != null && images.size > 0) {
                    images.forEach {
                        val media = LocalMedia()
                        media.setPath(it?.toString())
                        previewImages.add(media)
                    }
                    PictureSelector.create(mAdapter.context).openPreview()
                        .setSelectorUIStyle(PictureSelectorStyleWhite.pictureSelectorStyle)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, previewImages)
                }
            }
        } else {
            srv.visibility = View.GONE
        }

    }

}
