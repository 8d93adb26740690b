// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.ext.util helpers toJson, copyToClipboard, dp2px (the library is not served on Maven Central).
@file:JvmName("CommonExtKt")

package me.hgj.jetpackmvvm.ext.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.Gson

/** The object as JSON, through Gson. */
fun Any?.toJson(): String = Gson().toJson(this)

/** Puts text on the clipboard as plain text. */
fun Context.copyToClipboard(text: String, label: String = "JetpackMvvm") {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** dp to px on the context's display. */
fun dp2px(context: Context, dpValue: Int): Int =
    (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
