/*
 * setup is the only entry. It returns at once when a non-empty referrer is already stored;
 * otherwise it opens an asynchronous connection to the referrer service, and the connection
 * callback stores the string and closes the connection. Any response other than OK, or a
 * RemoteException while reading, stores nothing, so the next setup call tries again.
 */
package com.dalnelor.attachment.util

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reads the Play Install Referrer once and keeps it under "referre" (SpUtil), which sign-up sends
 * to the server.
 */
class InstallReferrerUtil private constructor() {

    companion object {
        /**
         * Created on the first getIns call, under a lock, so every caller shares one instance.
         */
        private val sInstance: InstallReferrerUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InstallReferrerUtil() }

        @JvmStatic
        fun getIns(): InstallReferrerUtil = sInstance
    }

    fun setup(context: Context) {
        if (!SpUtil.decodeString("referre").isNullOrEmpty()) {
            return
        }
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        SpUtil.encode("referre", client.installReferrer.installReferrer)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
