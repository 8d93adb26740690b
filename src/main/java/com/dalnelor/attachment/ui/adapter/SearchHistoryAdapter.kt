/*
 * Binds each search-history string to tv_name in an item_search_history row, and the two-argument
 * constructor also registers tv_name for child clicks.
 */
package com.dalnelor.attachment.ui.adapter

import com.dalnelor.attachment.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 说明：
 *  搜索时的搜索历史
 */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>, LoadMoreModule {

    /**
     * Registers no child click views, so taps on tv_name reach no child listener.
     */
    constructor(data: ArrayList<String>) : super(R.layout.item_search_history, data) {

    }

    constructor(data: ArrayList<String>, checkType: Int) : super(
        R.layout.item_search_history,
        data
    ) {
        addChildClickViewIds(R.id.tv_name)

    }


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
