package com.dalnelor.attachment.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The server's envelope {code, message, data}; code 200 is success, any other code is an error
 * whose message the user sees.
 */
data class ApiResponse<T>(val code: Int, val message: String, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 200

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = message
}
