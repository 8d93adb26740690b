/*
 * Relation with another user: a LoveDto, that user's UserInfo, status strings, notes and two
 * flags.
 */
package com.dalnelor.attachment.bean

data class LoveBean(
    val flag: Boolean,
    val giftStatus: String,
    val loveDto: LoveDto,
    val message: String,
    val note: String,
    val oppositeSide: UserInfo,
    val relation: String,
    val signNote: String,
    val relationStatus: String,
    val sendFlag: Boolean
)
