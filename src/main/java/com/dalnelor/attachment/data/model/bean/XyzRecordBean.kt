/*
 * Immutable record of four string fields; score and time are stored as text, not numbers.
 */
package com.dalnelor.attachment.data.model.bean

data class XyzRecordBean(
    val beImUserName: String,
    val cause: String,
    val score: String,
    val time: String
)
