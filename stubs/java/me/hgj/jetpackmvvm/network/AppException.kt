// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.AppException (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.network

/**
 * A failed request: either the server answered with a non-success code (errCode/errorMsg from the
 * response), or the call threw (errCode/errorMsg from ExceptionHandle, errorLog = the cause's text).
 */
class AppException(
    var errCode: Int,
    var errorMsg: String,
    var errorLog: String? = errorMsg,
    var throwable: Throwable? = null
) : Exception(errorMsg, throwable)
