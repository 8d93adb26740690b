/*
 * Has the same fields as SearchDynamicBean plus hotIconBig, but it is a separate type, so the two
 * cannot be used interchangeably.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class SearchDynamicTwoBean (
    val createTime: String,
    val delFlag: String,
    val hot: String,
    val hotFlag: String,
    val hotIcon: String,
    val hotStr: String,
    val id: Int,
    val topic: String,
    var isselect: Boolean,
    val hotIconBig: String

):Serializable
