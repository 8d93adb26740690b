/*
 * Pairs a code and message with one ShareUserADataBean page, all serializable.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

class ShareUserDataBean(
    val code: Int,
    val data: ShareUserADataBean,
    val message: String
):Serializable
