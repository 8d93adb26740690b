/*
 * Read-only serializable holder of eleven fields; every one, even createTime and price, is a
 * String, so callers parse values themselves.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class RecordsBean(
    val createTime: String,
    val delFlag: String,
    val giftTypeId: String,
    val id: String,
    val jzds: String,
    val name: String,
    val price: String,
    val sort: String,
    val specialUrl: String,
    val updateTime: String,
    val url: String
) : Serializable
