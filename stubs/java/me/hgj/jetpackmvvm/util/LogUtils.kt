// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.util.LogUtils (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.util

import android.util.Log
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog

object LogUtils {

    /** Debug log of msg under tag, when the library's logging is on. */
    @JvmStatic
    fun debugInfo(tag: String?, msg: String?) {
        if (jetpackMvvmLog) Log.d(tag, msg ?: "")
    }
}
