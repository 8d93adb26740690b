/*
 * Immutable record of two Strings and an Int, compared field by field.
 */
package com.dalnelor.attachment.bean

data class RealCertStatusBean(
     val aduitTime: String,
     val realCerti: Int,
     val updateTime: String
)
