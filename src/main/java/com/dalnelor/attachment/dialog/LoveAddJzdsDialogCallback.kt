package com.dalnelor.attachment.dialog

/**
 * Result of the add-heart-value dialog: the chosen type and the entered amount.
 */
interface LoveAddJzdsDialogCallback {
    fun positive(type: String, jzds: String)

    fun negative()

    fun dismiss()
}
