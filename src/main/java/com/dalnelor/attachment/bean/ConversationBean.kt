/*
 * Pairs a msgType with its msgTypeDtos list and a size that is stored separately from the list.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ConversationBean(
    var msgType:String,
    var msgTypeDtos:List<msgTypeDtos>,
    var size:Int
):Serializable
