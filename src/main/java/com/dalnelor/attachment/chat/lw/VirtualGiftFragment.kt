/*
 * Splits a serialized gift list into swipeable pages of grids and reports the chosen gift over
 * EventBus. newInstance stores the list and a layout flag in the arguments. initView reads them,
 * wraps each price entry, sizes the pager, builds one GridView and one indicator dot per page,
 * then registers itself as the page listener. onPageSelected keeps currentPage and the dots in
 * step with the visible page. The grid click handlers use currentPage to turn an in-page position
 * into an index into the whole list, and onDestroy undoes the EventBus registration made in
 * initView.
 */
package com.dalnelor.attachment.chat.lw

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.bean.GiftListNewBean
import com.dalnelor.attachment.bean.GiftListZBean
import com.dalnelor.attachment.bean.GiftPricesBean
import com.dalnelor.attachment.bean.YKEventDataBean
import com.dalnelor.attachment.chat.utils.UIUtils
import com.dalnelor.attachment.databinding.DialogLwFragmentnewBinding
import com.dalnelor.attachment.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**礼物分页选择*/
 class VirtualGiftFragment: BaseFragment<HomeViewModel, DialogLwFragmentnewBinding>(),
    OnPageChangeListener {

    /**
     * 记录当前页码
     */

    private var currentPage: Int = 0
    /**
     * 一共的页数
     */
    private var totalPage: Int = 0

    /**
     * 每一页显示的个数
     */
    private val mPageSize = 8
    /**
     * Gifts per page when flag is non-zero, shown in 3 columns; mPageSize above is the count for
     * flag 0, shown in 4 columns.
     */
    private val mPageSizea = 3
    var giftListZBean: GiftListZBean? = null

    var giftPricesBean: GiftListNewBean? = null
    /**
     * Read once when the fragment is constructed, falling back to 0 when no user info is loaded.
     */
    var jz: Int = appViewModel.userInfo.value?.jz?:0
    var giftListNewBeanList: ArrayList<GiftPricesBean> = ArrayList()
    var giftListZBeans: ArrayList<GiftListZBean> = ArrayList()
    /**
     * 0 selects the 8-per-page layout and any other value the 3-per-page one; initView sets it
     * from the arguments.
     */
    var flag:Int?=0

    var item: GiftListZBean? = null

    /**
     * 每一页的gridView
     */
    private var viewPagerList:ArrayList<View> = ArrayList()

    /**
     * 底部小白点图片
     */
    private var ivPoints: ArrayList<ImageView>? = null
    override fun layoutId(): Int {
        return R.layout.dialog_lw_fragmentnew
    }

    companion object {
        /**
         * The list is stored as Serializable under "giftlist", so initView must read it back with
         * the same key; flag defaults to 0.
         */
        fun newInstance(giftlist: GiftListNewBean, flag:Int = 0): VirtualGiftFragment {
            val args = Bundle()
            args.putSerializable("giftlist",giftlist)
            args.putInt("flag",flag)
            val fragment =
                VirtualGiftFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The guard keeps a repeated initView on the same instance from registering twice, which
        // EventBus reports as an error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Cleared first so that a repeated initView does not append the gifts a second time.
        giftListZBeans.clear()
        giftPricesBean = arguments?.getSerializable("giftlist") as GiftListNewBean
        flag = arguments?.getInt("flag",0) ?: 0
        // The cast assumes giftPrices is an ArrayList; each entry is then wrapped in a
        // GiftListZBean so that every page works on one shared list of wrappers.
        giftListNewBeanList = giftPricesBean!!.giftPrices as ArrayList<GiftPricesBean>
        val inflater = LayoutInflater.from(activity)
        for (i in giftListNewBeanList.indices){
            giftListZBean = GiftListZBean(0,giftListNewBeanList[i])
            giftListZBeans.add(giftListZBean!!)
        }
        if (flag!=0){
            // Pages round up: 10 gifts at 3 per page give ceil(3.33) = 4 pages, the last holding
            // one gift; an empty list gives 0 pages, so no grids or dots are built.
            totalPage = Math.ceil(giftListZBeans.size * 1.0 / mPageSizea).toInt()
            val heightPixels = UIUtils.dip2Px(160)
            val dm = DisplayMetrics()
            mActivity.windowManager.defaultDisplay.getMetrics(dm)
            // The pager takes the screen width minus 13dp and a fixed height of 160dp here, where
            // a page of 3 fills a single row of 3 columns.
            val widthPixels = dm.widthPixels - UIUtils.dip2Px(13)
            val layoutParams = LinearLayout.LayoutParams(
                widthPixels,heightPixels)
            this.view!!.findViewById<ViewPager>(R.id.viewPagera).layoutParams = layoutParams
        }else{
            // Example: 10 gifts at 8 per page give 2 pages, the second holding 2 gifts.
            totalPage = Math.ceil(giftListZBeans.size * 1.0 / mPageSize).toInt()
            val heightPixels = UIUtils.dip2Px(206)
            val dm = DisplayMetrics()
            mActivity.windowManager.defaultDisplay.getMetrics(dm)
            val widthPixels = dm.widthPixels - UIUtils.dip2Px(13)
            val layoutParams = LinearLayout.LayoutParams(
                widthPixels,
                heightPixels
            )
            this.view!!.findViewById<ViewPager>(R.id.viewPagera).layoutParams = layoutParams
        }

        viewPagerList = ArrayList()

        for (i in 0 until totalPage) {
            // Inflated with the pager as parent and attachToRoot false, so its layout params are
            // built for the pager without adding the view to it.
            val mLayoutInflaterll = inflater.inflate(R.layout.dialog_lw_fragmentnew_ez, this.view!!.findViewById<ViewPager>(R.id.viewPagera),false)
            val ll = mLayoutInflaterll as LinearLayout


            val gridView: GridView = ll.findViewById(R.id.gridView)
            if (flag!=0){
                gridView.numColumns = 3
                // Each page adapter gets the whole list plus its own page index and page size, not
                // a slice of the list.
                val adapter = VirtualGiftListNewAdapter(mActivity,giftListZBeans,1,i,mPageSizea)
                gridView.adapter = adapter
                gridView.onItemClickListener =
                    OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->

                        Log.e("TAG123", "position的值为：$position-->currentPage的值为：****$currentPage")

                        // Maps the in-page position to an index in the whole list and relies on
                        // currentPage being the visible page: page 1, position 2 gives 1*3+2 = 5.
                        val pos = currentPage * mPageSizea + position
                        Log.e(
                            "TAG123",
                            "position的值为：$position-->pos的值为：$pos****$currentPage"
                        )
                        adapter.updateItem(pos)
                    }
                adapter.setOnItemClickListener(object : VirtualGiftListNewAdapter.OnItemClickListener {
                    override fun itemClickListener(position: Int) {
                        Log.e("TAG123", "**$position")
                        // position indexes the whole giftListZBeans, so the adapter has to report
                        // list indices, not in-page ones; subscribers recognise the event by the
                        // "git_bean" string.
                        EventBus.getDefault().post(
                            YKEventDataBean(
                                giftListZBeans[position].giftListZBean,
                                "git_bean"
                            )
                        )
                    }
                })
            }else{
                gridView.numColumns = 4
                val adapter = VirtualGiftListNewAdapter(mActivity,giftListZBeans,0,i,mPageSize)
                gridView.adapter = adapter
                gridView.onItemClickListener =
                    OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                        val pos = currentPage * mPageSize + position
                        Log.e(
                            "TAG",
                            "position的值为：$position-->pos的值为：$pos"
                        )
                        adapter.updateItem(pos)
                    }
                adapter.setOnItemClickListener(object : VirtualGiftListNewAdapter.OnItemClickListener {
                    override fun itemClickListener(position: Int) {
                        EventBus.getDefault().post(
                            YKEventDataBean(
                                giftListZBeans[position].giftListZBean,
                                "git_bean"
                            )
                        )

                    }

                })
            }

            //每一个GridView作为一个View对象添加到ViewPager集合中
            viewPagerList.add(gridView)
        }
        //设置ViewPager适配器
        val viewPager = this.view!!.findViewById<ViewPager>(R.id.viewPagera)
        // Pages are added in page order, so pager position n shows the grid built for page index
        // n.
        val myViewPagerAdapter = MyViewPagerAdapter(viewPagerList)
        viewPager.adapter = myViewPagerAdapter
        ivPoints = ArrayList()
        for (points in 0 until totalPage) {

            //创建底部指示器(小圆点)
            val imageView = ImageView(mActivity)
            ivPoints!!.add(imageView)
        }
        // Each placeholder from the previous loop is replaced by a new 10x10 px dot; only index 0
        // starts selected, which matches the pager's first page.
        for (point in ivPoints!!.indices) {


            //创建底部指示器(小圆点)
            val imageView = ImageView(mActivity)
            imageView.layoutParams = ViewGroup.LayoutParams(10, 10)
            //默认选中第一页
            if (point == 0){
                imageView.setBackgroundResource(R.drawable.dialog_lw_xyd_xz)
            }else{
                imageView.setBackgroundResource(R.drawable.dialog_lw_xyd_wxz)
            }

            ivPoints!![point] = imageView

            //生成的效果是    默认选中第一张图片，此时第一个小圆点也被选中

            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // These margins are raw pixels, not dp, as is the 10x10 dot size above.
            lp.leftMargin = 20
            lp.rightMargin = 20
            this.view!!.findViewById<LinearLayout>(R.id.points).addView(imageView, lp)
        }
        //配置ViewPager滑动监听器，当滑动到某一页时，底部指示器为选中状态
        this.view!!.findViewById<ViewPager>(R.id.viewPagera).addOnPageChangeListener(this)

    }

    override fun lazyLoadData() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventDataBean) {




    }



    /**
     * Pairs with the registration in initView so the bus no longer holds this fragment once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Runs when a new page is selected; currentPage must be stored here before any grid click, or
     * the click handlers compute an index on the wrong page.
     */
    override fun onPageSelected(position: Int) {

        setImageBackground(position)
        Log.e("TAG123", "**页数**$position")

        currentPage = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * 方法描述：设置显示底部小圆点
     * @param selectItems 当前页
     */
    private fun setImageBackground(selectItems: Int) {
        // Only the dot at selectItems gets the selected drawable; an index past the last dot
        // leaves every dot unselected.
        for (point in ivPoints!!.indices) {


            if (point == selectItems){
                ivPoints!![point].setBackgroundResource(R.drawable.dialog_lw_xyd_xz)
            }else{
                ivPoints!![point].setBackgroundResource(R.drawable.dialog_lw_xyd_wxz)
            }


        }
    }



    /**
     * 计算GridView宽度
     */
    fun calGridViewSumWH(numColumns: Int,gridView: GridView) {

        // Sizes a GridView so that all its items fit; returns without any change when the grid has
        // no adapter.
        val listAdapter: ListAdapter = gridView.adapter ?: return
        var totalHeight = 0
        var totalWidth = 0

        for (i in 0 until listAdapter.count) {
            val listItem: View = listAdapter.getView(i, null, gridView)
            // measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural size.
            listItem.measure(0, 0)
            //计算宽
            totalWidth = listItem.measuredWidth
            // Each full row adds one item height plus the vertical spacing, and a partial last row
            // adds only an item height. Example: 10 items in 4 columns have rows ending at items 4
            // and 8 plus 2 leftovers, giving 2*(h+spacing)+h.
            if((i + 1) % numColumns == 0){
                //计算高
                totalHeight += listItem.measuredHeight + gridView.verticalSpacing
            }
            if((i + 1) == listAdapter.count && (i + 1) % numColumns != 0){
                totalHeight += listItem.measuredHeight
            }
        }
        // With fewer items than columns, the column count shrinks to the item count, so 2 items in
        // 4 columns are laid out as 2 columns.
        if (listAdapter.count < numColumns) {
            gridView.numColumns = listAdapter.count
        }
        val params = gridView.layoutParams
        params.height = totalHeight
        // Width is one item width times the item count, as if every item sits in a single row.
        params.width = totalWidth * listAdapter.count
        gridView.layoutParams = params
    }



}
