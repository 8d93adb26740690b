/*
 * Inflates item_search_conversation for each item of any type. convert writes nothing into the
 * row, and the second constructor registers ll_info_bar so the host receives child clicks.
 */
package com.dalnelor.attachment.ui.adapter

import com.dalnelor.attachment.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchConversationAdapter : BaseQuickAdapter<Any, BaseViewHolder>, LoadMoreModule{
    constructor(data: ArrayList<Any>) : super(R.layout.item_search_conversation, data)

    constructor(data: ArrayList<Any>, checkType: Int) : this(data) {

        addChildClickViewIds(R.id.ll_info_bar)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {

    }
}
