package com.dalnelor.attachment.kf

internal class RecallSuccess(
    private val kfActivity: KFConversationKFActivity
) : (Boolean) -> Unit {
    /**
     * The Boolean result is ignored. Any success marks the item recalled.
     */
    override fun invoke(value: Boolean) {
        kfActivity.item!!.recall = "1"
        kfActivity.adaptera.updateMessage(kfActivity.item!!)
    }
}
