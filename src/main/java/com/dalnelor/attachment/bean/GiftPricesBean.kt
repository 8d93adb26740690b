package com.dalnelor.attachment.bean

import java.io.Serializable

//礼物价格
data class GiftPricesBean(
    val createTime: String,
    val delFlag: String,
    val giftTypeId: String,
    val giftBackgroup:String,
    val giftToBackgroup:String,
    val id: String,
    val jzds: String,
    val name: String,
    val price: String,
    val sort: String,
    val specialUrl: String,
    val updateTime: String,
    val url: String,
    var xz:Boolean
):Serializable
