/*
 * Immutable holder whose nine fields are all non-null; createTime and updateTime are plain
 * Strings.
 */
package com.dalnelor.attachment.bean

data class UcAdmin(
    val createTime: String,
    val delFalg: Int,
    val id: Long,
    val nickName: String,
    val password: String,
    val sysUserId: String,
    val updateTime: String,
    val customerId:String,
    val dialoId:String
)
