package com.dalnelor.attachment.bean

/**
 * The login / register result. status "1" is a customer-service agent account (ucCustomer),
 * anything else a user (ucenter with its token); ucAdmin is the user's assigned agent, if any.
 */
data class AppLoginBean(
    val token: String,
    val status: String,
    val ucenter: UserInfo?,
    val ucCustomer: UcCustomer?,
    val ucAdmin: UcAdmin?
)
