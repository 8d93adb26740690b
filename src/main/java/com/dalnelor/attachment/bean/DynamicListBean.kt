package com.dalnelor.attachment.bean

//动态
data class DynamicListBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<DynamicListOrder>,
    val pages: Int,
    var records: List<DynamicBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
