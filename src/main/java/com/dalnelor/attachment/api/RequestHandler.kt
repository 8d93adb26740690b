package com.dalnelor.attachment.api

import android.app.Application
import com.google.gson.Gson
import com.hjq.http.config.IRequestHandler
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

/**
 * EasyHttp's handler: a successful HTTP response is parsed with Gson into the requested type, a
 * failed one becomes an IOException with its status; failures are passed on as they are.
 */
class RequestHandler(private val application: Application) : IRequestHandler {

    private val gson = Gson()

    override fun requestSuccess(response: Response, type: Type): Any? {
        if (type == Response::class.java) {
            return response
        }
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code} ${response.message}")
        }
        val text = response.body?.string() ?: return null
        if (type == String::class.java) {
            return text
        }
        return gson.fromJson<Any>(text, type)
    }

    override fun requestFail(e: Exception): Exception = e
}
