package com.dalnelor.attachment.chat.conversation

import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.db.entity.UserEntity

 internal class CreateObserver4Success(
     private val activity: ConversationKFActivity
 ):(UserInfo)->Unit {
    override fun invoke(it: UserInfo) {
        // Fields go into columns with other names, such as userId into phone and tel into
        // scan_url; readers of this table rely on that mapping.
        val userEntity = UserEntity(
            id = 0,
            age = it.age.toString(),
            avr = it.avr,
            birthday = it.birthday,
            dating = it.declarationDating,
            del_flag = it.delFlag,
            distance = it.distance,
            education = it.education,
            email = it.email,
            height = it.height,
            name = it.userName,
            phone = it.userId.toString(),
            project = it.introduceMyself,
            title = it.nickName,
            wecare = it.personalSignature,
            wechat = it.remark,
            sex = it.gender,
            scan_url = it.tel,
            external_info = it.note,
        )
        activity.newdbHelper.newUserDao.insertMechanism(userEntity)
        // The list is reset and fully redrawn only after the insert, then scrolled to the last
        // item.
        activity.adaptera.setList(activity.messages)
        activity.adaptera.notifyDataSetChanged()

        // 滚动到RecycleView最后一位
        val  mRecyclerView  = activity.findViewById<RecyclerView>(R.id.msgRecyclerView)
        mRecyclerView.scrollToPosition(activity.adaptera.itemCount-1)
    }
}
