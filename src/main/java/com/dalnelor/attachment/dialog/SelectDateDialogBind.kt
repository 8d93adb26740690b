/*
 * Shows a year wheel and a month wheel, sends the chosen date as a month/year string through
 * CommonDialogCallback on confirm, and calls negative on cancel. Each year selection rebuilds the
 * month wheel with the twelve months and a new listener that captures that year. The month
 * listener writes code, and confirm passes it on unchanged.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.TextView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class SelectDateDialogBind(private val title: String,private val subTitle: String, val callback: CommonDialogCallback, layoutRes: Int) :
    OnBindView<CustomDialog>(layoutRes) {

    override fun onBind(dialog: CustomDialog, v: View) {
        // Set by the month listener, which each year change runs for the month at the top.
        var code : String =""
        val cusView = dialog.customView
        val title_str = cusView.findViewById<TextView>(R.id.title)
        val sub_title_str = cusView.findViewById<TextView>(R.id.sub_title)
        title_str.text = title
        sub_title_str.text = subTitle

        val profession_name_sp = cusView.findViewById<StringScrollPicker>(R.id.profession_type)
        val profession_type_sp = cusView.findViewById<StringScrollPicker>(R.id.profession_name)
        val strList: MutableList<String> = ArrayList()
        // Both bounds are inclusive, giving 61 years from 1999 to 2059, and strList index 0 is
        // 1999.
        for (i in 1999..2059) {
            strList.add(i.toString() + "年")
        }

        profession_name_sp.setIsCirculation(false)
        profession_name_sp.setData(strList)
        profession_name_sp.setOnSelectedListener { isSpinUp, pos ->
            val year = strList[pos]
            val strListType: MutableList<String> = ArrayList()
            for (i in 1..12) {
                strListType.add(i.toString() + "月")
            }
            profession_type_sp.setIsCirculation(false)
            profession_type_sp.setData(strListType)
            profession_type_sp.setOnSelectedListener { isSpinUp, pos ->
                // 格式為 月/年
                code = strListType[pos].replace("月", "") + "/" + year.replace("年", "")
            }
            profession_type_sp.setSelectedPosition(0)
        }
        // Until a month listener has run, code stays empty, and confirm would send an empty
        // string.
        profession_name_sp.setSelectedPosition(0)

        val confirm_tv = cusView.findViewById<TextView>(R.id.tv_confirm)
        val cancel_tv = cusView.findViewById<TextView>(R.id.tv_cancel)

        confirm_tv.setOnClickListener {
            // Sends the month/year string of the wheels' current rows.
            callback.positive(code)
            dialog.dismiss()
        }
        cancel_tv.setOnClickListener {
            callback.negative()
            dialog.dismiss()
        }
    }
}
