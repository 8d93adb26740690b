/*
 * One sort column and its ascending flag, kept in LikeListBean.orders.
 */
package com.dalnelor.attachment.bean

data class LikeListOrder(
    val asc: Boolean,
    val column: String
)
