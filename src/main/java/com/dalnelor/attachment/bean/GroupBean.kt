/*
 * Holds three mutable string IDs in a Serializable data class.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class GroupBean(
    var dialoId: String,
    var groupId: String,
    var groupDialoId: String

):Serializable
