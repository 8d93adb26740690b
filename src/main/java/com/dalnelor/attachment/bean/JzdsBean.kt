/*
 * Immutable record whose ids and numeric fields are Ints, unlike JzdsGetJzdsBean's strings.
 */
package com.dalnelor.attachment.bean

data class JzdsBean(
    val childManagement: Int,
    val createTime: String,
    val id: Int,
    val jzds: Int,
    val referrerId: Int,
    val updateTime: String,
    val userId: Int,
    val jzp: String
)
