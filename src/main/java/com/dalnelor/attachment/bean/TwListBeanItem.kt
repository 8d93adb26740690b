/*
 * A tree node: children nests more items; coordinates are kept as strings.
 */
package com.dalnelor.attachment.bean

data class TwListBeanItem(
    val children: List<TwListBeanItem>,
    val createTime: String,
    val delFlag: String,
    val id: Int,
    val latitude: String,
    val longitude: String,
    val name: String,
    val pid: Int,
    val updateTime: String
)
