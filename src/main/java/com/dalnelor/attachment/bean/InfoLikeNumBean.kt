/*
 * Immutable three-field value; data-class equality compares all three fields.
 */
package com.dalnelor.attachment.bean

data class InfoLikeNumBean(
    val likeMeNoReadNum: Int,
    val likeMeNum: String,
    val avr: String
)
