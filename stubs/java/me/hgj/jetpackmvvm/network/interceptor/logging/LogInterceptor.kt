// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Logs each request (method, url, body) and its response (code, time, body) when jetpackMvvmLog
 * is on. Bodies are read from copies, so the call's own bodies stay intact.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!jetpackMvvmLog) {
            return chain.proceed(request)
        }
        val requestBody = request.body?.let { body ->
            if (body.contentType()?.type == "multipart") {
                "(multipart, ${body.contentLength()} bytes)"
            } else {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readUtf8()
            }
        } ?: ""
        Log.d(TAG, "--> ${request.method} ${request.url} $requestBody")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val responseBody = response.peekBody(MAX_BODY_LOG).string()
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) $responseBody")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_BODY_LOG = 1024L * 1024L
    }
}
