/*
 * Shows two linked scroll wheels, one for an area and one for a child of that area, and returns
 * the picked pair through AreaDialogCallback on confirm. The first wheel lists every entry of
 * areaBean. Each selection on it rebuilds the second wheel from that entry's children and resets
 * the child choice. Both picks live in local vars that the listeners capture, so confirm sends
 * whatever the last listener calls set.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.TextView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.TwListBean
import com.dalnelor.attachment.bean.TwListBeanItem
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class SelectAreaDialogBind(private val title: String, private val subTitle: String, val areaBean: TwListBean, val callback: AreaDialogCallback, layoutRes: Int) :
    OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val cusView = dialog.customView
        var title_str = cusView.findViewById<TextView>(R.id.title)
        val sub_title_str = cusView.findViewById<TextView>(R.id.sub_title)
        title_str.text = title
        sub_title_str.text = subTitle
        var current_item : TwListBeanItem ?= null
        var current_sub_item : TwListBeanItem ?= null

        val profession_name_sp = cusView.findViewById<StringScrollPicker>(R.id.profession_type)
        val profession_type_sp = cusView.findViewById<StringScrollPicker>(R.id.profession_name)
        val strList: MutableList<String> = ArrayList()
        // Fills the first wheel and preselects the first area and its first child, so a pair is
        // held even before any listener runs; the child stays null when that area has no children.
        areaBean.forEach {
            strList.add(it.name)
            if (current_item==null){
                current_item = it
                val children = it.children
                if (children != null && children.isNotEmpty()) {
                    current_sub_item = children[0]
                }
            }
        }
         profession_name_sp.setIsCirculation(false)
        profession_name_sp.setData(strList)
        profession_name_sp.setOnSelectedListener { isSpinUp, pos ->
            current_item = null
            current_sub_item = null

            val strListType: MutableList<String> = ArrayList()
            // areaBean is indexed in the same order as strList, so pos maps to the entry whose
            // name was shown.
            current_item = areaBean[pos]
            val children = areaBean[pos].children
            children?.forEach {
                strListType.add(it.name)
            }
            profession_type_sp.setIsCirculation(false)
            profession_type_sp.setData(strListType)
            profession_type_sp.setOnSelectedListener { isSpinUp, pos ->
                current_sub_item = children?.get(pos)
            }
            profession_type_sp.setSelectedPosition(0)
        }
        profession_name_sp.setSelectedPosition(0)

        val confirm_tv = cusView.findViewById<TextView>(R.id.tv_confirm)
        val cancel_tv = cusView.findViewById<TextView>(R.id.tv_cancel)

        confirm_tv.setOnClickListener {
            // current_sub_item is null when the chosen area has no children.
            callback.positive(current_item,current_sub_item)
            dialog.dismiss()
        }
        cancel_tv.setOnClickListener {
            callback.negative()
            dialog.dismiss()
        }
    }
}
