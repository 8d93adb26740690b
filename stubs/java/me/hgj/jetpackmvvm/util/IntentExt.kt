// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.util.get (Intent extra reader) (the library is not served on Maven Central).
@file:JvmName("IntentExtKt")

package me.hgj.jetpackmvvm.util

import android.content.Intent

/** The extra under key if it is a T, else defaultValue. */
@Suppress("DEPRECATION")
inline fun <reified T> Intent.get(key: String, defaultValue: T? = null): T? {
    val value = extras?.get(key)
    return value as? T ?: defaultValue
}
