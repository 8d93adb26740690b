/*
 * Immutable value holder for one user's fields; equality, hashing and copy are generated from all
 * ten constructor properties.
 */
package com.dalnelor.attachment.bean

data class LoveItem(
    val avr: String,
    val progress: Int,
    val imUserName: String,
    val nickName: String,
    val phoneCerti: String,
    val realCerti: String,
    val gender: String,
    val total: Int,
    val userId: Int,
    val userType: String
)
