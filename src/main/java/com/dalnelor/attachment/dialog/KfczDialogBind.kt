/*
 * Fills a DialogX custom dialog with the jzds value from an optional JzdsBean and wires its two
 * buttons to a CommonDialogCallback. Each button reports its choice and then dismisses the dialog.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.JzdsBean
import com.google.android.material.button.MaterialButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class KfczDialogBind(private val bean: JzdsBean?, val callback: CommonDialogCallback, layoutRes: Int) :
    OnBindView<CustomDialog>(layoutRes) {

    override fun onBind(dialog: CustomDialog, v: View) {

        val contentView = dialog.customView
        val tv_jzz: TextView = contentView.findViewById(R.id.tv_jzz)

        val btn_positive: MaterialButton = contentView.findViewById(R.id.btn_positive)
        val iv_close: ImageView = contentView.findViewById(R.id.iv_close)

        // With a null bean, tv_jzz keeps the text set in the layout.
        bean?.let { tv_jzz.setText("${it.jzds}") }

        btn_positive.setOnClickListener {
            // The positive choice carries no data, only an empty string.
            callback.positive("")
            dialog.dismiss()
        }
        iv_close.setOnClickListener {
            callback.negative()
            dialog.dismiss()
        }
    }
}
