/*
 * Shows one page of a gift list: datas holds every item, and each page-local position maps to the
 * global index position + mIndex * mPagerSize, which getView, getCount, getItem and getItemId all
 * use. getView inflates one of two layouts depending on checkType, sizes the selected and
 * unselected areas, and caches the child views in a MyHolder stored as the view's tag. Each bind
 * shows either the selected area or the unselected area, based on the bean's xz flag. updateItem
 * moves the xz flag and redraws, and taps on tv_send pass the global index to the registered
 * listener.
 */
package com.dalnelor.attachment.chat.lw

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.GiftListZBean
import com.dalnelor.attachment.chat.utils.UIUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class VirtualGiftListNewAdapter(// 上下文
    var context: Context,
    // 数据集合
    var datas: ArrayList<GiftListZBean>,
    // 显示类型（0 为普通布局，其他为 zsitem 布局）
    var checkType: Int,
    // 当前的pager（如果是一个页面，是为0）
    var mIndex: Int,
    // 每页显示的个数
    var mPagerSize: Int,
) : BaseAdapter() {

    /**
     * Copy of checkType taken at the start of each getView; the layout and size choices below read
     * this copy.
     */
    private var checkTypeCopy: Int? = 0

    private var lastIndex: Int = 0

    private var lastPagerSize: Int= 0

    // 点击监听
    private var onItemClickListener: OnItemClickListener? = null


    /**
     * A recycled convertView keeps the layout and sizes it was first inflated with, so changing
     * checkType later only affects newly inflated rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        checkTypeCopy = checkType
        lastIndex = mIndex
        lastPagerSize = mPagerSize
        // Index example: position 2 on page mIndex 1 with mPagerSize 8 gives global index 10.
        Log.e("**是否选中2**$position", "$mIndex***$mPagerSize")
        // 计算
        val index =position + mIndex * mPagerSize
        // 返回值
        val resultView: View
        val holder: MyHolder
        var convertViewCopy: View? = convertView
        // 如果为空就新建一个
        if (convertViewCopy == null) {
            holder = MyHolder()
            // 判断是如何加载的布局
            resultView = if (checkTypeCopy != 0) {
                LayoutInflater.from(context).inflate(R.layout.dialog_lw_fragment_zsitem, null)
            } else {
                LayoutInflater.from(context).inflate(
                    R.layout.dialog_lw_fragment_item,
                    null
                )
            }
            holder.iv_lwtp=resultView.findViewById(R.id.iv_lwtp)
            holder.iv_lwtpwx=resultView.findViewById(R.id.iv_lwtpwx)
            holder.relat_xz=resultView.findViewById(R.id.relat_xz)
            holder.lay_wxz=resultView.findViewById(R.id.lay_wxz)
            // 按类型设置选中与未选中区域的宽高
            if (checkTypeCopy != 0) {
                // The selected and unselected areas share one LayoutParams and get the same size:
                // 110x160 dp for the zsitem layout, 80x98 dp otherwise. Only one of them is
                // visible at a time.
                val height=UIUtils.dip2Px(160)
                val width=UIUtils.dip2Px(110)
                val param = LinearLayout.LayoutParams(width,height)
                holder.relat_xz!!.layoutParams = param
                holder.lay_wxz!!.layoutParams = param
            }else{
                val height=UIUtils.dip2Px(98)
                val width=UIUtils.dip2Px(80)
                val param = LinearLayout.LayoutParams(width,height)
                holder.relat_xz!!.layoutParams = param
                holder.lay_wxz!!.layoutParams = param

            }

            // 赋值到tag
            holder.tv_syjz =resultView.findViewById(R.id.tv_syjz)
            holder.tv_send =resultView.findViewById(R.id.tv_send)
            holder.tv_lwmc= resultView.findViewById(R.id.tv_lwmc)
            holder.tv_syjzwx= resultView.findViewById(R.id.tv_syjzwx)
            resultView.tag = holder
        } else {
            // 如果值不为空就获取老的tag
            resultView = convertViewCopy
            holder = convertViewCopy.tag as MyHolder
        }

        // The listener is set again on every bind, so a recycled row reports its current global
        // index. setOnItemClickListener must be called before the first tap, or !! throws.
        holder.tv_send.setOnClickListener(View.OnClickListener {
            onItemClickListener!!.itemClickListener(index)
        })

        // The displayed data sits in the nested giftListZBean of each element of datas.
        val bean=datas.get(index).giftListZBean
        if (bean.xz) {
            Log.e("**是否选中**$index", bean.xz.toString())
            // In the selected state only the image and price are filled; the name is set only in
            // the unselected branch.
            holder.relat_xz!!.visibility = View.VISIBLE
            holder.lay_wxz!!.visibility = View.GONE
            Glide.with(context).load(bean.url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))//图片加载圆形
                .transition(DrawableTransitionOptions.withCrossFade(500))//设置渐渐显示的时长，单位毫秒ms,即0.5s
                .into(holder.iv_lwtp)
            // The price string is parsed as a double and truncated toward zero, so "12.9" shows as
            // "12". A price that does not parse makes !! throw.
            holder.tv_syjz.text = bean.price.toDoubleOrNull()!!.toInt().toString()
        } else {
            Log.e("**是否选中1**$index", bean.xz.toString())
            holder.lay_wxz!!.visibility = View.VISIBLE
            holder.relat_xz!!.visibility = View.GONE
            Glide.with(context).load(bean.url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))//图片加载圆形
                .transition(DrawableTransitionOptions.withCrossFade(500))//设置渐渐显示的时长，单位毫秒ms,即0.5s
                .into(holder.iv_lwtpwx)
            holder.tv_syjzwx.text = bean.price.toDoubleOrNull()!!.toInt().toString()
            holder.tv_lwmc.text = bean.name
        }
        // 返回
        return resultView
    }


    // 复用控件的持有者
    inner class MyHolder {
        lateinit var iv_lwtp :ImageView
        lateinit var iv_lwtpwx :ImageView
        lateinit var relat_xz :RelativeLayout
        lateinit var lay_wxz :LinearLayout
        lateinit var tv_lwmc : TextView
        lateinit var tv_send : TextView
        lateinit var tv_syjz : TextView
        lateinit var tv_syjzwx : TextView
    }
    // 当前页的数量
    override fun getCount(): Int = if (datas.size <= (mIndex + 1) * mPagerSize) {
        // Last page case: with 20 items and page size 8, page 2 gives 20 <= 24, so 20 - 16 = 4
        // rows. Earlier pages return the full mPagerSize of 8.
        datas.size - mIndex * mPagerSize
    } else mPagerSize

    // 索引
    override fun getItem(position: Int): Any = datas[position + mIndex * mPagerSize]

    /**
     * The id is the global index, so ids stay unique across pages that share the same datas.
     */
    override fun getItemId(position: Int): Long = (position + mIndex * mPagerSize).toLong()

    // 点击监听接口
    interface OnItemClickListener {
        // 单击监听
        fun itemClickListener(position: Int)
    }


    /**
     * position is a global index into datas, not a page-local one. An out-of-range value clears
     * the selection on every item.
     */
    fun updateItem(position: Int) {
        // 只选中指定位置
        datas.run {
            for (index in indices) {
                // Each item's flag is overwritten, so at most one item stays selected.
                this[index].giftListZBean.xz = index == position
            }
        }
        // 刷新
        notifyDataSetChanged()
    }

    // 设置监听
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

}
