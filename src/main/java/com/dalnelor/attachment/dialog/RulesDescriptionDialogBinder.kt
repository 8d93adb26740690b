/*
 * Binds a rules dialog that ends the same way from either control. Confirm calls positive with an
 * empty string and the close icon calls negative. In both cases the callback runs before dismiss,
 * while the dialog is still on screen.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.ImageView
import com.dalnelor.attachment.R
import com.google.android.material.button.MaterialButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 规则说明对话框绑定
 * @property callback CommonDialogCallback
 */
class RulesDescriptionDialogBinder(
    private val callback: CommonDialogCallback,
    layoutId:Int
) : OnBindView<CustomDialog>(layoutId) {


    override fun onBind(dialog: CustomDialog, v: View) {
        dialog.customView.apply {
            val btnOK = findViewById<MaterialButton>(R.id.btn_positive)
            val ivCancel = findViewById<ImageView>(R.id.iv_close)

            btnOK.setOnClickListener {
                callback.positive("")
                dialog.dismiss()
            }

            ivCancel.setOnClickListener {
                callback.negative()
                dialog.dismiss()
            }
        }
    }

}
