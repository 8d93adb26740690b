/*
 * Saves the fetched profile as a UserEntity through the user DAO. It then reloads the adapter from
 * the activity's messages list and scrolls to the last row.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfoA
import com.dalnelor.attachment.db.entity.UserEntity

internal class UserInfoSuccess(
    private val kfActivity: ConversationKFActivity
) : (UserInfoA) -> Unit {
    override fun invoke(it: UserInfoA) {
        // The first argument is the literal 0, age is turned into a string by concatenating it
        // with "", and userId is converted with toString.
        val demoEntity = UserEntity(
            0, "" + it.age, it.avr, it.birthday, it.declarationDating, it.delFlag,
            it.distance, it.education, it.email, it.height, it.userName, it.userId.toString(),
            it.introduceMyself, it.nickName, it.personalSignature, it.remark, it.gender,
            it.tel, it.note
        )
        kfActivity.newdbHelper.newUserDao.insertMechanism(demoEntity)
        kfActivity.adaptera.setList(kfActivity.messages)

        kfActivity.adaptera.notifyDataSetChanged()
        // itemCount - 1 is the last adapter position, so with three messages this scrolls to
        // position 2, the newest row.
        kfActivity.findViewById<RecyclerView>(R.id.msgRecyclerView).scrollToPosition(kfActivity.adaptera.itemCount - 1)
    }
}
