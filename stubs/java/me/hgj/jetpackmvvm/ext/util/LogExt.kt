// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.ext.util log helpers (the library is not served on Maven Central).
@file:JvmName("LogExtKt")

package me.hgj.jetpackmvvm.ext.util

import android.util.Log

/** Whether the library's logging (these helpers and LogInterceptor) prints. */
var jetpackMvvmLog = true

private const val TAG = "JetpackMvvm"

fun String.logd(tag: String = TAG) {
    if (jetpackMvvmLog) Log.d(tag, this)
}

fun String.logi(tag: String = TAG) {
    if (jetpackMvvmLog) Log.i(tag, this)
}
