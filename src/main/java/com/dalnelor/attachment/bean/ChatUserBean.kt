package com.dalnelor.attachment.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One user row of the online and like lists; itemType picks the adapter layout.
 */
class ChatUserBean(override var itemType: Int, var userInfo: UserInfo) : MultiItemEntity
