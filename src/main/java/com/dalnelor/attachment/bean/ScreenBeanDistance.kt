/*
 * Serializable distance range with string begin and end bounds, an integer id, string timestamps
 * and a delete flag.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ScreenBeanDistance(
    val begin: String,
    val createTime: String,
    val delFlag: String,
    val des: String,
    val end: String,
    val id: Int,
    val updateTime: String
) : Serializable
