/*
 * Immutable holder tying a user name and integer invite id to a note string.
 */
package com.dalnelor.attachment.data.model.bean

data class SignNoteBean(
    val imUserName: String,
    val inviteId: Int,
    val signNote: String
)
