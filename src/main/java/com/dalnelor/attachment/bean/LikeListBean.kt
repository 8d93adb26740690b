/*
 * Holds one page of UserInfo records with paging counts and sort orders; only records can be
 * replaced or edited.
 */
package com.dalnelor.attachment.bean

data class LikeListBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<LikeListOrder>,
    val pages: Int,
    var records: MutableList<UserInfo>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
