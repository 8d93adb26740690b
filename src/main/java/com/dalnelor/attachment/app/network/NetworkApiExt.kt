package com.dalnelor.attachment.app.network

/**
 * The app server's API (ApiService.SERVER_URL).
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ServerHost.url(ApiService.SERVER_URL))
}

/**
 * The IM server's API: the same interface on ApiService.SERVER_URL_IM.
 */
val apiServiceim: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ServerHost.url(ApiService.SERVER_URL_IM))
}

@JvmName("apiServiceOf")
fun getApiService(): ApiService = apiService
