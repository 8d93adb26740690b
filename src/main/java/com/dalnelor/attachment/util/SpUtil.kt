/*
 * Wraps the default MMKV instance with typed encode and decode helpers plus key removal. Every
 * decode passes a fixed fallback (0, 0.0, false, "" or an empty set), so a stored zero or empty
 * value cannot be told apart from a missing key. The nullable return types come from the mmkv
 * field itself being nullable.
 */
package com.dalnelor.attachment.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtil {
    /**
     * Obtained when SpUtil is first accessed, so MMKV must be initialized before then; this
     * default store is separate from the "app" and "cache" stores used by CacheUtil, so removeKey
     * and clearAll here leave those untouched.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * 按值的类型编码存储，不支持的类型不做处理
     *
     * @param key   要存储的键
     * @param value 要存储的值
     */
    fun encode(key: String, value: Any?) {
        // Dispatches on the runtime type; any type not matched here, including null, is not
        // stored.
        if (value is String) {
            mmkv?.encode(key, value as String)
        } else if (value is Float) {
            mmkv?.encode(key, value as Float)
        } else if (value is Boolean) {
            mmkv?.encode(key, value as Boolean)
        } else if (value is Int) {
            mmkv?.encode(key, value as Int)
        } else if (value is Long) {
            mmkv?.encode(key, value as Long)
        } else if (value is Double) {
            mmkv?.encode(key, value as Double)
        } else if (value is ByteArray) {
            mmkv?.encode(key, value as ByteArray)
        } else if (value is Void) {
        }
    }

    /**
     * A null Parcelable, like a null set below, is ignored, leaving any value already stored under
     * the key in place.
     */
    fun < T : Parcelable> encode(key: String, t: T?) {
        if (t == null) {
            return
        }
        mmkv?.encode(key, t)
    }

    fun encode(key: String, sets: Set<String>?) {
        if (sets == null) {
            return
        }
        mmkv?.encode(key, sets)
    }

    /**
     * 解码int类型的数据
     *
     * @param key 要存储的键
     */
    fun decodeInt(key: String): Int? {
        return mmkv?.decodeInt(key, 0)
    }

    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun decodeLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    fun decodeBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key, false)
    }

    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun decodeString(key: String): String? {
        return mmkv?.decodeString(key, "")
    }

    fun  < T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    fun decodeStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * 删除存储（deletes）一个键值对
     *
     * @param key 要删除的键
     */
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 删除存储（clears）所有键值对数据
     */
    fun clearAll() {
        mmkv?.clearAll()
    }


}
