/*
 * Holds one record's fields as read-only properties; it does not implement Serializable.
 */
package com.dalnelor.attachment.bean

data class HotTopicBean(
    val auditStatus: String,
    val childManagement: Int,
    val context: String,
    val createTime: String,
    val delFlag: String,
    val id: Int,
    val referrerId: Int,
    val type: String,
    val updateTime: String,
    val userId: Int
)
