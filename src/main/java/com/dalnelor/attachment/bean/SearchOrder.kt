/*
 * Pairs a column name with an asc flag; unlike the other beans here, it is not Serializable.
 */
package com.dalnelor.attachment.bean

data class SearchOrder(
    val asc: Boolean,
    val column: String
)
