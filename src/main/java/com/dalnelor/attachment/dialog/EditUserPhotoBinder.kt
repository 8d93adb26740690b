/*
 * Binds a confirm-or-close dialog for the user photo. Confirm calls positive with an empty string
 * and the close icon calls negative; each then dismisses the dialog. Nothing is read from the
 * layout, so the callback alone decides what happens next.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.ImageView
import com.dalnelor.attachment.R
import com.google.android.material.button.MaterialButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 编辑用户头像
 * @property callback CommonDialogCallback
 */
class EditUserPhotoBinder(
    private val callback: CommonDialogCallback,
    layoutId:Int
) : OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        dialog.customView.apply {
            val ivClose = findViewById<ImageView>(R.id.iv_close)
            val btnOk = findViewById<MaterialButton>(R.id.btn_positive)

            btnOk.setOnClickListener {
                callback.positive("")
                dialog.dismiss()
            }

            ivClose.setOnClickListener {
                callback.negative()
                dialog.dismiss()
            }
        }
    }
}
