/*
 * A click handler that only dismisses the dialog, if there is one, and notifies no callback.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

// 取消点击事件
internal class UploadAvatarDismissClick(
    private val dialog: MaterialDialog?
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog?.dismiss()
    }
}
