/*
 * Wraps one ShareADataBean payload with a code and a message; as a plain class rather than a data
 * class, its equality is by identity.
 */
package com.dalnelor.attachment.bean

import java.io.Serializable

class ShareDataBean (
    val code: Int,
    val data: ShareADataBean,
    val message: String
):Serializable
