// Stand-in for EasyHttp's com.hjq.http.config.IRequestServer (EasyHttp is not served on Maven Central).
package com.hjq.http.config;

/** The server requests go to. */
public interface IRequestServer {

    /** The base URL of the server. */
    String getHost();
}
