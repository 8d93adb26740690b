/*
 * One page of a paged user search: paging counters, sort orders and records, the only var, so it
 * can be replaced after construction.
 */
package com.dalnelor.attachment.bean

data class SearchBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<SearchOrder>,
    val pages: Int,
    var records: List<UserInfo>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
