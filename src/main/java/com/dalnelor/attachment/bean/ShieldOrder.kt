/*
 * One sort entry: a column name and whether it sorts ascending.
 */
package com.dalnelor.attachment.bean

data class ShieldOrder(
    val asc: Boolean,
    val column: String
)
