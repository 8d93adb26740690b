/*
 * When invoked, collects both avatars from the activity's loveBean and opens the end dialog with
 * an EndLoveDialogCallback.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.dialog.DialogManager

class EndLoveHandler(private val activity: ConversationActivity) : (Long) -> Unit {

    override fun invoke(time: Long) {
        // Each avatar stays an empty string when loveBean, loveDto or that side is null, so the
        // dialog still opens.
        var myAvr = ""
        var otherAvr = ""
        activity.loveBean?.let { loveBean ->
            loveBean.loveDto?.let { loveDto ->
                loveDto.my?.let { myAvr = it.avr }
                loveDto.other?.let { otherAvr = it.avr }
            }
        }
        // The dialog takes the other avatar first, while the callback takes the user's own avatar
        // first.
        DialogManager.EndLoveDialog(
            otherAvr, myAvr,
            EndLoveDialogCallback(myAvr, otherAvr, activity)
        )
    }
}
