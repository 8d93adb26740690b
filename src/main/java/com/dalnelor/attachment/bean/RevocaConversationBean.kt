/*
 * Mutable serializable holder of nine string fields; because equals and hashCode read them,
 * changing one breaks hash-set lookup.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class RevocaConversationBean(
    var id: String,
    var nickName: String,
    var avr:String,
    var age: String,
    var gender: String,
    var accountId: String,
    var ip: String,
    var port: String,
    var url: String
)
    : Serializable
