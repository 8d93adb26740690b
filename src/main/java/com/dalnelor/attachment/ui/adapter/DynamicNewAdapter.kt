/*
 * Binds RecommendedPostsBean posts into rows of a load-more list, with profile text, badges, like
 * state, a circle-cropped avatar and an image block. adapterType sizes that block by image count
 * and picks a linear or grid layout. The update methods change one post in data, store an id in
 * selecti and rebind every row. convert then plays the like animation once, for the row whose id
 * matches.
 */
package com.dalnelor.attachment.ui.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.util.GlideEngine
import com.dalnelor.attachment.weight.LikeAnimationView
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

class DynamicNewAdapter(data: ArrayList<RecommendedPostsBean>) : BaseQuickAdapter<RecommendedPostsBean, BaseViewHolder>(
    R.layout.item_dynamic_new_pushtowrite, data), LoadMoreModule {
    /**
     * Id of the post whose like animation should play on the next bind; -1 means none.
     */
    private var selecti = -1
    private var isedit = 0
    /**
     * Top offset and adapter position of the first child in whichever image list last changed
     * scroll state; a single pair is shared by all rows.
     */
    internal var lastOffset = 0
    internal var lastPosition = 0
    /**
     * One listener instance is registered on every row's list. A list with no layout manager or no
     * children leaves the recorded values unchanged.
     */
    private val imgScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lm = recyclerView.layoutManager ?: return
            val firstItem = lm.getChildAt(0) ?: return
            lastOffset = firstItem.top
            lastPosition = lm.getPosition(firstItem)
        }
    }
    constructor(data: ArrayList<RecommendedPostsBean>, checkType:Int, isedit:Int) : this(data) {
        addChildClickViewIds(R.id.ll_msg, R.id.ll_like, R.id.iv_avatar, R.id.delete,R.id.lay_rz_toreport, R.id.wei_like)
        this.isedit = isedit
    }
    override fun convert(holder: BaseViewHolder, item: RecommendedPostsBean) {
        // e.g. age 25 and constellation "Leo" give "25  Leo" with two spaces, and a topic of "
        // trip " becomes "#trip".
        holder.setText(R.id.tv_xz,item.age.toString()+"  "+item.constellation)
            .setText(R.id.tv_sgandtz,item.height+"•"+item.weight)
            .setText(R.id.tv_zy,item.professional)
            .setText(R.id.tv_address,item.address).setText(R.id.like,item.likeNumber.toString())
            .setText(R.id.tv_title,"#"+ item.topic.toString().trim()).setText(R.id.tv_content,item.context).setText(R.id.time,item.daysDiff)
        val whitelike = holder.getView<LikeAnimationView>(R.id.wei_like)
        if (item.note!="" && item.note!=null){
            holder.setText(R.id.tv_name,item.note)
        }else{
            holder.setText(R.id.tv_name,item.nickName)
        }
        // setGone(id, true) hides: isedit 2 shows like and delete, 1 shows like and message, and
        // other values hide all three.
        if (isedit==2){
            holder.setGone(R.id.ll_like,false)
            holder.setGone(R.id.delete,false)
            holder.setGone(R.id.ll_msg,true)
        }else{
            if (isedit==1){
                holder.setGone(R.id.ll_like,false)
                holder.setGone(R.id.delete,true)
                holder.setGone(R.id.ll_msg,false)
            }else{
                holder.setGone(R.id.ll_like,true)
                holder.setGone(R.id.delete,true)
                holder.setGone(R.id.ll_msg,true)
            }

        }
        if (item.gender=="0"){
            holder.setImageResource(R.id.iv_xb,R.mipmap.icon_home_man).setBackgroundResource(R.id.ll_xb,R.drawable.bg_e0f0ff_r20)
        }else{
            holder.setImageResource(R.id.iv_xb,R.mipmap.icon_home_miss).setBackgroundResource(R.id.ll_xb,R.drawable.bg_fcf1f7_r20)
        }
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

        // The animated view replaces the static icon for liked posts. It starts only when this
        // post's id equals selecti, and the reset to -1 keeps later rebinds of the row still.
        if (item.likeStatus=="1"){
            holder.setGone(R.id.wei_like,false)
            holder.setGone(R.id.like_img,true)
            if(selecti==item.id){
                whitelike.start()
                selecti=-1
            }
        }else{
            holder.setGone(R.id.wei_like,true)
            holder.setGone(R.id.like_img,false)
        }

        Glide.with(this.context).load(item.avr).apply(
            RequestOptions
                .bitmapTransform(CircleCrop())
        )
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        val i_num = item.dynamicImgs

        val srv = holder.getView<SwipeRecyclerView>(R.id.srv)
        // A new manager is created on each bind, separate from the ones adapterType attaches.
        val mManager = LinearLayoutManager(context)

        // Removing first stops a recycled row from holding the shared listener twice, which would
        // record each scroll twice.
        srv.removeOnScrollListener(imgScrollListener)
        srv.addOnScrollListener(imgScrollListener)
        // Fires on the next layout pass and asks mManager to scroll to lastPosition with
        // lastOffset. It then unregisters itself so that it runs only once.
        srv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mManager.scrollToPositionWithOffset(lastPosition, lastOffset)
                srv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        val lay_srv = holder.getView<LinearLayout>(R.id.lay_srv)
        if (i_num.size > 0) {
            srv.visibility = View.VISIBLE
            //自定义适配器子条目
            val mAdapter = DynamicPicsNewAdapter(i_num, 0)

          //自定义适配器类型
          adapterType(item,srv, mAdapter,lay_srv)

            // Each entry of the image adapter's data becomes a LocalMedia whose path is the
            // entry's toString. The preview opens at the tapped position.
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

    /**
     * adapter 适配
     */
    fun adapterType(item: RecommendedPostsBean, srv: SwipeRecyclerView, mAdapter: DynamicPicsNewAdapter, lay_srv:LinearLayout) {
        // The first bind of a container saves its width under the tag key R.id.lay_srv before any
        // branch changes it. Later binds keep that first value, so the one-image branch can
        // restore it.
        if (lay_srv.getTag(R.id.lay_srv) == null) lay_srv.setTag(R.id.lay_srv, lay_srv.layoutParams.width)
        // With two or four images the block is a 260 dp wide two-column grid, one image uses a
        // vertical list, and other counts use a three-column grid.
        if (item.dynamicImgs.size == 2 || item.dynamicImgs.size == 4) {
            val layoutParams = lay_srv.getLayoutParams()
            layoutParams.width = ConvertUtils.dp2px(260f)
            lay_srv.setLayoutParams(layoutParams)
                srv.init(GridLayoutManager(context, 2), mAdapter)
        } else if(item.dynamicImgs.size == 1) {
            // Restores lay_srv to the width it had when the row was first bound.
            val layoutParams = lay_srv.getLayoutParams()
            layoutParams.width = lay_srv.getTag(R.id.lay_srv) as Int
            lay_srv.setLayoutParams(layoutParams)
            val mRecyclerView = srv.init(LinearLayoutManager(context), mAdapter)
            if (mRecyclerView.itemDecorationCount == 0) {
            }

        }else{
            val layoutParams = lay_srv.getLayoutParams()
            // e.g. a 1080 px screen at density 3 gives 1080 - 96 = 984 px.
            layoutParams.width = context.resources.displayMetrics.widthPixels - ConvertUtils.dp2px(32f)
            lay_srv.setLayoutParams(layoutParams)
            srv.init(GridLayoutManager(context, 3), mAdapter)

        }
    }



    /**
     * Sets one post's like count and status, stores selectia for convert's animation check and
     * rebinds all rows. position must index into data.
     */
    fun updateItem(position: Int, likeNumber:Int,selectia:Int,likeStatus:String) {
        selecti = selectia
        data[position].likeNumber=likeNumber
        data[position].likeStatus=likeStatus

        this.notifyDataSetChanged()
    }

    /**
     * Writes likeStatus into the post's likeFalg field, then rebinds all rows with selectia
     * pending.
     */
    fun updateItemLike(position: Int,likeStatus:String,selectia:Int) {
        selecti = selectia
        data[position].likeFalg=likeStatus

        this.notifyDataSetChanged()
    }

    /**
     * With an empty note, convert shows the post's nickName on the full rebind.
     */
    fun updateItemNC(position: Int,selectia:Int) {
        selecti = selectia
        data[position].note=""
        this.notifyDataSetChanged()
    }


}
