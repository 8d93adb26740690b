/*
 * Click handler that calls callback.negative and then closes the dialog; either one is skipped
 * when null.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class UserInfoNegativeClick(private val callback: CommonDialogCallback?, private val dialog: MaterialDialog?) : (View) -> Unit {
    override fun invoke(view: View) {
        callback?.negative()
        dialog?.dismiss()
    }
}
