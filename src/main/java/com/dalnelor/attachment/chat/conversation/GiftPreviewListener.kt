/*
 * Handles a gift picked in the preview dialog: it stores the GiftPricesBean on the activity as
 * dhgiftPricesBean, then requests its fee by the gift's id.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import com.dalnelor.attachment.bean.GiftPricesBean
import com.dalnelor.attachment.chat.lw.dialog.PreviewDeviceDialog

class GiftPreviewListener(
    private val activity: ConversationActivity
) : PreviewDeviceDialog.stateListener {

    override fun close(giftPricesBean: GiftPricesBean?) {
        Log.e("****", "礼物名称："+ giftPricesBean!!.name)
        activity.dhgiftPricesBean = giftPricesBean
        activity.ucGiftPriceFee(giftPricesBean.id)
    }
}
