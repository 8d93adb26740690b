package com.dalnelor.attachment.app.network.stateCallback

/**
 * The outcome of a request that is not checked by its result code: the code, whether it counts
 * as success, the data and the message.
 */
data class BaseDataState<T>(
    val code: String,
    val isResultSuccess: Boolean,
    val data: T,
    val message: String
) {
    val isSuccess: Boolean
        get() = isResultSuccess

    val msg: String
        get() = message
}
