/*
 * Immutable holder with eleven non-null fields, where id is a String but imId a Long.
 */
package com.dalnelor.attachment.bean

data class UcCustomer(
    val avr: String,
    val createTime: String,
    val delFalg: Int,
    val id: String,
    val imId: Long,
    val name: String,
    val parentForward: Int,
    val parentUserId: String,
    val password: String,
    val subForward: Int,
    val subUserId: String
)
