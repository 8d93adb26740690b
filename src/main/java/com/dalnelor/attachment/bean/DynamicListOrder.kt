/*
 * One sort rule for DynamicListBean.orders: a column and whether ascending.
 */
package com.dalnelor.attachment.bean

data class DynamicListOrder(
    val asc: Boolean,
    val column: String
)
