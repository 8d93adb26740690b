/*
 * Holds one user's profile as a single record that can be written with Java serialization. Every
 * parameter except isSelect has no default, so callers must supply all of the others, in order or
 * by name.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy cover every constructor parameter, including the
 * mutable delFlag, hasNoLike, note and isSelect. Changing any of these, such as toggling isSelect,
 * therefore changes the instance's equality and hash while it sits in a set or map.
 */
data class UserInfoA(
    val age: Int,
    val avr: String,
    val avrId: String,
    val birthday: String,
    val childManagement: Int,
    val code: String,
    val constellation: String,
    val conversationId: String,
    val createTime: String,
    val declarationDating: String,
    var delFlag: String,
    val distance: String,
    val education: String,
    val email: String,
    val endAge: String,
    var hasNoLike: String,
    val height: String,
    val id: String,
    val income: String,
    val introduceMyself: String,
    val latitude: String,
    val likeNumber: Int,    //  喜欢我的数量
    val likeMeNum: Int,     //  喜欢我的数量
    val myLikeNum: Int,     //  我喜欢的数量
    val shieldNum: Int,
    val loginDate: String,
    val loginIp: String,
    val longitude: String,
    val nickName: String,
    val nowAddress: String,
    val onLine: Int,
    val password: String,
    val personalSignature: String,
    val phoneCerti: String,
    val photoAlbum: List<String>,
    val photoIds: List<String>,
    val platform: String,
    val professional: String,
    val realCerti: String,
    val referrerId: Int,
    val relation: String,
    val remark: String,
    val roleId: Int,
    val gender: String,
    val startAge: String,
    val status: String,
    val systemSendStatus: String,
    val tel: String,
    val thirdId: String,
    val upDown: String,
    val updateTime: String,
    val userId: Long,
    val userName: String,
    val userType: String,
    val jz: Int, //计算出的距离
    val overTime: String, //最后在线时间
    val weight: String,
    var note: String,
    var isSelect: Boolean = false, //是否已选中
):Serializable
