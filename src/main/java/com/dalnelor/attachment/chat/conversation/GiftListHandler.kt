/*
 * Stores the fetched gift list on the activity and marks the first price of every gift as selected
 * through its xz flag.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.bean.GiftListNewBean

internal class GiftListHandler(private val activity: ConversationActivity) : (List<GiftListNewBean>) -> Unit {
    override fun invoke(it: List<GiftListNewBean>) {
        activity.giftListNewBeans = (it as ArrayList<GiftListNewBean>)
        for (i in 0 until activity.giftListNewBeans.size) {
            // Each gift needs at least one price, or index 0 throws; an empty list leaves nothing
            // marked.
            activity.giftListNewBeans[i].giftPrices[0].xz = true
        }
    }
}
