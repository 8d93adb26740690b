/*
 * Carries one serializable message record in which every field is a non-null String except other.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class ConversationBeanData(
    var fromUserId:String,
    var toUserId:String,
    var substituteId:String,
    var type:String,
    var context:String,
    var readyStatus:String,
    var msgId:String,
    var createTime:String,
    var cancel:String,
    var crTime:String,
    var dialoId:String,
    var other:ConversationBeanDataOther,
    var accountId:String,
    var score:String
    ):Serializable
