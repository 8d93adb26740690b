/*
 * When the reply's limFlag is false, logs that the message limit is reached. Only if
 * tjjz_switch_status is on does it open GoolePlayActivity and close the conversation.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.Intent
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.bean.NoSendBean
import com.dalnelor.attachment.ui.activity.GoolePlayActivity
import me.hgj.jetpackmvvm.util.LogUtils

internal class NoSendLimitHandler(private val activity: ConversationActivity) : (NoSendBean) -> Unit {
    override fun invoke(it: NoSendBean) {
        if (!it.limFlag) {
            LogUtils.debugInfo(activity.TAG, "發送消息數已達到上限")

            //推荐谷歌充值开关开启时跳转
            if (Constants.tjjz_switch_status) {
                val intent = Intent(activity, GoolePlayActivity::class.java)
                // The start goes through the application instance, which needs
                // FLAG_ACTIVITY_NEW_TASK. The conversation activity is finished right after.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                App.instance.startActivity(intent)
                activity.finish()
            }
        }
    }
}
