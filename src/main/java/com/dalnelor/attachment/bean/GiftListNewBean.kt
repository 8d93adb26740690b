/*
 * A gift with its list of GiftPricesBean prices, Serializable so Java object serialization can
 * write it.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

data class GiftListNewBean(
    var composeType: String,
    var createTime: String,
    var delFlag: String,
    var id: String,
    var name: String,
    var type: String,
    var giftPrices: List<GiftPricesBean>
) : Serializable
