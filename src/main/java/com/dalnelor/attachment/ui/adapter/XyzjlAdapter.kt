/*
 * Binds a list of XyzRecordBean records to item_xyzjl rows, with load-more paging from the
 * BaseQuickAdapter library.
 */
package com.dalnelor.attachment.ui.adapter

import com.dalnelor.attachment.R
import com.dalnelor.attachment.data.model.bean.XyzRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class XyzjlAdapter(data: ArrayList<XyzRecordBean>) :
    BaseQuickAdapter<XyzRecordBean, BaseViewHolder>(R.layout.item_xyzjl, data), LoadMoreModule {
    constructor(data: ArrayList<XyzRecordBean>, checkType: Int) : this(data)

    /**
     * Runs for each bound row; setText returns the holder, so one chain fills tv_time, tv_name and
     * tv_zhi from time, cause and score.
     */
    override fun convert(holder: BaseViewHolder, item: XyzRecordBean) {
        holder.setText(R.id.tv_time, item.time)
            .setText(R.id.tv_name, item.cause)
            .setText(R.id.tv_zhi, item.score)
    }
}
