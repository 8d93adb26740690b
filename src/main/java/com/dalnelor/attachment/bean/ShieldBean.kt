/*
 * One page of UserInfo records with paging counters and ShieldOrder sort entries; records can be
 * reassigned.
 */
package com.dalnelor.attachment.bean

data class ShieldBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<ShieldOrder>,
    val pages: Int,
    var records: List<UserInfo>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
