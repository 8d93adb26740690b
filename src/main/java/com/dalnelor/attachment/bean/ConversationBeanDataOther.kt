/*
 * Holds nine mutable, non-null String fields, nested as the other field inside
 * ConversationBeanData.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ConversationBeanDataOther(
    var id:String,
    var nickName:String,
    var avr:String,
    var age:String,
    var gender:String,
    var accountId:String,
    var ip:String,
    var port:String,
    var url:String
)
    :Serializable
