package com.dalnelor.attachment.api

import com.dalnelor.attachment.app.network.ApiService
import com.dalnelor.attachment.app.network.ServerHost
import com.hjq.http.config.IRequestServer

/**
 * EasyHttp's server: the app server's API base URL.
 */
class RequestServer : IRequestServer {
    override fun getHost(): String = ServerHost.url(ApiService.SERVER_URL)
}
