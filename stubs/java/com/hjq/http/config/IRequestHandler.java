// Stand-in for EasyHttp's com.hjq.http.config.IRequestHandler (EasyHttp is not served on Maven Central).
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns a response into the requested type, and a failure into the exception reported. */
public interface IRequestHandler {

    Object requestSuccess(Response response, Type type) throws Exception;

    Exception requestFail(Exception e);
}
