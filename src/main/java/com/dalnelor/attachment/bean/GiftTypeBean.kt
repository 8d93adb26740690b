package com.dalnelor.attachment.bean

import java.io.Serializable

//礼物类型
data class GiftTypeBean(
    var createTime: String,
    var delFlag: String,
    var id: String,
    var name: String,
    var type: String
):Serializable
