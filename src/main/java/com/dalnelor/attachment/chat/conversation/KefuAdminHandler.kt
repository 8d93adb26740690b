/*
 * Handles the customer-service lookup result. A non-empty nickName means an agent is assigned, so
 * its id, dialog id and name are stored in Constants and CacheUtil and ConversationKFActivity is
 * opened; otherwise a short waiting toast is shown.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.Intent
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.bean.UcAdmin
import com.dalnelor.attachment.util.CacheUtil
import com.blankj.utilcode.util.ToastUtils

internal class KefuAdminHandler(private val activity: ConversationActivity) : (UcAdmin) -> Unit {
    override fun invoke(it: UcAdmin) {
        if (it.nickName != null && it.nickName != "") {
            Constants.KEFU_ID = it.customerId.toString()
            Constants.KEFU_CONVERSATIONID = it.dialoId
            Constants.KEFU_NC = it.nickName
            CacheUtil.setKefu(it.customerId.toString())
            CacheUtil.setKefuconversationid(it.dialoId.toString())
            val i = Intent(activity, ConversationKFActivity::class.java)
            // The extras are read back from the Constants fields just written, so the launched
            // screen and those globals hold the same values.
            i.putExtra("toUserId", Constants.KEFU_ID)
            i.putExtra("conversationId", Constants.KEFU_CONVERSATIONID)
            i.putExtra("nickName", Constants.KEFU_NC)
            i.putExtra("type", "0")
            activity.startActivity(i)
        } else {
            ToastUtils.showShort("客服介入中，請稍等！")
        }
    }
}
