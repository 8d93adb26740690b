/*
 * Pairs a column name with an ascending flag, as held in NearBean's orders list.
 */
package com.dalnelor.attachment.bean

data class NearOrder(
    val asc: Boolean,
    val column: String
)
