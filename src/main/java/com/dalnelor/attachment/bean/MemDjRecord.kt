/*
 * Immutable value record with an integer id, a name and type, two Double amounts, and many text
 * fields. The creation and update times are kept as plain strings.
 */
package com.dalnelor.attachment.bean

data class MemDjRecord(
    val createTime: String,
    val delFlag: String,
    val id: Int,
    val name: String,
    val dj: Double,
    val type: String,
    val updateTime: String,
    val usdDj:Double,
    val memYxq:String,
    val memTq:String,
    val xxsc:String,
    val tj:String,
    val zx:String,
    val lf:String,
    val zs:String,
    val sh:String,
    val sl:String,
    val sd:String,
    val sp:String,
    val spd:String,
    val spv:String,
    val ldqy:String,
    val zxkf:String,
    val viMas:String,
    val grv:String
)
