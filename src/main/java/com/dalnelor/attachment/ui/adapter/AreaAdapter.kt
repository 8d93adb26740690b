/*
 * Fills each item_area row with the Record's name and area code, taken from the list passed to the
 * adapter.
 */
package com.dalnelor.attachment.ui.adapter

import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.Record
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AreaAdapter(data: ArrayList<Record>) : BaseQuickAdapter<Record, BaseViewHolder>(
    R.layout.item_area, data) {
    /**
     * Only rows built through this constructor report taps on tv_name as child clicks.
     */
    constructor(data: ArrayList<Record>, checkType:Int) : this(data) {
        addChildClickViewIds(R.id.tv_name)
    }
    override fun convert(holder: BaseViewHolder, item: Record) {
        holder
            .setText(R.id.tv_name, item?.name).setText(R.id.tv_code, item?.areaCode)
    }
}
