/*
 * Pairs a path with a selection flag, defaulting to empty and false.
 */
package com.dalnelor.attachment.bean

data class PicSelectBean(
    var path: String = "",
    var isSelect: Boolean = false
)
