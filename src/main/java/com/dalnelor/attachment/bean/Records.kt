/*
 * Immutable serializable holder of seven fields; jz is the only Int, and all the others are
 * strings.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class Records(
    val id: String,
    val jz: Int,
    val jzPath: String,
    val nickName: String,
    val ovTime: String,
    val regTime: String,
    val type: String
):Serializable
