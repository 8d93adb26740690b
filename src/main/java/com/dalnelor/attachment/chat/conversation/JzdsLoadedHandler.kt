/*
 * Handles loaded jzds: logs success and stores the count as a string in activity.ye. Unless
 * isJRJZDS is true, it also opens addXyzDialog with the user's avatar and a JzdsAddDialogCallback.
 */
package com.dalnelor.attachment.chat.conversation

import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.bean.JzdsBean
import com.dalnelor.attachment.dialog.DialogManager
import me.hgj.jetpackmvvm.util.LogUtils

class JzdsLoadedHandler(private val activity: ConversationActivity) : (JzdsBean) -> Unit {

    override fun invoke(jzdsBean: JzdsBean) {
        LogUtils.debugInfo(activity.TAG, "获取用户橘子点数成功")
        // ye is written before the check, so it is updated even when no dialog opens.
        activity.ye = jzdsBean.jzds.toString()
        // isJRJZDS and the app view model's userInfo must both be non-null here, or the !! throws.
        if (!activity.isJRJZDS!!) {
            val userInfo = appViewModel.userInfo.value
            DialogManager.addXyzDialog(
                jzdsBean,
                activity,
                userInfo!!.avr,
                JzdsAddDialogCallback(activity, jzdsBean)
            )
        }
    }
}
