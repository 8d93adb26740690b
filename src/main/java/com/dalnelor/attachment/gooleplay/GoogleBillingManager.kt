package com.dalnelor.attachment.gooleplay

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Holds the one Play BillingClient of the app. createClient builds it and connects to Play;
 * endConn closes it. Purchase results go to the listener GoogleBillHelper registers when it opens
 * the purchase sheet.
 */
class GoogleBillingManager private constructor() {

    var billingClient: BillingClient? = null
        private set

    /** Told about purchases reported by Play; set for each purchase sheet opened. */
    internal var billingListener: GoogleBillingListener? = null

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        Log.e(TAG, "onPurchasesUpdated: ${result.responseCode} ${result.debugMessage}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            billingListener?.onPurchasesUpdated(result, purchases)
        }
    }

    fun createClient(context: Context) {
        if (billingClient?.isReady == true) return
        val client = BillingClient.newBuilder(context.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient = client
        startConn(client)
    }

    private fun startConn(client: BillingClient) {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Log.e(TAG, "onBillingSetupFinished: ${result.responseCode} ${result.debugMessage}")
            }

            override fun onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected")
            }
        })
    }

    fun endConn() {
        billingClient?.endConnection()
        billingClient = null
        billingListener = null
    }

    companion object {
        private const val TAG = "GoogleBillingManager"
        private val sInstance by lazy { GoogleBillingManager() }

        fun getInstance(): GoogleBillingManager = sInstance
    }
}
