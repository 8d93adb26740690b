package com.dalnelor.attachment.util

import java.security.MessageDigest

object MD5 {

    /**
     * The MD5 digest of the UTF-8 text, as 32 lower-case hex digits.
     */
    @JvmStatic
    fun encrypt2MD5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
