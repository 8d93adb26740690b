/*
 * Immutable holder of six String values; equality compares all six.
 */
package com.dalnelor.attachment.bean

data class UcenterIconBean(
    val qsj: String,
    val qsjbjt: String,
    val tqwb: String,
    val xsfywb: String,
    val yhyIcon: String,
    val zhyIcon: String
)
