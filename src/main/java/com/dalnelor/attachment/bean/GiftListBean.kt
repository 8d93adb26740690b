package com.dalnelor.attachment.bean

import java.io.Serializable

//礼品
data class GiftListBean(
    var countId: String,
    var current: String,
    var hitCount: Boolean,
    var maxLimit: String,
    var optimizeCountSql: Boolean,
    var pages: String,
    var searchCount: Boolean,
    var size: String,
    var total: String,
    var orders: List<OrdersBean>,
    var records: List<RecordsBean>
) : Serializable
