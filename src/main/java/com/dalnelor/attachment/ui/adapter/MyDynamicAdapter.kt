/*
 * Binds each post in the "my posts" list: the like count, the like icon and the liked-by avatars,
 * plus an image grid whose shape depends on how many pictures the post has. convert decides
 * between the owner view and the visitor view by comparing each item's userId with the signed-in
 * userId. It then builds a nested MyDynamicLikeavAdapter for the avatars and a
 * DynamicPicsNewAdapter for the pictures. One scroll listener and the lastPosition/lastOffset pair
 * are shared by every row. updateItem patches the like fields and sets selecti, so the next bind
 * of that post plays the like animation once.
 */
package com.dalnelor.attachment.ui.adapter

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.util.GlideEngine
import com.dalnelor.attachment.weight.LikeAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 我的发布adatper
 */
class MyDynamicAdapter : BaseQuickAdapter<RecommendedPostsBean, BaseViewHolder>, LoadMoreModule {


    //第一次初始化
    constructor(data: ArrayList<RecommendedPostsBean>) :
            super(R.layout.item_my_dynamic, data)

    /**
     * Read once when the adapter is built and 0L when there is no user info; a later login does
     * not change it.
     */
    var userId= appViewModel.userInfo.value?.userId?:0L

    //设置监听事件的
    constructor(data: ArrayList<RecommendedPostsBean>, checkType: Int) : this(data) {
        // Only this constructor registers the child-click ids, so an adapter built with the
        // one-argument constructor gets no child clicks.
        addChildClickViewIds(R.id.my_dynamic_like,R.id.lay_rz_toreport,R.id.ll_like)
    }
    var lastOffset =0
    var lastPosition =0
    /**
     * Holds the id of the post whose like animation should play on its next bind, or -1 when there
     * is none.
     */
    private var selecti=-1
    private var isedit=0
    /**
     * One listener instance is shared by all rows, so lastPosition and lastOffset keep whichever
     * picture list changed scroll state most recently.
     */
    private val imgScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lm = recyclerView.layoutManager ?: return
            val topView = lm.getChildAt(0) ?: return
            lastOffset = topView.top
            lastPosition = lm.getPosition(topView)
        }
    }
    override fun convert(holder: BaseViewHolder, item: RecommendedPostsBean) {
        holder.setText(R.id.tv_address, item.address)
            .setText(R.id.like, item.likeNumber.toString() + "人點贊")
            .setText(R.id.tv_title, "#" + item.topic)
            .setText(R.id.tv_content, item.context)
            .setText(R.id.time, item.daysDiff)
        var weili=holder.getView<LikeAnimationView>(R.id.wei_like)
        // The owner sees only like_img; other users see wei_like when likeStatus is "1" and
        // like_imgt otherwise.
        if (userId==item.userId){
            holder.setText(R.id.like,item.likeNumber.toString() + "人點贊")
           holder.setGone(R.id.like_img,false)
                .setGone(R.id.like_imgt,true)
               .setGone(R.id.wei_like,true)
        }else{
            holder.setText(R.id.like,"已"+item.likeNumber.toString()+"人點贊")
            if(item.likeStatus=="1"){
                holder.setGone(R.id.like_img,true)
                    .setGone(R.id.like_imgt,true)
                    .setGone(R.id.wei_like,false)
                // Plays the animation once for the post named by updateItem, then resets selecti
                // so later rebinds do not replay it.
                if(selecti==item.id){
                    weili.start()
                    selecti=-1
                }
            }else{
                holder.setGone(R.id.like_img,true)
                    .setGone(R.id.like_imgt,false)
                    .setGone(R.id.wei_like,true)
            }
        }

        if (item.likeDyAvrs!=null&&item.likeDyAvrs.size!=0){
            var mlists =item.likeDyAvrs as ArrayList<String>
            // With 7 avatars only the first 2 are kept; with 6 or fewer all of them are shown.
            if (item.likeDyAvrs.size>6){
                mlists=(mlists.take(2)).toList() as ArrayList<String>
            }
            // Mode 0, used for the owner, draws round avatars, and mode 1, used for other users,
            // blurs them (see MyDynamicLikeavAdapter).
            val adapterlike = if(userId==item.userId){
                MyDynamicLikeavAdapter(mlists,0)
            }else{
                MyDynamicLikeavAdapter(mlists,1)
            }
            val srvl= holder.getView<SwipeRecyclerView>(R.id.srvlike)
            srvl.isVisible=true
            srvl.init(LinearLayoutManager(context,RecyclerView.HORIZONTAL,false),adapterlike)
            //适配器的监听事件
            adapterlike.setOnItemChildClickListener { adapter, view, position ->
                itema=adapter.data[position] as String

                itema?.let {
                    when(view.id){
                        R.id.layouty->{
                            // Passes the post id, not the adapter position;
                            // setOnItemClickListenera must be called before any tap, or the !!
                            // throws.
                            onItemClickListenera!!.itemClickListenera(item.id)
                        }
                        R.id.layout->{
                            onItemClickListenera!!.itemClickListenera(item.id)
                        }
                    }
                }
            }
        }else{
            // An empty or null avatar list hides the row; the updateItem overload without a list
            // takes this branch.
            holder.setVisible(R.id.srvlike,false)
        }

        val mlist = item.dynamicImgs as ArrayList<String>
        val srv = holder.getView<SwipeRecyclerView>(R.id.srv)
        val layoutManager = LinearLayoutManager(context)
        // Removing the listener before adding it keeps a rebound row from collecting duplicate
        // listeners.
        srv.removeOnScrollListener(imgScrollListener)
        srv.addOnScrollListener(imgScrollListener)
        srv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset)
                // Unregistering keeps this a one-shot call; without it the scroll would repeat on
                // every layout pass.
                srv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        val lay_srv = holder.getView<LinearLayout>(R.id.lay_srv)

        if (mlist.size>0){
            srv.isVisible= true
            val mAdapter = DynamicPicsNewAdapter(mlist,0)
            adapterType(item,srv,mAdapter,lay_srv)
            // Rebuilds LocalMedia entries from all of this post's image URLs and opens the preview
            // at the tapped index.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val dataA = adapter.data
                if (dataA != null) {
                    if (dataA.isNotEmpty()) {
                        //预览图片
                        val mlist = ArrayList<LocalMedia>()
                        for (urla in dataA) {
                            val media = LocalMedia()
                            media.path = urla?.toString()
                            mlist.add(media)
                        }
                        PictureSelector.create(mAdapter.context).openPreview()
                            .setSelectorUIStyle(PictureSelectorStyleWhite.pictureSelectorStyle) // 设置主题样式
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(position,false, mlist)
                    }
                }
            }
        }else{

            srv.isVisible= false
        }

    }

    /**
     * 适配类型
     */
    fun adapterType(item: RecommendedPostsBean,srv: SwipeRecyclerView,mAdapter: DynamicPicsNewAdapter,lay_srv: LinearLayout){
        // Saves the row's first-seen width under its own id, so the single-image case can restore
        // it after a grid changed the width.
        if (lay_srv.getTag(R.id.lay_srv) == null) lay_srv.setTag(R.id.lay_srv, lay_srv.layoutParams.width)
        // For example, 2 or 4 images give a 2-column grid 260dp wide, 1 image gives a vertical
        // list, and 3 or 5 images give a 3-column grid (5 makes rows of 3 and 2) as wide as the
        // screen minus 32dp.
        if (item.dynamicImgs.size==2||item.dynamicImgs.size==4){
            val layoutParams = lay_srv.layoutParams
            layoutParams.width = ConvertUtils.dp2px(260f)
            lay_srv.layoutParams = layoutParams

            srv.init(GridLayoutManager(context,2), mAdapter)
        }else if(item.dynamicImgs.size==1){
            // Restores lay_srv to the width it had when the row was first bound.
            val layoutParams = lay_srv.layoutParams
            layoutParams.width = lay_srv.getTag(R.id.lay_srv) as Int
            lay_srv.layoutParams = layoutParams
            srv.init(LinearLayoutManager(context), mAdapter).itemDecorationCount
        }else{
            val layoutParams = lay_srv.layoutParams
            layoutParams.width = context.resources.displayMetrics.widthPixels-ConvertUtils.dp2px(32f)
            lay_srv.layoutParams = layoutParams
            srv.init(GridLayoutManager(context,3), mAdapter)
        }


    }
    //记得设置监听
    private var onItemClickListenera: OnItemClickListenerA? =null
    //需要定义监听接口
    interface OnItemClickListenerA{
        /**
         * Callers get the post id through the parameter named position.
         */
        fun itemClickListenera(position: Int)
    }
    fun setOnItemClickListenera(onItemClickListener:OnItemClickListenerA?) {
        this.onItemClickListenera = onItemClickListener
    }
    private var itema : String?= null

    /**
     * Updates the like fields in place and sets selecti so the like animation plays;
     * notifyDataSetChanged rebinds every row, not only this one.
     */
    fun updateItem(position: Int,likeNumber:Int,selectia:Int,likeStatus:String,stringList: List<String>) {
        selecti=selectia
        data[position].likeNumber=likeNumber
        data[position].likeStatus=likeStatus
        data[position].likeDyAvrs=stringList
        notifyDataSetChanged()
    }

    /**
     * Same as the overload above, but clears the avatar list, which hides srvlike on the next
     * bind.
     */
    fun updateItem(position: Int,likeNumber:Int,selectia:Int,likeStatus:String) {
        selecti=selectia
        data[position].likeNumber=likeNumber
        data[position].likeStatus=likeStatus
        data[position].likeDyAvrs= listOf()
        notifyDataSetChanged()
    }
}
