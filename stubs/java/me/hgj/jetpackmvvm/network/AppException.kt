// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.AppException (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.network

/**
 * A failed request: either the server answered with a non-success code (errCode/errorMsg from the
 * response), or the call threw (errCode/errorMsg from ExceptionHandle, errorLog = the cause's text).
 * A missing message reads as a generic failure text.
 */
class AppException(
    errCode: Int,
    error: String?,
    errorLog: String? = error,
    throwable: Throwable? = null
) : Exception(error ?: DEFAULT_MESSAGE, throwable) {

    var errCode: Int = errCode

    var errorMsg: String = error ?: DEFAULT_MESSAGE

    var errorLog: String? = errorLog

    var throwable: Throwable? = throwable

    companion object {
        private const val DEFAULT_MESSAGE = "請求失敗，請稍後重試"
    }
}
