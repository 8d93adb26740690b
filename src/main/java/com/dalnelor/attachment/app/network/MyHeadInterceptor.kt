/*
 * OkHttp interceptor that copies each outgoing request and adds fixed account and device headers,
 * plus the token from CacheUtil, before passing it on.
 */
package com.dalnelor.attachment.app.network

import com.dalnelor.attachment.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class 
MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        //获取request构造器
        val builder : Request.Builder = chain.request().newBuilder()
        //获取Token
        val token = CacheUtil.isToken()
        //携带身份信息
        builder.addHeader("account", "n9132s5p864p709pon77205023qn60q5-4992917296506102886").build()
        builder.addHeader("token", token).build()
        builder.addHeader("device", "Android").build()
        // Headers collect on the builder, and the request is built once here and sent down the
        // chain.
        return chain.proceed(builder.build())
    }

}
