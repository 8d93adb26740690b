/*
 * A mutable Serializable record holding dialoId, dialoTime, name and a ConversationBeanData list;
 * serialization fails unless those list entries are Serializable too.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class msgTypeDtos(
    var dialoId: String,
    var dialoTime: String,
    var name:String,
    var data:List<ConversationBeanData>
):Serializable
