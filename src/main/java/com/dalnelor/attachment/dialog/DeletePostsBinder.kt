/*
 * Shows a three-option dialog in which every choice reports a code string through
 * callback.positive and then closes: "2" for tv_qx, "0" for lay_gzsts and "1" for lay_jb.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnelor.attachment.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 删除个人动态
 */
class DeletePostsBinder(private val callback: CommonDialogCallback, layout: Int) :
    OnBindView<CustomDialog>(layout) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val customView = dialog.customView
        val layJb = customView.findViewById<LinearLayout>(R.id.lay_jb)
        val layGztg = customView.findViewById<LinearLayout>(R.id.lay_gzsts)
        val tv = customView.findViewById<TextView>(R.id.tv_qx)

        //取消
        tv.setOnClickListener {
            // Cancel also goes through positive, so the callback has to tell cancel apart from the
            // other choices by the code "2".
            callback.positive("2")
            dialog.dismiss()
        }

        layGztg.setOnClickListener {
            callback.positive("0")
            dialog.dismiss()
        }

        layJb.setOnClickListener {
            callback.positive("1")
            dialog.dismiss()
        }
    }
}
