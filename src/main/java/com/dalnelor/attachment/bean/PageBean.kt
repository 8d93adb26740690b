/*
 * Generic page of T records with paging counts and PageOrderBean sort entries; records is a
 * reassignable ArrayList.
 */
package com.dalnelor.attachment.bean

data class PageBean<T>(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<PageOrderBean>,
    val pages: Int,
    var records: ArrayList<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
