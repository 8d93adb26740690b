/*
 * Immutable result wrapper built through the companion factories: success and loading carry no
 * message and error code 0, while the error forms carry a code, a message and optional data.
 */
package com.dalnelor.attachment.common.net

import com.dalnelor.attachment.enums.Status

/**
 * A loading, success or error result with its data and message.
 */
class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorCode: Int = 0
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * The error form without a payload leaves data null.
         */
        @JvmStatic
        fun <T> error(code: Int, message: String?): Resource<T> = Resource(Status.ERROR, null, message, code)

        @JvmStatic
        fun <T> error(code: Int, message: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, message, code)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
