/*
 * Mutable Serializable variant of JzdsBean, with every shared field typed as String.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

/**
 * Serializing an instance also requires the classes of dssm, xyz and zz to be Serializable.
 */
data class JzdsGetJzdsBean(
    var childManagement: String,
    var createTime: String,
    var id: String,
    var jzds: String,
    var jzp: String,
    var referrerId: String,
    var updateTime: String,
    var userId: String,
    var wd: String,
    var dssm: DssmBean,
    var xyz: XyzBean,
    var zz: ZzzBean
):Serializable
