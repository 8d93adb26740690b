package com.dalnelor.attachment.gooleplay

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The Play billing steps over GoogleBillingManager's client: query a product, open its purchase
 * sheet, consume a purchase. Every answer comes from Play; the listener hears only of OK answers.
 * Without a connected client, Play's BillingClient itself answers SERVICE_DISCONNECTED.
 */
class GoogleBillHelper {

    private val manager get() = GoogleBillingManager.getInstance()

    /** Looks up productId of productType ("inapp" or "subs"). */
    fun onQuerySkuDetailsAsync(listener: GoogleBillingListener?, productType: String, productId: String) {
        val client = manager.billingClient ?: run {
            Log.e(TAG, "onQuerySkuDetailsAsync: no billing client")
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        client.queryProductDetailsAsync(params) { result, list ->
            Log.e(TAG, "queryProductDetails: ${result.responseCode} ${result.debugMessage}")
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                listener?.onProductDetailsSus(list.toMutableList())
            }
        }
    }

    /** Opens Play's purchase sheet for productDetails; the outcome goes to listener. */
    fun onOpenGooglePlay(listener: GoogleBillingListener?, activity: Activity, productDetails: ProductDetails) {
        val client = manager.billingClient ?: run {
            Log.e(TAG, "onOpenGooglePlay: no billing client")
            return
        }
        manager.billingListener = listener
        val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // Subscriptions need the offer to buy; one-time products have none.
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let {
            detailsParams.setOfferToken(it.offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(detailsParams.build()))
            .build()
        val result = client.launchBillingFlow(activity, flowParams)
        Log.e(TAG, "launchBillingFlow: ${result.responseCode} ${result.debugMessage}")
    }

    /** Consumes purchase so the same product can be bought again. */
    fun onConsumeAsync(listener: GoogleBillingListener?, purchase: Purchase) {
        val client = manager.billingClient ?: run {
            Log.e(TAG, "onConsumeAsync: no billing client")
            return
        }
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        client.consumeAsync(params) { result, purchaseToken ->
            Log.e(TAG, "consumeAsync: ${result.responseCode} ${result.debugMessage}")
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                listener?.onConsumeSus(purchaseToken)
            }
        }
    }

    private companion object {
        const val TAG = "GoogleBillHelper"
    }
}
