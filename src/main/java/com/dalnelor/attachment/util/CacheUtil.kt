/*
 * Persists app-wide settings and session data in MMKV key-value stores: every member here reads or
 * writes the store opened by ID "app", except the search history, which lives in the store
 * "cache". Plain settings are stored directly and read back with a fallback value. User objects,
 * the filter dictionary and the history are kept as Gson JSON strings and parsed on each read.
 * Assigning either user or ucCustomer also rewrites the shared "login" flag, so the flag follows
 * whichever of the two was set last.
 */
package com.dalnelor.attachment.util

import android.text.TextUtils
import com.dalnelor.attachment.bean.ScreenBean
import com.dalnelor.attachment.bean.UcCustomer
import com.dalnelor.attachment.bean.UserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object CacheUtil {

    /**
     * Writes all nine filter and line values in one call and there is no single-value setter, so a
     * caller changing one value must pass the current values of the other eight, for instance read
     * from the getters below.
     */
    fun setScreeningCondition(
        filter_gender: Int,filter_age_low: Int,filter_age_big: Int,
        filter_height_low: Int,filter_height_big: Int,filter_distance: Int,
        lineLength: Int,lineStart: Int,lineEnd: Int
    ) {
        val mkv = MMKV.mmkvWithID("app")
        mkv.encode("filter_gender",filter_gender)
        mkv.encode("filter_age_low",filter_age_low)
        mkv.encode("filter_age_big",filter_age_big)
        mkv.encode("filter_height_low",filter_height_low)
        mkv.encode("filter_height_big",filter_height_big)
        mkv.encode("filter_distance",filter_distance)
        mkv.encode("lineLength",lineLength)
        mkv.encode("lineStart",lineStart)
        mkv.encode("lineEnd",lineEnd)
    }
    /**
     * Returns -1 when nothing has been saved; the other eight filter and line getters use the same
     * -1 fallback, so an unset value is distinguishable from any saved non-negative one.
     */
    fun filterGender():Int{
        val mkv = MMKV.mmkvWithID("app")
        val filter_gender = mkv.decodeInt("filter_gender",-1)
        return filter_gender
    }
    fun filterAgeLow():Int{
        val mkv = MMKV.mmkvWithID("app")
        val filter_age_low = mkv.decodeInt("filter_age_low",-1)
        return filter_age_low
    }
    fun filterAgeBig():Int{
        val mkv = MMKV.mmkvWithID("app")
        val filter_age_big = mkv.decodeInt("filter_age_big",-1)
        return filter_age_big
    }
    fun filterHeightLow():Int{
        val mkv = MMKV.mmkvWithID("app")
        val filter_height_low = mkv.decodeInt("filter_height_low",-1)
        return filter_height_low
    }
    fun filterHeightBig():Int{
        val mkv = MMKV.mmkvWithID("app")
        val filter_height_big = mkv.decodeInt("filter_height_big",-1)
        return filter_height_big
    }
    fun filterDistance():Int{
        val mkv = MMKV.mmkvWithID("app")
        val filter_distance = mkv.decodeInt("filter_distance",-1)
        return filter_distance
    }

    fun lineLength():Int{
        val mkv = MMKV.mmkvWithID("app")
        val lineLength = mkv.decodeInt("lineLength",-1)
        return lineLength
    }
    fun lineStart():Int{
        val mkv = MMKV.mmkvWithID("app")
        val lineStart = mkv.decodeInt("lineStart",-1)
        return lineStart
    }
    fun lineEnd():Int{
        val mkv = MMKV.mmkvWithID("app")
        val lineEnd = mkv.decodeInt("lineEnd",-1)
        return lineEnd
    }

    /**
     * Reads true until setFirst(false) has been stored, so a fresh install reports true.
     */
    fun isFirst():Boolean{
        val mkv = MMKV.mmkvWithID("app")
        val first = mkv.decodeBool("first",true)
        return first
    }
    fun setFirst(first:Boolean):Boolean{
        var mkv = MMKV.mmkvWithID("app")
        var encode = mkv.encode("first", first)
        return encode
    }
    /**
     * Property view over isFirst and setFirst; its setter gets the JVM name writeFirst so it does
     * not share the name setFirst with the function above.
     */
    var first: Boolean
        get() = isFirst()
        @JvmName("writeFirst") set(value) { setFirst(value) }

    /**
     * Returns "" rather than null when no token is stored, so callers test for emptiness.
     */
    fun isToken():String{
        var mkv = MMKV.mmkvWithID("app")
        var token = mkv.decodeString("token","")!!
        return token
    }
    fun setToken(token:String):Boolean{
        var mkv = MMKV.mmkvWithID("app")
        var encode = mkv.encode("token", token)
        return encode
    }
    var token: String
        get() = isToken()
        @JvmName("writeToken") set(value) { setToken(value) }

    /**
     * Falls back to the string "0" when unset; setStatus stores its argument under "status" even
     * though the parameter is named token.
     */
    fun isStatus():String{
        var mkv = MMKV.mmkvWithID("app")
        var status = mkv.decodeString("status","0")!!
        return status
    }
    fun setStatus(token:String):Boolean{
        var mkv = MMKV.mmkvWithID("app")
        var encode = mkv.encode("status", token)
        return encode
    }

    /**
     * This kefu id, the conversation id and the dd id below all fall back to "" when unset.
     */
    fun isKefu():String{
        var mkv = MMKV.mmkvWithID("app")
        var status = mkv.decodeString("kefu_id","")!!
        return status
    }
    fun setKefu(token:String):Boolean{
        var mkv = MMKV.mmkvWithID("app")
        var encode = mkv.encode("kefu_id", token)
        return encode
    }

    fun isKefuconversationid():String{
        var mkv = MMKV.mmkvWithID("app")
        var status = mkv.decodeString("kefu_conversationid","")!!
        return status
    }
    fun setKefuconversationid(token:String):Boolean{
        var mkv = MMKV.mmkvWithID("app")
        var encode = mkv.encode("kefu_conversationid", token)
        return encode
    }

    fun isDD():String{
        var mkv = MMKV.mmkvWithID("app")
        var status = mkv.decodeString("dd_id","")!!
        return status
    }
    fun setDD(token:String):Boolean{
        var mkv = MMKV.mmkvWithID("app")
        var encode = mkv.encode("dd_id", token)
        return encode
    }

    /**
     * The accessors are renamed readUser and writeUser on the JVM because the default names would
     * clash with the explicit getUser and setUser functions below.
     */
    @get:JvmName("readUser") @set:JvmName("writeUser")
    var user: UserInfo?
        get() {
            val mmKv = MMKV.mmkvWithID("app")
            val getToken = mmKv.decodeString("user")
            // A missing key and the empty string written when the user is cleared both give null
            // instead of reaching Gson.
            return if (TextUtils.isEmpty(getToken))null else Gson().fromJson(getToken, UserInfo::class.java)
        }
        set(userResponse) {
            val mmKv = MMKV.mmkvWithID("app")
            // Clearing stores "" rather than removing the key and drops the login flag, while a
            // non-null user raises it; the ucCustomer setter writes the same flag.
            if (userResponse == null) {
                mmKv.encode("user", "")
                setIsLogin(false)
            } else {
                mmKv.encode("user", Gson().toJson(userResponse))
                setIsLogin(true)
            }
        }

    /**
     * Same JSON-in-MMKV pattern as user, under the key "ucCustomer", with JVM names chosen to
     * avoid clashing with getUcCustomer and setUcCustomer.
     */
    @get:JvmName("readUcCustomer") @set:JvmName("writeUcCustomer")
    var ucCustomer: UcCustomer?
        get() {
            val mmKv = MMKV.mmkvWithID("app")
            val getToken = mmKv.decodeString("ucCustomer")
            return if (TextUtils.isEmpty(getToken))null else Gson().fromJson(getToken, UcCustomer::class.java)
        }
        set(userResponse) {
            val mmKv = MMKV.mmkvWithID("app")
            if (userResponse == null) {
                mmKv.encode("ucCustomer", "")
                setIsLogin(false)
            } else {
                mmKv.encode("ucCustomer", Gson().toJson(userResponse))
                setIsLogin(true)
            }
        }

    fun getUser(): UserInfo? = user
    fun setUser(userInfo: UserInfo?) { user = userInfo }
    fun getUcCustomer(): UcCustomer? = ucCustomer
    fun setUcCustomer(customer: UcCustomer?) { ucCustomer = customer }

    /**
     * The login flag, as the functions isLogin() and setIsLogin().
     */
    fun isLogin(): Boolean {
        val mmKv = MMKV.mmkvWithID("app")
        // False until something sets the flag, for example assigning a non-null user or
        // ucCustomer.
        return mmKv.decodeBool("login", false)
    }
    fun setIsLogin(isLogin: Boolean) {
        val mmKv = MMKV.mmkvWithID("app")
        mmKv.encode("login", isLogin)
    }

    /**
     * The filter dictionary (getUcDictLikeList) cached as JSON; null when none is stored.
     */
    fun getLinedata(): ArrayList<ScreenBean>? {
        val json = MMKV.mmkvWithID("app").decodeString("linedata")
        if (TextUtils.isEmpty(json)) return null
        // The anonymous TypeToken carries the generic element type, so Gson builds ScreenBean
        // objects instead of untyped maps.
        return Gson().fromJson(json, object : TypeToken<ArrayList<ScreenBean>>() {}.type)
    }
    fun setLinedata(linedata: ArrayList<ScreenBean>) {
        MMKV.mmkvWithID("app").encode("linedata", Gson().toJson(linedata))
    }


    //获取搜索历史数据
    fun getSearchHistoryData(): ArrayList<String> {
        // A missing or empty entry gives a new empty list, never null.
        val mkv = MMKV.mmkvWithID("cache")
        val searchResponseStr = mkv.decodeString("history")
        if (!TextUtils.isEmpty(searchResponseStr)) {
            val type = object : TypeToken<ArrayList<String?>?>() {}.type
            return Gson().fromJson(searchResponseStr, type)
        }
        return ArrayList()
    }

    //存储搜索历史数据到mmkv
    fun setSearchHistoryData(searchResponseStr: String) {
        // Stores the string as is, while getSearchHistoryData parses it as a JSON array of
        // strings, so callers must pass such JSON, for example Gson().toJson(list).
        val mkv = MMKV.mmkvWithID("cache")
        mkv.encode("history", searchResponseStr)
    }

}
