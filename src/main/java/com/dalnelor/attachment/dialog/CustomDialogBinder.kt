/*
 * Shows a single-choice list dialog. The items feed a StringScrollPicker, and the local finalData
 * keeps the current pick until confirm passes it to callback.positive. isShowCancel decides
 * whether the cancel button shows, and title and subTitle fill the header.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * @Description: 通用dialog
 */
class CustomDialogBinder(
    private val items: MutableList<String>,
    private val title: String,
    private val subTitle:String,
    private val isShowCancel: Boolean,
    private val callback: CommonDialogCallback,
    layout: Int
) : OnBindView<CustomDialog>(layout) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // finalData stays empty until the selection listener reports a position, and with an empty
        // items list nothing sets it, so confirm can pass "".
        var finalData = ""
        val customView = dialog.customView
        val sspList = customView.findViewById<StringScrollPicker>(R.id.ssp_list)
        val tvConfirm = customView.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = customView.findViewById<TextView>(R.id.tv_cancel)
        val tvClose = customView.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = customView.findViewById<TextView>(R.id.title)
        val tvSubTitle = customView.findViewById<TextView>(R.id.sub_title)


        sspList.setIsCirculation(false)
        sspList.setData(items)
        // The listener looks up the item by position, so items must not shrink while the dialog is
        // open.
        sspList.setOnSelectedListener { _, position -> finalData = items[position] }
        // The first entry is preselected only when there is one, so position 0 is never set on an
        // empty list.
        if (items.isNotEmpty()) {
            sspList.setSelectedPosition(0)
        }


        tvTitle.text=title
        tvSubTitle.text=subTitle
        //是否显示取消
        if (isShowCancel) tvCancel.visibility = View.VISIBLE else {
            tvCancel.visibility = View.GONE
        }
        //确认
        tvConfirm.setOnClickListener {
            callback.positive(finalData)
            dialog.dismiss()
        }

        //取消
        tvCancel.setOnClickListener {
            callback.negative()
            dialog.dismiss()
        }

        // Close only dismisses, unlike cancel, which calls negative first.
        tvClose.setOnClickListener { dialog.dismiss() ;dialog.dismiss()}


    }
}
