/*
 * Serializable column and ascending-flag pair with no default, unlike Orders.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class OrdersBean(
    val asc: Boolean,
    val column: String
) : Serializable
