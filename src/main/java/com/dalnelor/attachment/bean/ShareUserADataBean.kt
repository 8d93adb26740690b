/*
 * Holds one page of results: paging counters, sort orders and a records list that can be replaced
 * or changed, all serializable.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ShareUserADataBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean = true,
    val maxLimit: Int,
    val optimizeCountSql: Boolean = true, 
    val orders: List<Orders>,
    val pages: Int,
    var records: ArrayList<Records>,
    val searchCount: Boolean = true,
    val size: Int,
    val total: Int
):Serializable
