// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.BaseResponse (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.network

/**
 * The server's response envelope, as `request` reads it: a success flag, a code, the data and a message.
 */
abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}
