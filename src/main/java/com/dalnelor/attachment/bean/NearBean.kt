/*
 * Holds one page of UserInfo records with paging counts and NearOrder sort entries; only records
 * can be reassigned.
 */
package com.dalnelor.attachment.bean

data class NearBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<NearOrder>,
    val pages: Int,
    var records: List<UserInfo>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
