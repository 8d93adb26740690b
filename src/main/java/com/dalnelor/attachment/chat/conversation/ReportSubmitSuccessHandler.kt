/*
 * After a report is submitted, shows a success message whose positive button runs
 * ReportSuccessMessageAction; the Boolean value is not checked.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.app.ext.showMessage

class ReportSubmitSuccessHandler(private val activity: ConversationActivity) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        activity.showMessage(
            "提交舉報信息成功",
            positiveMessageAction = ReportSuccessMessageAction
        )
    }
}
