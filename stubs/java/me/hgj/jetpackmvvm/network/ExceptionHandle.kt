// Part of the stand-in for JetpackMvvm (the library is not served on Maven Central): turns what a
// request threw into an AppException.
package me.hgj.jetpackmvvm.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ExceptionHandle {

    private const val UNKNOWN = 1000
    private const val PARSE_ERROR = 1001
    private const val NETWORK_ERROR = 1002
    private const val SSL_ERROR = 1004
    private const val TIMEOUT_ERROR = 1006

    fun handleException(e: Throwable?): AppException {
        val log = e?.message
        return when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), "網絡連接錯誤，請稍後重試", log, e)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                AppException(PARSE_ERROR, "數據解析錯誤，請稍後重試", log, e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "網絡連接超時，請稍後重試", log, e)
            is ConnectException, is UnknownHostException ->
                AppException(NETWORK_ERROR, "網絡連接錯誤，請稍後重試", log, e)
            is SSLException -> AppException(SSL_ERROR, "證書出錯，請稍後重試", log, e)
            else -> AppException(UNKNOWN, "請求失敗，請稍後重試", log, e)
        }
    }
}
