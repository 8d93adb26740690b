/*
 * Serializable pair of a column and a direction, where asc defaults to true when it is omitted.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class Orders(
    val asc: Boolean = true,
    val column: String
)  : Serializable
