/*
 * Wraps one GiftPricesBean as a list item whose itemType picks its layout.
 */
package com.dalnelor.attachment.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class GiftListZBean(override var itemType: Int, var giftListZBean:GiftPricesBean) : MultiItemEntity {
}
