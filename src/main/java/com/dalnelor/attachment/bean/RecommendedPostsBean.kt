/*
 * Carries one post's text, images, location and user profile values as a serializable data holder;
 * only the like-related fields and note can change after construction.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every property, including the var ones, so changing likeNumber
 * or note changes the hash; serializing succeeds only if the List<Any> elements are serializable.
 */
data class RecommendedPostsBean(
    val address: String,
    val aduitStatus: String,
    val age: Int,
    val avr: String,
    val childManagement: Int,
    val constellation: String,
    val context: String,
    val createTime: String,
    val daysDiff: String,
    val delFlag: String,
    val distance: String,
    val dynImgIds: String,
    val dynamicImgIds: List<Any>,
    val dynamicImgs: ArrayList<String>,
    val endAge: String,
    val gender: String,
    val height: String,
    val id: Int,
    val imUserName: String,
    val jz: Int,
    val latitude: String,
    var likeDyAvrs: List<Any>,
    var likeFalg: String,
    var likeNumber: Int,
    var likeStatus: String,
    val longitude: String,
    val nickName: String,
    var note: String,
    val onLine: Int,
    val phoneCerti: String,
    val professional: String,
    val realCerti: String,
    val recom: String,
    val referrerId: Int,
    val relation: String,
    val startAge: String,
    val topic: String,
    val upDown: String,
    val updateTime: String,
    val userId: Long,
    val weight: String
) :Serializable
