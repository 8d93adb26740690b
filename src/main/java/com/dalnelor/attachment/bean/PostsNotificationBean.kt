/*
 * Immutable record of eleven non-null fields, Serializable so it can pass through Java
 * serialization; data-class equality and copy cover every field.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class PostsNotificationBean(
    val avr: String,
    val context: String,
    val daysDiff: String,
    val dynamicId: Int,
    val id: Int,
    val imUserName: String,
    val nickName: String,
    val note: String,
    val ready: String,
    val type: String,
    val userId: Long
) : Serializable
