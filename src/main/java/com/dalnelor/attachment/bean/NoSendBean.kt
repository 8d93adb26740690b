/*
 * Holds three boolean flags, a user id string and two message strings.
 */
package com.dalnelor.attachment.bean

data class NoSendBean(
    val flag: Boolean,
    val beUserId: String,
    val key: Boolean,
    val limFlag: Boolean,
    val limMessage: String,
    val message: String
)
