/*
 * Immutable, Java-serializable data holder pairing an Int id with four strings.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class Record(
    val areaCode: String,
    val id: Int,
    val iden: String,
    val name: String,
    val phoneExt: String
) : Serializable
