/*
 * Column name with an ascending flag, used as an entry of PageBean's orders.
 */
package com.dalnelor.attachment.bean

data class PageOrderBean(
    val asc: Boolean,
    val column: String
)
