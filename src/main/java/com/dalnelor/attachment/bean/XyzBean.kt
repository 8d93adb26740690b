/*
 * Serializable holder of four immutable String fields, compared by value.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class XyzBean(
    val bj: String,
    val bt: String,
    val content: String,
    val title: String
):Serializable
