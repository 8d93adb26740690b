/*
 * Configures the shared OkHttp client and Retrofit builder by overriding two builder hooks of
 * BaseNetworkApi. The client gets a disk cache, persistent cookies, three interceptors and
 * timeouts, and Retrofit gets a Gson converter. INSTANCE exposes one instance.
 */
package com.dalnelor.attachment.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class 
NetworkApi : BaseNetworkApi() {


    /**
     * 通过by lazy 的来创建单例
     */
    companion object {
        /**
         * Created on first access under a lock, so concurrent callers get the same instance.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    //通过懒加载的方式构建持久化Cookie
    val cookieJar: PersistentCookieJar by lazy {
        // Built on first use, here when the client is configured; cookies persist in
        // SharedPreferences across restarts.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }


    /**
     * 这里设置自己需要配置的OkHttpClient参数
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10M缓存
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024))
        // Interceptors run in the order added (headers, then caching, then logging), so the log
        // shows the added headers; the cache holds 10 * 1024 * 1024 = 10,485,760 bytes.
        builder.cookieJar(cookieJar)
        //注入请求头信息
        builder.addInterceptor(MyHeadInterceptor())
        // 增加CacheInterceptor 统一添加缓存
        builder.addInterceptor(CacheInterceptor())

        //日志拦截器
        builder.addInterceptor(LogInterceptor())
        //设置超时
        builder.connectTimeout(30, TimeUnit.SECONDS)
        // Read and write limits apply to each socket operation, not the whole call; connect allows
        // 30 seconds.
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }


    /**
     * 设置Retrofit构造器
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Default Gson serializes the JsonObject bodies and decodes the ApiResponse replies.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }


}
