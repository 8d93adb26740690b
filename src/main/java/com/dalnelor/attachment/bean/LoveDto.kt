/*
 * Pairs two LoveItem values, named my and other.
 */
package com.dalnelor.attachment.bean

data class LoveDto(
    val my: LoveItem,
    val other: LoveItem
)
