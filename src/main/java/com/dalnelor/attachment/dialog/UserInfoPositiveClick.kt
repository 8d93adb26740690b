/*
 * Click handler that calls callback.positive with an empty string and then closes the dialog;
 * either one is skipped when null.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class UserInfoPositiveClick(private val callback: CommonDialogCallback?, private val dialog: MaterialDialog?) : (View) -> Unit {
    override fun invoke(view: View) {
        callback?.positive("")
        dialog?.dismiss()
    }
}
