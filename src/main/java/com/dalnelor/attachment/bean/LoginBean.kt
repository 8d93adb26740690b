/*
 * Login result with profile and ip, port and url; only state and errorMsg are optional, defaulting
 * to null.
 */
package com.dalnelor.attachment.bean

data class LoginBean(
    val nickName: String,
    val id: String,
    val avr: String,
    val age: String,
    val gender: String,
    val accountId: String,
    val ip: String,
    val port: Int,
    val url: String,
    val state: String? = null,
    val errorMsg: String? = null
)
