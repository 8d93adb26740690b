/*
 * Success callback for a user profile. It stores the profile as a UserEntity in the local user
 * table, then reloads the adapter with the activity's messages and scrolls the list to its last
 * row.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.db.entity.UserEntity

 internal class CreateObserver4Success(
     private val activity: ConversationKFActivity
 ):(UserInfo)->Unit {
    override fun invoke(it: UserInfo) {
        // Age and userId are converted to strings; the other profile fields are passed through as
        // they are received.
        val userEntity = UserEntity(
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
            it.note,
        )
        // The user is stored before the list is rebuilt, so the rows are drawn after the profile
        // is saved.
        activity.newdbHelper.newUserDao.insertMechanism(userEntity)
        activity.adaptera.setList(activity.messages)
        activity.adaptera.notifyDataSetChanged()

        // 滚动到RecycleView最后一位
        val  mRecyclerView  = activity.findViewById<RecyclerView>(R.id.msgRecyclerView)
        // With 10 items this scrolls to position 9; an empty adapter gives -1.
        mRecyclerView.scrollToPosition(activity.adaptera.itemCount-1)
    }
}
