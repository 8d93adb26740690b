package com.dalnelor.attachment.gooleplay

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Answers of the Play billing steps run by GoogleBillHelper. Each is called only when Play
 * answered OK; the bodies do nothing by default.
 */
interface GoogleBillingListener {

    /** The products found for a query. */
    fun onProductDetailsSus(list: MutableList<ProductDetails>) {}

    /** Purchases Play reported after the purchase sheet closed. */
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>) {}

    /** A purchase was consumed; purchaseToken identifies it. */
    fun onConsumeSus(purchaseToken: String) {}
}
