/*
 * Serializable age range whose begin and end bounds are held as strings, not numbers.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ScreenBeanAge(
    val begin: String,
    val createTime: String,
    val delFlag: String,
    val des: String,
    val end: String,
    val id: Int,
    val updateTime: String
) : Serializable
