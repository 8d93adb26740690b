/*
 * Holds app-wide mutable settings and defaults in one companion object, shared by every reader in
 * the process with no locking, so the last write wins. @JvmField fields become static fields for
 * Java callers; the rest are reached through the Companion. The policy URLs are computed once,
 * when the companion is first loaded.
 */
package com.dalnelor.attachment

import com.dalnelor.attachment.app.network.ServerHost

class Constants {
    companion object {
        @JvmField
        var isout_status = false
        @JvmField
        var sfdx_status = false
        @JvmField
        var islogin_xt = "0"
        /**
         * All four conversation and notification IDs start with the same literal, so code that
         * tells them apart by value cannot do so until they are reassigned.
         */
        @JvmField
        var KEFU_ID ="fce30c7f66704d5baa4e186a4111ef11" //客服Id
        @JvmField
        var KEFU_NC ="fce30c7f66704d5baa4e186a4111ef11" //客服NC
        @JvmField
        var KEFU_CONVERSATIONID ="fce30c7f66704d5baa4e186a4111ef11" //客服会话ID
        @JvmField
        var SYSTEM_ID ="fce30c7f66704d5baa4e186a4111ef11" //系统通知ID
        val APP_ID_BUGLY = "YOUR_BUGLY_APP_ID"

        /**
         * Default filter values, kept as low/big bound pairs for age and height.
         */
        @JvmField
        var filter_gender = 2
        @JvmField
        var filter_age_low = 18
        @JvmField
        var filter_age_big = 60
        @JvmField
        var filter_height_low = 140
        @JvmField
        var filter_height_big = 210
        @JvmField
        var filter_distance = 200

        /**
         * lineLength equals lineEnd minus lineStart (662 − 57 = 605), so changing one endpoint
         * needs the length updated to match.
         */
        @JvmField
        var lineLength = 605
        @JvmField
        var lineStart = 57
        @JvmField
        var lineEnd = 662

        @JvmField
        var websocket_url = ""
        @JvmField
        var websocket_msg = ""
        @JvmField
        var websocket_accountId = ""
        @JvmField
        var websocket_id = ""

        /**
         * Each URL is passed through ServerHost.url only once, when the companion is first loaded;
         * later changes in ServerHost do not update these values.
         */
        var privacy_protocol_url = ServerHost.url("http://www.app-site.example/p/privacyAgreement.html")
        var user_protocol_url = ServerHost.url("http://www.app-site.example/p/customerService.html")
        var logout_protocol_url = ServerHost.url("http://www.app-site.example/p/cancelagree.html")
        var civilization_pact_url = ServerHost.url("http://www.app-site.example/p/civilization.html")
        var fraud_prevention_convention_url = ServerHost.url("http://www.app-site.example/p/fraud.html")
        var jy_url = ServerHost.url("http://www.app-site.example/p/fangpianjiaoyougongyue.html")

        var tjjz_switch_status = false
    }

}
