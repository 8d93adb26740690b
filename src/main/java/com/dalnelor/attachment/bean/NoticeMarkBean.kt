/*
 * Plain Serializable class rather than a data class, so two instances are equal only when they are
 * the same object.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

class NoticeMarkBean(
    val createTime: String,
    val id: Int,
    val onOff: String,
    val type: String,
    val updateTime: String,
    val userId: Int
) : Serializable
