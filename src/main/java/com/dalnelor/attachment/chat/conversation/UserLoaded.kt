/*
 * Callback for loaded user info. It saves the user as a UserEntity in the local database, then
 * fills the adapter with the activity's messages and scrolls the list to the last one.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.db.entity.UserEntity

internal class UserLoaded(private val activity: ConversationGroupActivity) :
    (UserInfo) -> Unit {

    override fun invoke(useraaa: UserInfo) {
        // Age and userId are converted to strings, and the first argument is the literal 0.
        val user = UserEntity(
            0,
            useraaa.age.toString(),
            useraaa.avr,
            useraaa.birthday,
            useraaa.declarationDating,
            useraaa.delFlag,
            useraaa.distance,
            useraaa.education,
            useraaa.email,
            useraaa.height,
            useraaa.userName,
            useraaa.userId.toString(),
            useraaa.introduceMyself,
            useraaa.nickName,
            useraaa.personalSignature,
            useraaa.remark,
            useraaa.gender,
            useraaa.tel,
            useraaa.note
        )
        activity.newdbHelper.getNewUserDao().insertMechanism(user)

        val messages = activity.messages
        activity.adaptera.setList(messages)
        // notifyDataSetChanged redraws every row after setList. The scroll then targets itemCount
        // - 1, which is the last row; for example, position 9 of 10.
        activity.adaptera.notifyDataSetChanged()
        activity.findViewById<RecyclerView>(R.id.msgRecyclerView)
            .scrollToPosition(activity.adaptera.itemCount - 1)
    }
}
