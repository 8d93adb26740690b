/*
 * Stores a loaded user profile in the local database and refreshes the message list. Each UserInfo
 * field is copied by position into a UserEntity, which is inserted through the new-user DAO. The
 * adapter is then fully redrawn and the list scrolled to its last message.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.recyclerview.widget.RecyclerView

import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.db.entity.UserEntity

internal class UserInfoLoadedHandler(
    private val activity: ConversationActivity
) : (UserInfo) -> Unit {

    override fun invoke(it: UserInfo) {
        // The leading 0 and the string conversions of age and userId follow UserEntity's
        // constructor order, so any reordering there must be matched here.
        val user = UserEntity(
            0,
            it.age.toString(),
            it.avr,
            it.birthday,
            it.declarationDating,
            it.delFlag,
            it.distance,
            it.education,
            it.email,
            it.height,
            it.userName,
            it.userId.toString(),
            it.introduceMyself,
            it.nickName,
            it.personalSignature,
            it.remark,
            it.gender,
            it.tel,
            it.note
        )
        activity.newdbHelper.getNewUserDao()
            .insertMechanism(user)
        activity.adaptera.notifyDataSetChanged()
        val recyclerView: RecyclerView = activity.findViewById(R.id.msgRecyclerView)
        // itemCount - 1 is the last position: with 10 messages the list scrolls to position 9.
        recyclerView.scrollToPosition(activity.adaptera.itemCount - 1)
    }
}
