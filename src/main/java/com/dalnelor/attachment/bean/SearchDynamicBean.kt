/*
 * Holds one topic entry with its hot-ranking fields; only isselect is a var, so selection can
 * change in place.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class SearchDynamicBean (
    val createTime: String,
    val delFlag: String,
    val hot: String,
    val hotFlag: String,
    val hotIcon: String,
    val hotStr: String,
    val id: Int,
    val topic: String,
    var isselect: Boolean
):Serializable
