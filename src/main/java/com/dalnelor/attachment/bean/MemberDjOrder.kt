/*
 * Immutable pair of a column name and a Boolean flag named asc.
 */
package com.dalnelor.attachment.bean

data class MemberDjOrder(
    val asc: Boolean,
    val column: String
)
