package com.dalnelor.attachment.bean

/**
 * The country / area phone code list.
 */
data class AreaBean(
    val records: List<Record>
)
