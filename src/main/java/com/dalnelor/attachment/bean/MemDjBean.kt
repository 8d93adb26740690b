/*
 * Immutable value holder that pairs lists of MemDjRecord and MemberDjOrder with integer counters
 * and flags; equality and copy come from all eleven properties.
 */
package com.dalnelor.attachment.bean

data class MemDjBean(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<MemberDjOrder>,
    val pages: Int,
    val records: List<MemDjRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
