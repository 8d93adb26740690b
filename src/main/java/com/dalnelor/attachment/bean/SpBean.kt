/*
 * Gathers string keys as compile-time constants so every reader and writer of a value uses the
 * same key text.
 */
package com.dalnelor.attachment.bean

class SpBean {
    /**
     * The constants sit in the companion object, so callers write SpBean.TOKEN without making an
     * instance.
     */
    companion object {
        const val AUTOGRAPH = "auto_graph"      //个性签名

        /**
         * The text, not the constant name, is the key, so two constants with equal text would
         * point at the same entry.
         */
        const val TOKEN = "token"
        const val USERNAME = "user_name"
        const val PASSWORD = "password"
        const val SYSTEMID = "system_id"
        const val BICKNAME = "bick_name"
        const val HEADIMG = "headimg"
        const val GENDER = "gender"
        const val LOGINTYPE = "login_type"
        const val MODEL = "model"
        const val BIRTHDAY = "birthday"
        const val ISLOGIN = "isLogin"
        const val WECHATOPENID = "wechat_openid"
        const val QQOPENID = "qq_openid"
        const val REGISTRATIONTIME = "registration_time"
        const val AGE = "age"

        const val KEFUID = "kefu_id"
        /**
         * A constant's name need not match its text: POWERVIP is power_jz.
         */
        const val POWERVIP = "power_jz"
        const val MSG_REMIND_SHOCK = "msg_remind_shock"
        const val MSG_REMIND_SOUND = "msg_remind_sound"

        const val SEARCH_HISTORY = "search_history"

        const val LONGITUDE = "longitude"
        const val LATITUDE = "latitude"



    }
}
