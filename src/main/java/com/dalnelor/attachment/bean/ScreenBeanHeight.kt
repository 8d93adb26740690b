/*
 * Serializable height range with string begin and end bounds, a des text, an integer id and string
 * timestamps.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ScreenBeanHeight(
    val begin: String,
    val createTime: String,
    val delFlag: String,
    val des: String,
    val end: String,
    val id: Int,
    val updateTime: String
) : Serializable
