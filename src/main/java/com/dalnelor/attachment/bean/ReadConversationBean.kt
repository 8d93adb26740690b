/*
 * Mutable Serializable record of nine non-null String fields, all compared by data-class equality.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ReadConversationBean(
        var id:String,var nickName:String,var avr:String,
        var age:String,var gender:String,
        var accountId:String,var ip:String,
        var port:String,var url:String):Serializable
