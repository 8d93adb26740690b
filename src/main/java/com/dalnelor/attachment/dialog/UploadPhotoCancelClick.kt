/*
 * Click handler that closes the given MaterialDialog; when the dialog is null the click does
 * nothing.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class UploadPhotoCancelClick(private val dialog: MaterialDialog?) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog?.dismiss()
    }
}
